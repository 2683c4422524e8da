package com.torvavel.journal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The start: launches the launcher activity from the merged manifest, through the Application class, and
 * follows each screen that the app starts, printing the activity reached and the texts on its screen. On the way the
 * user answers the first-run language screen (the first language, then done) and closes the premium screen.
 */
public final class AppStart {
    public final List<Activity> reached = new ArrayList<>();

    public Activity run() throws ClassNotFoundException, InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        while (intent != null && reached.size() < 8) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
            reached.add(current);
            intent = null;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            for (String id : USER_CLICKS.getOrDefault(type.getSimpleName(), new String[0])) {
                click(current, id);
            }
            for (int second = 0; second < 30 && intent == null; second++) {
                // The app's database and billing threads run in real time.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = ours(shadowOf(current).getNextStartedActivity(), app);
                if (intent == null) {
                    intent = ours(shadowOf(app).getNextStartedActivity(), app);
                }
            }
            System.out.println("Activity: " + current.getClass().getName());
            System.out.println("  texts: " + texts(current.getWindow().getDecorView()));
        }
        return current;
    }

    /** Only the app's own screens are followed (a library's permission screen is not). */
    private static Intent ours(Intent intent, Application app) {
        return intent != null && intent.getComponent() != null && intent.getComponent().getClassName().startsWith(app.getPackageName()) ? intent : null;
    }

    /** The views the user taps, in order, on the screens that wait for the user. */
    static final java.util.Map<String, String[]> USER_CLICKS = java.util.Map.of(
            "LocalizeLanguageActivity", new String[] {"localizeList", "localizeDoneBtn"},
            "SubscriptionScreen2Activity", new String[] {"imageCross"});

    /** Taps the view with this id name; a list is tapped on its first row. */
    public static void click(Activity activity, String idName) {
        View view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
