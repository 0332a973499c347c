/*
 * Static helpers shared by the payment tasks: building the transaction URL, making hex strings
 * from random bytes or SHA-256, decrypting an AES/CBC response and checking connectivity.
 * decryptString combines the others: it hashes the caller's key with sha256Hex and draws its IV
 * from generateRandomKey.
 */
package payment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class PaymentUtils {

    /**
     * Formats 16 random bytes as 32 lowercase hex characters and returns the first 16, so the
     * result is always 16 characters from 0-9a-f.
     */
    public static String generateRandomKey() {
        final SecureRandom random = new SecureRandom();
        final byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            str.append(String.format("%02x", bytes[i]));
        }
        return str.toString().length() >= 16 ? str.toString().substring(
                0, 16) : str.toString();
    }

    public static String toCreateTransactionUrl(String baseUrl) {
        if(PaymentUtils.isNotEmpty(baseUrl)) {
            if (baseUrl.endsWith("/")) {
                baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
            }
            baseUrl = String.format("%s/api/createTransaction", baseUrl);
        }
        return baseUrl;
    }

    /**
     * Returns the lowercase hex SHA-256 of the UTF-8 input, cut to maxLength characters. The full
     * digest is 64 characters, so a maxLength above 64 returns it whole and a negative one makes
     * substring throw.
     */
    public static String sha256Hex(String input, int maxLength) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(input.getBytes("UTF-8"));
        byte[] digest = messageDigest.digest();
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : digest) {
            stringBuilder.append(String.format("%02x", b));
        }
        return (maxLength >stringBuilder.toString().length() ) ? stringBuilder.toString() : stringBuilder.toString().substring(0, maxLength );
    }

    public static String decryptString(String responseEncrypted, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] new_key = new byte[32];
            byte[] ivv = new byte[16];
            // The first 32 hex characters of the hash give 32 ASCII bytes, which makes an AES-256
            // key.
            String AESKey = PaymentUtils.sha256Hex(key, 32);
            // A random IV only garbles the first block, whose 16 bytes are dropped below.
            String IV = PaymentUtils.generateRandomKey();
            System.arraycopy(
                    AESKey.getBytes("UTF-8"),
                    0,
                    new_key,
                    0,
                    AESKey.getBytes("UTF-8").length > 32 ? 32 : AESKey.getBytes("UTF-8").length);
            System.arraycopy(
                    IV.getBytes("UTF-8"),
                    0,
                    ivv,
                    0,
                    IV.getBytes("UTF-8").length > 16 ? 16 : IV.getBytes("UTF-8").length);
            cipher.init(
                    Cipher.DECRYPT_MODE,
                    new SecretKeySpec(new_key, "AES"), new IvParameterSpec(ivv));
            // getBytes here and new String below both use the platform default charset.
            byte[] original = cipher.doFinal(Base64.decodeBase64(responseEncrypted.getBytes()));
            // Drops the first 16 plaintext bytes; a plaintext shorter than 16 bytes throws and
            // lands in the catch.
            return new String(original, 16, original.length - 16);
        } catch (Exception error) {
            Log.e("i", "Switch payment exception while decryptString : " + error.toString());
            // Any failure, such as bad padding or a wrong key, returns the input as given rather
            // than null.
            return responseEncrypted;
        }
    }

    /**
     * On Q and later, checks that the active network offers internet capability. Lollipop through
     * P accept any connected network, and older versions accept any connected NetworkInfo.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
            if (networkCapabilities == null) return false;
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                for (Network network : cm.getAllNetworks()) {
                    NetworkInfo nwInfo = cm.getNetworkInfo(network);
                    if (nwInfo != null && nwInfo.isConnected()) {
                        return true;
                    }
                }
            } else {
                for (NetworkInfo nwInfo : cm.getAllNetworkInfo()) {
                    if (nwInfo != null && nwInfo.isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    public static boolean isNotEmpty(String string) {
        return string != null && string.length() > 0;
    }

}
