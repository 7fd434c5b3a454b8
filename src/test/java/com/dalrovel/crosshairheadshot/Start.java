/*
 * Launches the app the way the platform would, by asking the package manager for the package's
 * launch intent and building whichever activity it names, then renders that activity's window to a
 * PNG file. No activity class is named in this code, so changing the manifest's launcher changes
 * what is drawn. Native graphics mode makes draw() paint real pixels into the bitmap, and the
 * qualifiers fix the screen size and density.
 */
package com.dalrovel.crosshairheadshot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start where Robolectric is its host: the host's part only. It creates the manifest's
 * application and launcher activity as Android does and draws the screen into
 * target/main-screen.png. Run by README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest declares no MAIN/LAUNCHER
        // activity, and the next line would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass makes a launcher that is not an Activity fail here with ClassCastException.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate and resume and makes the activity visible, so the
        // decor view gets laid out.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Running the main looper for one second lets posted tasks, and those delayed by less than
        // that, run before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        // At w360dp-h760dp and xhdpi (2 px per dp), the screen is 720 by 1520 px; a view that has
        // not been laid out would have zero size, and createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored; the target directory must already
            // exist, or FileOutputStream throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
