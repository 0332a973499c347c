/*
 * Walks the app as a user would, starting from the launcher intent. It builds each activity the
 * previous one started and waits for any market list on it to fill. Then it draws the screen to a
 * PNG, logs in as player1 if a login button is present, and opens the menu if one is present. The
 * walk stops when a screen starts no further activity within the wait.
 */
package com.privinex.app;

import static com.privinex.app.StandIn.runUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (mvn -B test -Dtest=StartApp): starts the backend stand-in, launches the app's
 * launcher activity as Android would, follows each screen it opens, logs in as player1 on the login
 * screen and opens the drawer on the home screen, and draws each screen to target/screens/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Rule
    public final ExternalResource backend = StandIn.backend();
    /**
     * A relative path, so the PNGs go under the directory the tests run from.
     */
    private final File screens = new File("target/screens");
    /**
     * Increases with every drawing, so file names sort in the order the screens appeared, with the
     * menu view getting its own number.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // next becomes null when a screen starts nothing within the wait below.
        while (next != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            RecyclerView markets = screen.findViewById(R.id.recyclerView);
            // Without a list the condition never holds, so this just runs the looper for 30 steps,
            // about 0.3 s. With a list it waits up to 500 steps for rows to arrive.
            runUntil(() -> markets != null && markets.getAdapter().getItemCount() > 0, markets == null ? 30 : 500);
            draw(screen);
            if (screen.findViewById(R.id.loginbtn) != null) {
                ((EditText) screen.findViewById(R.id.username)).setText("player1");
                ((EditText) screen.findViewById(R.id.passwrd)).setText("play1234");
                screen.findViewById(R.id.loginbtn).performClick();
            }
            if (screen.findViewById(R.id.menu) != null) {
                screen.findViewById(R.id.menu).performClick();
                // One second of looper time lets the drawer finish opening before it is drawn.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                draw(screen);
            }
            // peekNextStartedActivity leaves the intent queued, and the next line removes it.
            runUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 500);
            next = shadowOf(screen).getNextStartedActivity();
        }
    }

    private void draw(Activity screen) throws IOException {
        View decor = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's size, which follows the configured screen of 360×640
        // dp at xhdpi, 2 px per dp.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(screens, ++shown + "-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
    }
}
