/*
 * A walkthrough rather than an assertion test. start() launches the splash screen and keeps
 * building whatever activity the app starts next until none follows, then taps the bottom bar and
 * follows again. nextScreen advances the looper, prints new log lines and returns the next
 * explicit intent, and show builds that activity and prints its visible texts. logsShown and
 * lastLog are static, so log output carries over between calls and no line prints twice.
 */
package com.zennora.calling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.zennora.calling.wifiCalling.dashboard.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app in its host, Robolectric, as a user's start goes: the launcher's SplashScreen, each
 * screen that the app opens by itself, then a tap on the start screen's bottom bar. Prints each
 * screen it reaches, the texts it shows and what the app asks of the stand-ins (ads, analytics).
 * Not part of the test suite: README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * Only log lines under these tags are printed; lines under any other tag, such as framework
     * logs, are skipped.
     */
    private static final List<String> STAND_INS = Arrays.asList("AdMob", "AudienceNetwork", "FirebaseApp", "FirebaseAnalytics", "RenveZoAds", "AppOpenManager");
    /**
     * Index of the first log line not yet examined. ShadowLog keeps every line, so this index
     * stops earlier lines from being printed again.
     */
    private static int logsShown = 0;
    /**
     * Last printed line; a line equal to it is dropped, so back-to-back repeats collapse into one.
     */
    private static String lastLog = "";

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers before the app starts; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // screen ends up as the last activity reached, and that is where the bottom bar is looked
        // up.
        Activity screen = show(new Intent(app, SplashScreen.class));
        Intent next;
        while ((next = nextScreen(app)) != null) {
            screen = show(next);
        }
        // The id comes from the ads library's R, so the view is found only on a screen whose
        // layout includes that library's bottomLayout; otherwise it is null and the tap is
        // skipped.
        View bottomBar = screen.findViewById(com.renvezo.adssdk.R.id.bottomLayout);
        if (bottomBar != null) {
            System.out.println("(tap: the start screen's bottom bar)");
            bottomBar.performClick();
            while ((next = nextScreen(app)) != null) {
                show(next);
            }
        }
    }

    private static Intent nextScreen(Application app) {
        // Five seconds of looper time lets any delayed posts within that span run before the
        // intent queue is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsShown < logs.size(); logsShown++) {
            String log = "(" + logs.get(logsShown).tag + ": " + logs.get(logsShown).msg + ")";
            if (STAND_INS.contains(logs.get(logsShown).tag) && !log.equals(lastLog)) {
                System.out.println(lastLog = log); // a retry that repeats its request shows once
            }
        }
        Intent next;
        // Intents with no component, such as a permission request, are printed by their action and
        // skipped.
        while ((next = shadowOf(app).getNextStartedActivity()) != null && next.getComponent() == null) {
            System.out.println("(asks: " + next.getAction() + ")");
        }
        // Null when nothing more was started, which ends the loops in start().
        return next;
    }

    private static Activity show(Intent intent) {
        // setup() runs create, start and resume. The idle that follows drains the posts made
        // during that pass, so the printed texts include them.
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Needs an explicit component, which nextScreen always supplies; an unknown class name
            // becomes an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so texts print in layout order.
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
