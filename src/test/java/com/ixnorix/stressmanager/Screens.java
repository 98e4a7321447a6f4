package com.ixnorix.stressmanager;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user does: from the manifest's launcher, through the intents it starts. */
final class Screens {
    private Screens() {
    }

    /**
     * Starts the activity that the manifest declares as MAIN/LAUNCHER, in a new process: the
     * static fields that the screens share start from their initial values.
     */
    static Activity launch() {
        MainActivity.urdu = false;
        MainActivity.marks = 0;
        MainActivity.answerPoints = 0;
        MainActivity.reslt = "";
        MainActivity.urdureslt = "";
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0);
        assertNotNull("no launcher in the manifest", launcher);
        return start(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
    }

    /** From the launcher, clicks each label in turn and opens the screen that a click starts. */
    static Activity walk(String... labels) {
        Activity screen = launch();
        for (String label : labels) {
            click(screen, label);
            Intent intent = started();
            if (intent != null) {
                screen = start(intent);
            }
        }
        return screen;
    }

    /** The oldest intent that the app started and no test has taken yet, or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the app started, as Android would. */
    static Activity next() {
        Intent intent = started();
        assertNotNull("no screen was started", intent);
        return start(intent);
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view that shows the given text. */
    static Activity click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        view.performClick();
        return activity;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What the screen shows: each visible text, a line each. */
    static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
