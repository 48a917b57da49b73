/*
 * Walks the program from its launcher start through every screen it leads to, so a person can read
 * or look at them. The API server starts first. Each screen is built, waited on, printed and
 * drawn, and the activity it started is then built from that same intent. The loop ends at the
 * first screen that starts nothing, and the finally block stops the server however the walk ends.
 */
package com.cytaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaria.bo.R;
import com.cytaria.btc.activity.WelComeActivity;
import com.cytaria.tframework.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start (Robolectric is its host): the replacement server on a free loopback port,
 * StartActivity launched as the launcher does, then each screen it leads to. For each screen the
 * visible texts are printed and a PNG is written to target/screens/.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Counts the screenshots written so far; the number prefixes each file name so the files sort
     * in visiting order, e.g. 01-StartActivity.png when the start screen was drawn.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        System.out.println("API server: " + AppTestSupport.startServer());
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("com.cytaria.bo", StartActivity.class.getName());
            Activity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
            while (activity != null) {
                final Activity current = activity;
                // Let the screen's requests come back (the start screen moves on by itself).
                AppTestSupport.idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null, 3000);
                // The wait's result is not checked: a screen that starts nothing within 3000 ms is
                // still shown, and unless it is the welcome screen the loop then ends on it.
                show(current);
                // The welcome screen waits for its enter button; the click queues the next
                // activity so the lookup below finds it.
                if (current instanceof WelComeActivity) {
                    current.findViewById(R.id.welcome_enter).performClick();
                }
                // getNextStartedActivity removes the intent from the shadow's queue, unlike the
                // peek in the wait; the same intent is handed to the builder so its extras reach
                // the next screen.
                Intent next = shadowOf(current).getNextStartedActivity();
                activity = next == null ? null
                        : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            // Stopping first waits for outstanding replies, so a screen that failed to build still
            // leaves no server or pending request behind for the next test in this process.
            AppTestSupport.stopServer();
        }
    }

    private void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // A decor view that was never laid out has zero size and createBitmap would reject it, so
        // such a screen gets its texts printed but no PNG.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            File dir = new File("target/screens");
            dir.mkdirs();
            // shots grows only for screens actually drawn, so skipped screens leave no gap; %02d
            // pads to two digits, 3 becoming 03.
            File png = new File(dir, String.format("%02d-%s.png", ++shots, name));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument 100 has no effect.
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   -> " + png.getPath());
        }
    }

    private static void printTexts(View v) {
        // isShown is false for a view that is hidden itself or sits under a hidden ancestor, so a
        // hidden subtree is skipped as a whole.
        if (!v.isShown()) {
            return;
        }
        // Empty texts are skipped; buttons and edit fields are TextView subclasses and print too.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }
}
