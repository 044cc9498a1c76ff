/*
 * Runs the app's screens one after another under Robolectric and saves a picture of each. start()
 * builds the splash screen, lets its queued main-thread work run, saves it, then follows the
 * intent that screen started to build the next one. save() renders a window's decor view into a
 * bitmap and writes it as a PNG named after the activity class.
 */
package launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obritec.DiwaliRangoliImages.Activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric (its host here): the splash screen first, then every screen that
 * the app's own flow starts, each drawn to target/screens/NAME.png.
 * Run: mvn -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // At most five screens are visited, so a screen that keeps starting others cannot loop
        // forever.
        for (int screens = 0; activity != null && screens < 5; screens++) {
            // Advances the looper clock by ten seconds and runs what falls due in that time, so
            // delayed posts and coroutines on the main thread have run before the screen is drawn.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            save(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An implicit intent carries no component, so the walk stops there as it does when
            // nothing was started.
            if (next == null || next.getComponent() == null) break;
            // asSubclass throws ClassCastException if the started class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view can be 0 by 0, and createBitmap rejects a zero size, so
        // each side is raised to at least 1.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The name is the class's simple name, so a screen reached twice overwrites its earlier
        // picture.
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launcher: wrote " + file);
    }
}
