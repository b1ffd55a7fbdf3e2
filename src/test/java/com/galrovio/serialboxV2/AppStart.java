/*
 * Launches the app's screens under Robolectric from the command line, driven by system properties,
 * and reports what they show. The custom runner starts the local backend server and publishes its
 * GraphQL URL as a system property before Robolectric creates the Application. start then resolves
 * the target class, reading the launcher activity from the manifest by regex when no target is
 * given. It builds that class as an activity, or hosts it as a fragment, then follows up to five
 * further activity starts, settling the looper after each. Finally it prints every visible,
 * non-empty text in the view tree and saves a PNG of the decor view.
 */
package com.galrovio.serialboxV2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend replacement on 127.0.0.1, then runs the app under Robolectric
 * as Android would, the manifest's Application (as BackendTestApp) and then the launcher activity, or the activity or
 * fragment named by {@code start.target} with the extras {@code start.extras} ("key=value,key=value"). Prints
 * what the screen shows and saves a PNG ({@code start.png}). Not a test: surefire runs it only when asked by name.
 */
@RunWith(AppStart.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * A relative path, resolved against the working directory; if the file cannot be read,
     * manifestValue returns null.
     */
    static final String MANIFEST = "../src/main/AndroidManifest.xml";

    /** Starts the backend replacement before the Application (BackendTestApp saves its address as the API URL setting). */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws Exception {
            super(testClass);
            // This runs in the runner's constructor, before any test method, so the URL property
            // is set before the Application starts.
            backend.BackendServer.start(0);
            System.setProperty("firebase.remoteconfig.apiUrl", backend.BackendServer.graphqlUrl());
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + System.getProperty("firebase.remoteconfig.apiUrl"));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // A blank or absent property means the launcher activity from the manifest is started.
        String target = System.getProperty("start.target", "").trim();
        if (target.isEmpty()) {
            // The regex takes the first activity whose opening tag is directly followed by an
            // intent-filter that starts with the MAIN action; an activity whose filter lists
            // anything before that action does not match.
            target = manifestValue("<activity[^>]*android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>\\s*<action android:name=\"android.intent.action.MAIN\"");
            System.out.println("launcher: " + target);
        }
        // find accepts either a full class name or a simple name.
        Class<?> cls = find(target);
        if (cls == null) {
            System.out.println("stops: " + target + " is not in the build yet");
            return;
        }
        Bundle extras = extras(System.getProperty("start.extras", ""));
        Activity activity = null;
        Class<?> starting = cls;
        try {
            // A fragment needs a host, so it is added to a Hilt test activity instead of being
            // started by an intent.
            if (Fragment.class.isAssignableFrom(cls)) {
                // a Hilt activity, as the app's @AndroidEntryPoint fragments need
                activity = Robolectric.buildActivity(SerialDetailScreenTest.Host.class).setup().get();
                // The fragment must have a no-argument constructor, and its arguments are set
                // before it is added, so its creation already sees them.
                Fragment fragment = (Fragment) cls.getDeclaredConstructor().newInstance();
                fragment.setArguments(extras);
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, fragment).commitNow();
            } else {
                // The extras go on the intent, so the activity reads them from getIntent.
                Intent intent = new Intent(app, cls).putExtras(extras);
                activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
            }
            System.out.println("activity: " + activity.getClass().getName());
            settle(activity);
            // started by the manifest's provider (BackendTestApp): the first activity brings the process to the foreground
            System.out.println("process: " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
            // At most five follow-on starts are followed, so screens that keep starting each other
            // still end the run.
            for (int hop = 0; hop < 5; hop++) {
                // getNextStartedActivity removes the intent from the shadow's queue, unlike the
                // peek in settle.
                Intent next = shadowOf(activity).getNextStartedActivity();
                // An intent without an explicit component ends the chain.
                if (next == null || next.getComponent() == null) break;
                Class<?> nextClass = find(next.getComponent().getClassName());
                if (nextClass == null) {
                    System.out.println("stops: " + next.getComponent().getClassName() + " is not in the build yet");
                    break;
                }
                // starting holds the class being launched, so a failure line names the right
                // screen.
                starting = nextClass;
                activity = Robolectric.buildActivity(nextClass.asSubclass(Activity.class), next).setup().get();
                System.out.println("activity: " + activity.getClass().getName());
                settle(activity);
            }
        } catch (Throwable t) {
            // Picks the first stack frame in the app's own package, to give a short location for
            // the failure.
            StackTraceElement at = Arrays.stream(t.getStackTrace())
                    .filter(e -> e.getClassName().startsWith("com.galrovio")).findFirst().orElse(null);
            System.out.println("stops: " + starting.getName() + " failed to start: " + t + (at == null ? "" : " at " + at));
            // If not even the first activity was built, there is no screen to report, so the full
            // stack trace is printed instead.
            if (activity == null) {
                t.printStackTrace(System.out);
                return;
            }
            // the screen before it stays: the launcher's, when MainActivity ends at its signing check
            System.out.println("shows: " + activity.getClass().getName());
        }
        // After a failed hop, activity still refers to the last screen that started, and that
        // screen is printed.
        View root = activity.getWindow().getDecorView();
        System.out.println("screen texts:");
        printTexts(root);
        save(root, new File(System.getProperty("start.png", "target/screen.png")));
    }

    /** Runs the main looper and lets the app's background (Rx) work finish, until the screen starts another or 6 s pass. */
    static void settle(Activity activity) throws InterruptedException {
        // Each round advances the main looper clock by 250 ms and then sleeps 100 ms of real time,
        // so background threads can post their results. This goes on for at most 6 s of wall time.
        long end = System.currentTimeMillis() + 6000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // peek leaves the intent queued for the hop loop in start.
            if (shadowOf(activity).peekNextStartedActivity() != null) break;
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
    }

    static void printTexts(View v) {
        // A view that is invisible or gone skips its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            // Texts are printed depth-first, in child order, one indented line each.
            if (text != null && text.length() > 0) System.out.println("  " + text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }

    static void save(View root, File file) throws Exception {
        // A root that was never laid out has width 0, so it falls back to 1080 x 1920 and draw
        // still gets a bitmap.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getAbsoluteFile makes a bare name such as "screen.png" still have a parent directory to
        // create.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * Parses "k=v" pairs separated by commas; an empty spec splits into one empty piece, which is
     * skipped, giving an empty Bundle.
     */
    static Bundle extras(String spec) {
        Bundle b = new Bundle();
        for (String pair : spec.split(",")) {
            int eq = pair.indexOf('=');
            // A piece with no '=' or with '=' first is dropped, as in "flag" or "=x".
            if (eq <= 0) continue;
            String k = pair.substring(0, eq).trim(), v = pair.substring(eq + 1).trim();
            // "id=42,full=true,name=abc" gives int 42, boolean true and string "abc"; digits too
            // large for an int make parseInt throw NumberFormatException.
            if (v.equals("true") || v.equals("false")) b.putBoolean(k, Boolean.parseBoolean(v));
            else if (v.matches("-?\\d+")) b.putInt(k, Integer.parseInt(v));
            else b.putString(k, v);
        }
        return b;
    }

    /** A class by its full name, or by its simple name anywhere under the app's package. */
    static Class<?> find(String name) {
        // Class.forName is called with initialize false, so looking up a class runs none of its
        // static initializers.
        if (exists(name)) return load(name);
        // The simple-name search walks the compiled class tree under the working directory and
        // takes the first match in listing order.
        File base = new File("target/classes");
        String hit = search(base, base, name + ".class");
        return hit == null ? null : load(hit);
    }

    static String search(File base, File dir, String file) {
        File[] list = dir.listFiles();
        if (list == null) return null;
        for (File f : list) {
            if (f.isDirectory()) {
                String hit = search(base, f, file);
                if (hit != null) return hit;
            } else if (f.getName().equals(file)) {
                String rel = base.toPath().relativize(f.toPath()).toString();
                // Drops the six-character ".class" and turns separators into dots, so
                // com/x/Main.class becomes com.x.Main; nested classes, stored as
                // Outer$Inner.class, never match a simple name.
                return rel.substring(0, rel.length() - 6).replace(File.separatorChar, '.');
            }
        }
        return null;
    }

    static boolean exists(String name) {
        return load(name) != null;
    }

    static Class<?> load(String name) {
        try {
            return Class.forName(name, false, AppStart.class.getClassLoader());
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return null;
        }
    }

    static String manifestValue(String regex) {
        try {
            String text = new String(java.nio.file.Files.readAllBytes(new File(MANIFEST).toPath()), "UTF-8");
            Matcher m = Pattern.compile(regex).matcher(text);
            // Returns group 1 of the first match; no match, or an unreadable file, gives null.
            return m.find() ? m.group(1) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
