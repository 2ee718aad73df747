package com.hd.nicknamegenerator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigServer;
import unnamed.NetworkModule;

/**
 * Starts the app as Android does, under Robolectric: the manifest's application, then its launcher
 * activity, with the config server stand-in running. It lets the clock run, follows each activity that gets started, prints every screen it
 * reaches and saves a screenshot of the last one (target/screen.png). Commands on standard input act
 * as the user: "type ID TEXT", "click ID [N]" (the N-th shown view with that id, 0 first), "pick ID N"
 * (a spinner's item), "button positive|negative|neutral" (of the open dialog), "back", "wait S",
 * "reopen" (leaves the app, closing every screen, and opens it again with its stored state kept).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    /**
     * This is a stack: peek() is the screen shown, and the ones below it are stopped.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * print() sets this, so the loop doesn't print a screen settle already printed.
     */
    private boolean printed;
    /**
     * This is the toast count at the last print, so only newer toasts are printed.
     */
    private int toasts;
    /**
     * The launch intent is kept so reopen can start from it.
     */
    private Intent launch;

    public static void main(String[] args) {
        // A value given with -D on the command line is left as it is.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        // Running through JUnit lets RobolectricTestRunner build the Android environment, which
        // main itself doesn't have.
        Result result = new JUnitCore().run(Request.method(Launcher.class, "run"));
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        // The exit code is 0 only if run passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // the config server stand-in, at the address the app's setting gives, unless -Dconfig.server=off
        ConfigServer server = null;
        if (!"off".equals(System.getProperty("config.server"))) {
            try {
                // The server takes the app's own config address. If it can't start, the app still
                // runs without it.
                server = new ConfigServer(new NetworkModule().configUrl(RuntimeEnvironment.getApplication()));
            } catch (IOException e) {
                System.out.println("[config server not started: " + e + "]");
            }
        }
        open(launch);
        // Five seconds give the splash screen time to move on.
        settle(5);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Input stops at its end, or once every screen has closed.
        for (String line; (line = in.readLine()) != null && !screens.isEmpty(); ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            printed = false;
            try {
                // A limit of 3 keeps the spaces in TEXT of "type ID TEXT".
                act(line.trim().split(" ", 3));
            } catch (IndexOutOfBoundsException | NullPointerException e) {
                System.out.println("[nothing to do that on here]");
            }
            settle(2);
            // The screen is printed once per command even when nothing opened or closed.
            if (!printed && !screens.isEmpty()) print();
        }
        if (server != null) server.stop();
        if (screens.isEmpty()) return;
        // the screen, with the open dialog drawn over its middle
        View root = screens.peek().get().getWindow().getDecorView();
        // The bitmap takes the size of the screen's decor view.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        root.draw(canvas);
        Dialog dialog = dialogOf(screens.peek().get());
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // The dialog is centred: for example, a 600-wide window on a 720-wide root is shifted
            // right by 60.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // FileOutputStream throws when the target directory doesn't exist.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private void act(String[] cmd) {
        Activity activity = screens.peek().get();
        switch (cmd[0]) {
            // "type ID" with no text clears the field.
            case "type": ((EditText) find(cmd[1], 0)).setText(cmd.length > 2 ? cmd[2] : ""); break;
            case "click":
                View view = find(cmd[1], cmd.length > 2 ? Integer.parseInt(cmd[2]) : 0);
                // a tap lands on the nearest view that takes clicks
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
                break;
            case "pick":
                find(cmd[1], 0).performClick();
                // Idling lets the spinner's popup show before it is read.
                shadowOf(Looper.getMainLooper()).idle();
                ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                int n = Integer.parseInt(cmd[2]);
                list.performItemClick(list.getAdapter().getView(n, null, list), n, list.getAdapter().getItemId(n));
                break;
            case "button":
                // Anything but positive or negative presses the neutral button.
                int which = cmd[1].equals("positive") ? Dialog.BUTTON_POSITIVE : cmd[1].equals("negative") ? Dialog.BUTTON_NEGATIVE : Dialog.BUTTON_NEUTRAL;
                ((androidx.appcompat.app.AlertDialog) dialogOf(activity)).getButton(which).performClick();
                break;
            case "back":
                // back goes to the open dialog first
                Dialog open = dialogOf(activity);
                if (open != null) open.onBackPressed();
                else activity.onBackPressed();
                break;
            case "wait": settle(Integer.parseInt(cmd[1])); break;
            case "reopen":
                // leaving the app closes every screen (as a cleared task does); the launcher then opens it again, its stored state kept
                open(new Intent(launch).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                settle(5);
                break;
            default: System.out.println("unknown command");
        }
    }

    /** The n-th shown view with that id name, in the open dialog first, then on the screen. */
    private View find(String idName, int n) {
        Activity activity = screens.peek().get();
        // An unknown name gives 0, which no view's id equals, so find then throws
        // IndexOutOfBoundsException.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        Dialog dialog = dialogOf(activity);
        // The dialog's views are collected first, so N counts them before the screen's.
        if (dialog != null) collect(dialog.getWindow().getDecorView(), id, found);
        collect(activity.getWindow().getDecorView(), id, found);
        return found.get(n);
    }

    private static void collect(View view, int id, List<View> found) {
        // Everything under a hidden view is skipped.
        if (!view.isShown()) return;
        // as with the printed texts, a view on a page beside the shown one or scrolled out of its list doesn't count
        if (view.getId() == id && view.getGlobalVisibleRect(new Rect())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** Lets the clock run for that many seconds, following the activities that start and finish. */
    private void settle(int seconds) {
        // This runs seconds × 10 + 1 steps of 100 ms; for example, settle(2) advances 2.1 s.
        for (int i = 0; i <= seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each step takes at most one started intent, and taking it removes it.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component, such as a store page, is printed but not opened.
            if (next != null && next.getComponent() != null) {
                open(next);
            } else if (next != null) {
                System.out.println("[opens " + next.getData() + ", outside the app: " + next.getAction() + "]");
            }
            // The top screen is noted before finished screens are removed, so the code knows
            // whether the shown one closed.
            ActivityController<? extends Activity> top = screens.peek();
            List<ActivityController<? extends Activity>> finished = new ArrayList<>();
            for (ActivityController<? extends Activity> screen : screens) {
                if (screen.get().isFinishing()) finished.add(screen);
            }
            if (finished.isEmpty()) continue;
            screens.removeAll(finished);
            // Only the top screen was resumed, so only it is paused and stopped before being
            // destroyed.
            if (finished.contains(top)) top.pause().stop();
            for (ActivityController<? extends Activity> screen : finished) screen.destroy();
            if (screens.isEmpty()) {
                System.out.println("[the app has closed]");
                return;
            }
            if (finished.contains(top)) {
                // The new top was stopped when it was covered, so it restarts, then resumes.
                screens.peek().restart().resume();
                print();
            }
        }
    }

    private void open(Intent intent) {
        try {
            // A class not on the classpath throws ClassNotFoundException and is reported instead
            // of opened.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // With CLEAR_TASK every screen is destroyed before the new one is pushed.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!screens.isEmpty()) screens.pop().pause().stop().destroy();
            } else if (!screens.isEmpty()) {
                // The covered screen is stopped, as Android does.
                screens.peek().pause().stop();
            }
            screens.push(Robolectric.buildActivity(type, intent).setup());
            // Idling lets work posted during setup, such as fragments and adapters, run before
            // printing.
            shadowOf(Looper.getMainLooper()).idle();
            print();
        } catch (ClassNotFoundException e) {
            System.out.println("[opens " + intent.getComponent().getClassName() + ", not part of the app: " + intent + "]");
        }
    }

    private void print() {
        printed = true;
        // A toast is printed only if one was shown since the last print, and then only the latest
        // one.
        if (ShadowToast.shownToastCount() > toasts) System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        Activity activity = screens.peek().get();
        // nothing draws frames here, so scrolls (a pager's page change) finish only when drawn
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts);
        Dialog dialog = dialogOf(activity);
        if (dialog != null) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("   dialog: " + dialogTexts);
        }
    }

    /** The dialog shown over that screen, if any. */
    private static Dialog dialogOf(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        // A dialog's context may wrap the activity, so it is unwrapped before being compared.
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        // The latest dialog, if it belongs to another screen, counts as none here.
        return context == activity ? dialog : null;
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown()) return;
        // Empty texts and texts off screen or on a page beside the shown one are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
