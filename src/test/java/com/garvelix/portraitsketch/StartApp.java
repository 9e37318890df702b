/*
 * Plays the part of the system for a manual run: a stack of activity controllers serves as the
 * back stack, with the splash activity at the bottom. Every 50 ms of wall-clock time the main
 * looper is drained. Any explicit start request is then built and pushed, with the previous top
 * stopped, and finishing activities are popped so the one below resumes. When the loop ends, the
 * top activity and any showing dialog are reported and the dialog's texts listed. The dialog is
 * drawn over a dimmed copy of the activity's window.
 */
package com.garvelix.portraitsketch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvelix.portraitsketch.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The README's start command (not part of the test suite): runs the launcher activity in
 * Robolectric the way a device would, following each activity the app starts while the main
 * thread idles for about 15 s, then prints the activity and dialog showing and saves the screen as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        // The top of the deque is the activity in front; the bottom entry is never popped.
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        stack.push(Robolectric.buildActivity(SplashScreenActivity.class).setup());
        // 15000 ms of real time, not looper time, so slow background work can still finish.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Takes the next start request: one with a component becomes a new activity, and one
            // with only an action is just printed.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("started " + next.getComponent().getShortClassName());
                // The activity in front is paused and stopped first, as when a new screen covers
                // it.
                stack.peek().pause().stop();
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The intent is passed on so the new activity sees the data and extras it was
                // started with.
                stack.push(Robolectric.buildActivity(type, next).setup());
            } else if (next != null) {
                System.out.println("asked the system for " + next.getAction());
            }
            // Removes each finishing activity above the bottom one, destroying it and bringing the
            // one beneath back through restart and resume.
            while (stack.size() > 1 && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
            }
            Thread.sleep(50);
        }
        Activity activity = stack.peek().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShowing = dialog != null && dialog.isShowing();
        System.out.println("activity: " + activity.getClass().getSimpleName());
        System.out.println("dialog: " + (dialogShowing
                ? dialog.getClass().getSimpleName() + " " + texts(dialog.getWindow().getDecorView())
                : "none"));

        View root = activity.getWindow().getDecorView();
        // The screen size comes from the decor view's laid-out size under the w411dp-h800dp
        // qualifier.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        root.draw(canvas);
        if (dialogShowing) {
            View dialogView = dialog.getWindow().getDecorView();
            // Semi-transparent black, alpha 0x99 of 0xFF, dims the activity behind the dialog.
            canvas.drawColor(0x99000000);
            // Centres the dialog: with a 1000 px wide screen and a 600 px wide dialog, the canvas
            // shifts 200 px right.
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f,
                    (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The path is relative to the working directory, so target must already exist there or
        // opening the file fails.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/start-screen.png");
    }

    private static String texts(View view) {
        // Depth-first: a shown TextView, buttons included, contributes its text in brackets, and
        // groups add their children's texts in order, for example [Exit][Cancel]; hidden text
        // views add nothing.
        if (view instanceof TextView && view.isShown()) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
