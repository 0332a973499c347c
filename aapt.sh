#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the aars that copy-dependencies gathered in target/aars,
# puts their classes on the class path, and has Debian's aapt build R (app, com.bralario,
# com.torvinix.android and every aar package) and the resource apk Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes"
resdirs=() packages=(com.bralario com.torvinix.android)
for aar in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
  name=$(basename "$aar" .aar) out="$T/aar-res/$name"
  mkdir -p "$out"
  unzip -qo "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$out" 2>/dev/null || true
  case "$aar" in */test/*) dest="$T/test-classes" ;; *) dest="$T/classes" ;; esac
  [ -f "$out/classes.jar" ] && unzip -qo "$out/classes.jar" -x 'META-INF/*' -d "$dest" >/dev/null 2>&1
  [ "$dest" = "$T/classes" ] && [ -d "$out/res" ] || continue
  # Debian's aapt is older than the tools that wrote these resources.
  find "$out/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$out/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  resdirs+=(-S "$out/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.privinex.app
PROPS
