/*
 * Drives the app through a script as a user would, keeping a stack of activity controllers that
 * mirrors the task. run starts the first activity, then dispatches each script line by its first
 * word. Each step is followed by waitFor, which advances the main looper and calls follow to push,
 * pop or clear controllers from the intents the app started, and then by show, which prints the
 * screen and saves an image. Views are looked up in the topmost window: a popup, else a showing
 * dialog, else the top activity. Host.installProviders must run before the first activity is
 * built.
 */
package com.player.iptvplayer.iptvlite.player;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start: starts the manifest's launcher activity (or, with -Dlaunch.activity
 * and -Dlaunch.extra.KEY=VALUE, an exported activity as another app would), follows each activity the
 * app starts with the app's own intents, feeds it the steps of the script -Dlaunch.script, and after
 * each step prints the screen and writes a PNG to target/screens/. The stand-in servers (stubs/server)
 * run in the same process; "{provider}" in a script line is the stand-in provider's address. Run by
 * tools/start.sh.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class Launcher {
    /**
     * Controllers in start order; the last one is the screen on top, and follow never pops the
     * last entry once open has run.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Step counter shown in each printout and used as the image file's two-digit prefix.
     */
    private int step;
    /**
     * The toast printed last, so show prints each toast once even if it stays the latest across
     * several steps.
     */
    private android.widget.Toast lastToast;

    @Test
    public void run() throws Exception {
        // external storage where a device has it (storage/emulated/0), in the run's temporary folder
        java.nio.file.Path storage = Files.createDirectories(Files.createTempDirectory("launcher").resolve("storage/emulated/0"));
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        Host.installProviders();
        String provider = StandIns.provider();
        String cls = System.getProperty("launch.activity", "com.player.iptvplayer.iptvlite.player.ui.activity.SplashActivity");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The component names the application package, which differs from the Java package of the
        // activity classes.
        intent.setClassName("com.purple.iptv.lite", cls);
        // Each -Dlaunch.extra.KEY=VALUE becomes a string extra: -Dlaunch.extra.media_type=live
        // puts "media_type" = "live".
        System.getProperties().stringPropertyNames().stream().filter(k -> k.startsWith("launch.extra."))
                .forEach(k -> intent.putExtra(k.substring("launch.extra.".length()), System.getProperty(k)));
        open(intent);
        // Two seconds let a first screen such as the splash move on before the first printout.
        waitFor(2);
        show("start");
        String script = System.getProperty("launch.script");
        if (script == null) return;
        for (String line : Files.readAllLines(Paths.get(script))) {
            // The placeholder is replaced before the blank and comment check, so "{provider}"
            // works in any step.
            line = line.trim().replace("{provider}", provider);
            if (line.isEmpty() || line.startsWith("#")) continue;
            // The line splits into at most three parts, so the last part keeps its spaces: "type
            // etSearch news at nine" gives w[1] "etSearch" and w[2] "news at nine".
            String[] w = line.split("\\s+", 3);
            switch (w[0]) {
                case "type": {
                    View v = find(w[1]);
                    ((TextView) v).setText(w.length > 2 ? w[2] : "");
                    break;
                }
                case "click": {
                    // Everything after "click " (6 chars) is the target, so labels with spaces
                    // work: "click Add playlist" looks for the text "Add playlist".
                    View v = find(line.substring(6).trim());
                    v.performClick();
                    break;
                }
                case "longclick": {
                    // Same as click, but the target starts after the 10 chars of "longclick ".
                    find(line.substring(10).trim()).performLongClick();
                    break;
                }
                case "ime": { // the soft keyboard's action key (Search, Done, ...) on a text field
                    TextView tv = (TextView) find(w[1]);
                    // The mask keeps only the action bits of the field's options, e.g. the search
                    // action without any flags set beside it, and passes them to the field's
                    // editor-action handling.
                    tv.onEditorAction(tv.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                    break;
                }
                case "key": { // as Android delivers a key: through the window's input pipeline (touch mode, focus moves)
                    // "key DPAD_DOWN" becomes KEYCODE_DPAD_DOWN.
                    int code = KeyEvent.keyCodeFromString("KEYCODE_" + w[1]);
                    // root() picks the topmost window, so keys reach an open popup or dialog
                    // before the activity.
                    android.view.ViewRootImpl vr = root().getViewRootImpl();
                    vr.windowFocusChanged(true); // the window on top has the key focus, as on a device
                    vr.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                    if (w.length > 2 && w[2].equals("long")) { // held down: "key DPAD_CENTER long" is a long press
                        // Idling past the long-press timeout lets the view's pending long-press
                        // check run before the key is released.
                        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
                    }
                    vr.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                    break;
                }
                case "end": // the media on screen plays to its end (the player stand-ins' media has no length)
                    playToEnd(top().getWindow().getDecorView());
                    break;
                case "back":
                    top().onBackPressed();
                    break;
                case "wait":
                    waitFor(Double.parseDouble(w[1]));
                    break;
                case "pair":
                    pair(w[1], w[2]);
                    break;
                case "allow": // the user's answer to the app's last permission request, as Android gives it
                case "deny": {
                    ShadowActivity.PermissionsRequest r = shadowOf(top()).getLastRequestedPermission();
                    boolean allow = w[0].equals("allow");
                    // Granting or denying in the shadow application makes later permission checks
                    // agree with the answer passed to the callback below.
                    if (allow) shadowOf(top().getApplication()).grantPermissions(r.requestedPermissions);
                    else shadowOf(top().getApplication()).denyPermissions(r.requestedPermissions);
                    int[] results = new int[r.requestedPermissions.length];
                    // One result per requested permission, all the same: two requested permissions
                    // and "allow" give {GRANTED, GRANTED}.
                    Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                    top().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
                    break;
                }
                default:
                    // An unknown word stops the run and reports the offending line.
                    throw new IllegalArgumentException("unknown step: " + line);
            }
            // Every step gets a second of settling and a printout titled by its own line.
            waitFor(1);
            show(line);
        }
    }

    /** The phone's side of QR pairing: pairs the code on screen (or the one given) with an account. */
    private void pair(String code, String userAndPass) throws Exception {
        // userAndPass is the rest of the script line, e.g. "demo demo123", split into user and
        // password.
        String[] up = userAndPass.split("\\s+");
        // "shown" reads the code off the top activity: the last visible text that holds six digits
        // wins, and its first six-digit run is taken, so "Code: 123456" gives "123456".
        if (code.equals("shown")) {
            for (String t : texts(top().getWindow().getDecorView())) {
                if (t.matches(".*\\d{6}.*")) code = t.replaceAll(".*?(\\d{6}).*", "$1");
            }
        }
        String url = "https://config.example/qr/pair?code=" + code + "&username=" + up[0] + "&password=" + up[1]
                + "&url=" + StandIns.provider();
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // The pairing host's reply is printed to the run's log.
            System.out.println("pair " + code + ": " + new String(in.readAllBytes()));
        }
    }

    private void open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is pushed
        // as the new top.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(intent), intent).setup();
        stack.add(c);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent needs an explicit component; follow drops intents without one before they
            // reach this point.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity top() {
        // The last controller's activity; the stack is empty only before the first open.
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper and lets background work go on for the given time, following new activities. */
    private void waitFor(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        // Runs at least one round even for zero seconds. Each round advances the main looper 100
        // ms, follows new activities and sleeps 50 ms so background threads progress. waitFor(2)
        // makes at most 40 rounds, so the looper's clock can move up to 4 s while 2 s of real time
        // pass.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            follow();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    private void follow() {
        Intent next;
        // Drains every activity start the app has requested since the last call, oldest first.
        while ((next = shadowOf(top().getApplication()).getNextStartedActivity()) != null) {
            // Starts aimed at other apps, and implicit intents, are logged and not followed.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(top().getPackageName())) {
                System.out.println("  (intent outside the app: " + next + ")");
                continue;
            }
            // CLEAR_TASK ends every screen before the new one opens, so going back from it leaves
            // nothing underneath.
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> c : stack) c.pause().stop().destroy();
                stack.clear();
            }
            open(next);
        }
        // Screens that finished while covered are dropped without being resumed; starting at
        // size-2 leaves the top to the loop below.
        for (int i = stack.size() - 2; i >= 0; i--) { // finished under another
            if (stack.get(i).get().isFinishing()) stack.remove(i).pause().stop().destroy();
        }
        // A finished top is popped and the one below it is restarted and resumed, as back
        // navigation does; the last screen is never popped, so top() stays valid.
        while (stack.size() > 1 && top().isFinishing()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is showing; a dismissed one gives null.
        return d != null && d.isShowing() ? d : null;
    }

    private View root() {
        Dialog d = dialog();
        View p = popup();
        // Order of preference: popup, then showing dialog, then the top activity's window.
        return p != null ? p : d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The window of a showing PopupWindow (a menu the app opens over its screen), or null. */
    private static View popup() {
        // Windows are scanned from the newest down; PopupWindow uses TYPE_APPLICATION_PANEL, which
        // tells it apart from activity and dialog windows.
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i);
            if (v.isShown() && v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                return v;
            }
        }
        return null;
    }

    /** A view by id name or by the text it shows, in the popup or dialog on top or else the activity. */
    private View find(String what) {
        View v = find(root(), what);
        if (v == null && popup() != null) { // a popup (a field's error bubble too) without it: the screen under it
            v = find(dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView(), what);
        }
        // The message names the top activity, so a failing script line shows which screen it ran
        // on.
        if (v == null) throw new IllegalArgumentException("no view '" + what + "' on " + top().getClass().getSimpleName());
        return v;
    }

    private View find(View root, String what) {
        // getIdentifier gives 0 when the app has no id of that name. An id match wins over a text
        // match, so a label equal to an id name finds the id's view.
        int id = top().getResources().getIdentifier(what, "id", top().getPackageName());
        if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
        return byText(root, what);
    }

    private static View byText(View v, String text) {
        // Hidden subtrees (INVISIBLE or GONE) are skipped whole, so only text a user can see
        // matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) {
            View c = v;
            while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            return c.isClickable() ? c : v;
        }
        if (v instanceof ViewGroup) {
            // The search is depth-first in child order, and the first match wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = byText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            String t = String.valueOf(((TextView) v).getText()).trim();
            // Empty fields show their hint in brackets, and errors are appended, so an empty field
            // with hint "Password" and error "Required" reads "[Password] {error: Required}".
            if (t.isEmpty() && v instanceof EditText && ((EditText) v).getHint() != null) t = "[" + ((EditText) v).getHint() + "]";
            if (((TextView) v).getError() != null) t += " {error: " + ((TextView) v).getError() + "}";
            // Newlines become spaces so each text stays on the printout's single line.
            if (!t.isEmpty()) out.add(t.replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void playToEnd(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        // A player view's own children are not searched, only other branches.
        if (v instanceof com.google.android.exoplayer2.ui.StyledPlayerView) {
            Object p = ((com.google.android.exoplayer2.ui.StyledPlayerView) v).getPlayer();
            if (p instanceof com.google.android.exoplayer2.SimpleExoPlayer) ((com.google.android.exoplayer2.SimpleExoPlayer) p).playToEnd();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) playToEnd(((ViewGroup) v).getChildAt(i));
        }
    }

    /** What the player stand-ins on screen were given to play (they render nothing). */
    private static void players(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof com.google.android.exoplayer2.ui.StyledPlayerView) {
            Object p = ((com.google.android.exoplayer2.ui.StyledPlayerView) v).getPlayer();
            // Only players that were given a media item are printed.
            if (p instanceof com.google.android.exoplayer2.SimpleExoPlayer && ((com.google.android.exoplayer2.SimpleExoPlayer) p).getCurrentMediaItem() != null)
                System.out.println("   player: ExoPlayer " + ((com.google.android.exoplayer2.SimpleExoPlayer) p).getCurrentMediaItem().uri);
        } else if (v instanceof com.fof.android.vlcplayer.VLCPlayer && ((com.fof.android.vlcplayer.VLCPlayer) v).getSource() != null) {
            System.out.println("   player: VLC " + ((com.fof.android.vlcplayer.VLCPlayer) v).getSource());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) players(((ViewGroup) v).getChildAt(i));
        }
    }

    private void show(String what) throws Exception {
        step++;
        Activity a = top();
        System.out.println("== step " + step + ": " + what);
        System.out.println("   screen: " + a.getClass().getSimpleName());
        System.out.println("   texts : " + String.join(" | ", texts(a.getWindow().getDecorView())));
        View focus = a.getWindow().getDecorView().findFocus();
        // getId() is -1 for views without an id, so those print only their texts.
        if (focus != null) System.out.println("   focus : " + (focus.getId() > 0 ? a.getResources().getResourceEntryName(focus.getId()) : "") + " " + String.join(" | ", texts(focus)));
        Dialog d = dialog();
        if (d != null) System.out.println("   dialog: " + String.join(" | ", texts(d.getWindow().getDecorView())));
        if (popup() != null) System.out.println("   popup : " + String.join(" | ", texts(popup())));
        // A toast is printed only when a new toast object appears, not while the same one is still
        // the latest.
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("   toast : " + ShadowToast.getTextOfLatestToast());
        }
        players(a.getWindow().getDecorView());
        // The image shows the dialog when one is showing, else the activity; popups are not drawn.
        View root = d != null ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
        // A window that has not been laid out yet has zero size, and then no image is written,
        // since Bitmap.createBitmap rejects zero sizes.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // -Dlaunch.screens overrides the output folder.
            File dir = new File(System.getProperty("launch.screens", "target/screens"));
            dir.mkdirs();
            // Step 3 on SplashActivity gives "03-SplashActivity.png"; %02d pads only to two
            // digits.
            try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", step, a.getClass().getSimpleName())))) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
