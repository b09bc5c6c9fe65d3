package app.online.bahrain.radio1;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;

import config.AppConfig;
import server.ContentServer;
import server.LicenceServer;

/**
 * The README's start command: starts the stand-in content and licence servers on 127.0.0.1, points
 * AppConfig.baseUrl and AppConfig.licenceUrl at them, opens the manifest's launcher activity as the
 * phone would, prints the text on its screen (and of any dialog) and saves a screenshot to
 * target/screen.png, then stops the servers. Not a test (surefire runs only *Test classes);
 * `mvn test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
// Native graphics draws the views; its system fonts come from target/test-classes/fonts (see pom.xml).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets each server take any free port.
        ContentServer content = ContentServer.start(0);
        LicenceServer licence = LicenceServer.start(0);
        // The servers are stopped even if launching or saving the screenshot throws.
        try {
            // Set before launch, so the launcher activity reads these URLs.
            AppConfig.baseUrl = content.baseUrl();
            AppConfig.licenceUrl = licence.url();
            System.out.println("content server: " + content.baseUrl() + ", licence server: " + licence.url());
            launch();
        } finally {
            licence.stop();
            content.stop();
        }
    }

    private void launch() throws Exception {
        // Limiting the query to the app's own package keeps other launchers out of the result.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first launcher activity is taken; an empty result throws here.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // The launcher's checks run off the main thread and post back: wait for their replies.
        for (int i = 0; i < 30; i++) {
            // A real sleep gives the background threads time to answer; in all the loop allows
            // about three seconds.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + type.getSimpleName() + ":");
        print(root);
        // The latest dialog may already be closed, so it is printed and drawn only while showing.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
        // A bitmap needs a width and height of at least 1, so a screen that was never laid out
        // still gives a 1×1 image.
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            // The dialog has its own window over the screen: dim the screen and draw it centred, as the phone shows it.
            View window = dialog.getWindow().getDecorView();
            // Alpha 0x99 is 153 of 255, about 60% black over the screen.
            canvas.drawColor(0x99000000);
            // With a 480-wide screen and a 400-wide dialog, this shifts the dialog right by 40.
            canvas.translate((shot.getWidth() - window.getWidth()) / 2f, (shot.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
