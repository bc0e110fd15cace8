/*
 * Robolectric tests for app start-up and ad requests. They read the log lines that the ad and
 * analytics layers write under tags such as AdMob and AudienceNetwork, and count those whose
 * message starts with a request type and unit id. Unit ids and the cooldown length come from
 * AdsAccountProvider, so the expected messages follow the account's configuration. Time moves only
 * when the main looper is idled, which is how no-fill answers, the interstitial cooldown and
 * app-open retries are reached.
 */
package com.zennora.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.NoFill;
import com.renvezo.adssdk.AdsAccountProvider;
import com.zennora.calling.adView.AppOpenManager;
import com.zennora.calling.adView.Utils.AdGlob;
import com.zennora.calling.wifiCalling.dashboard.DashboardActivity;
import com.zennora.calling.wifiCalling.dashboard.StartActivity;
import com.zennora.calling.wifiCalling.dashboard.WifiCallingMainActivity;
import com.zennora.calling.wifiCalling.utiles.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The app start and the ads with no fill, and the ad rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;
    /**
     * Source of the unit ids and the ads time from which the assertions build their expected log
     * messages.
     */
    private AdsAccountProvider account;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        account = new AdsAccountProvider(app);
        // App-wide flags outlive each test's looper, whose pending tasks would have reset them.
        AdGlob.isTimeFinish = true;
        AdGlob.isAdShowing = false;
        AdGlob.mInterstitialAd = null;
        Utils.pending = false;
    }

    @Test
    public void appStartStartsFirebaseMobileAdsAudienceNetworkAndAppOpenManager() {
        // These counts are taken before any activity is built, so the three initializations must
        // already have run, once, when the application was created.
        assertEquals(1, count("FirebaseApp", "initializeApp"));
        assertEquals(1, count("AdMob", "initialize"));
        assertEquals(1, count("AudienceNetwork", "initialize"));
        // Robolectric creates no content provider: start lifecycle-process's, as Android does.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        // One second of looper time lets the initialization callbacks and the app-open request
        // run.
        idle(1);
        // MobileAds' completion went to the application, not to the SDK.
        assertEquals(0, count("RenveZoAds", ""));
        // The app is in the foreground: AppOpenManager asks for an app-open ad.
        assertTrue(count("AdMob", "app open " + account.getOpenAds()) > 0);
        // The process goes to the background again, so the other tests start from there.
        start.pause().stop().destroy();
        // Idling after destroy lets the process lifecycle's delayed stop event run, so the
        // background state is actually reached.
        idle(1);
    }

    @Test
    public void adsAreAskedWithTheAccountsUnitIdsAndScreensGoOnWithNoFill() {
        // setup() runs create, start and resume; the banner and the exit dialog's native ad are
        // requested during that pass.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(1);
        // Banner: AdMob, then the Audience Network banner; no fill leaves the slot empty.
        assertEquals(1, count("AdMob", "banner " + account.getBannerAds1()));
        assertEquals(1, count("AudienceNetwork", "banner " + account.getFbBannerAds()));
        // No child views in rl_banner means no ad view was added after both networks answered with
        // no fill.
        assertEquals(0, ((ViewGroup) start.findViewById(R.id.rl_banner)).getChildCount());
        // The exit dialog's native: AdMob, then Audience Network; the ad slot is hidden.
        assertEquals(1, count("AdMob", "native " + account.getNativeAds1()));
        assertEquals(1, count("AudienceNetwork", "native " + account.getNativeAds1()));
        assertEquals(View.GONE, start.dialog.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.VISIBLE, start.dialog.findViewById(R.id.view_outline).getVisibility());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btn_wifi_calling).performClick();
        // Right after the tap the loading dialog is showing and no screen has started yet, so
        // navigation waits for the ad step to answer.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNull(nextScreen());
        idle(1);
        // Interstitial: AdMob, then Audience Network; with no fill the loading dialog goes and
        // the screen opens.
        assertTrue(count("AdMob", "interstitial " + account.getInterAds1()) > 0);
        assertEquals(1, count("AudienceNetwork", "interstitial " + account.getFbInterAds()));
        assertFalse(loading.isShowing());
        assertEquals(WifiCallingMainActivity.class.getName(), nextScreen());
    }

    @Test
    public void interstitialCooldownLastsTheAccountsAdsTime() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View tile = dashboard.findViewById(R.id.btn_wifi_calling);
        tile.performClick();
        idle(1);
        Dialog firstLoading = ShadowDialog.getLatestDialog();
        assertEquals(WifiCallingMainActivity.class.getName(), nextScreen());

        // Within the cooldown a tap opens the screen at once, with no ad asked for.
        idle(account.getAdsTime() - 2);
        tile.performClick();
        assertEquals(WifiCallingMainActivity.class.getName(), nextScreen());
        // assertSame shows that no new dialog was created: the latest dialog is still the first
        // loading one.
        assertSame(firstLoading, ShadowDialog.getLatestDialog());
        // Still only one Audience Network interstitial request in total, so the tap inside the
        // cooldown asked for nothing.
        assertEquals(1, count("AudienceNetwork", "interstitial"));

        // Once it is over, the next tap asks for an ad again.
        idle(2);
        tile.performClick();
        // A new loading dialog is showing, so this tap went down the ad path again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1);
        assertEquals(2, count("AudienceNetwork", "interstitial"));
        assertEquals(WifiCallingMainActivity.class.getName(), nextScreen());
    }

    @Test
    public void appOpenLoadRetriesThreeTimesAfterAFailureThenStops() {
        // The manager is built directly on the application, so the test can read its retryCount
        // and appOpenAd fields.
        AppOpenManager manager = new AppOpenManager(app);
        manager.loadAd();
        for (int failures = 1; failures <= 5; failures++) {
            // Each NoFill.DELAY_MS of looper time delivers one no-fill answer. The count goes 1, 2
            // and 3 for the first three failures, and is 0 after the fourth and still 0 in the
            // fifth round, so no further load was made.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NoFill.DELAY_MS));
            // Retries 1 to 3 follow; the fourth failure ends it, and no load follows.
            assertEquals(failures <= 3 ? failures : 0, manager.retryCount);
        }
        // After every failure, no app-open ad was ever kept.
        assertNull(manager.appOpenAd);
    }

    /**
     * Advances the main looper's clock by whole seconds and runs every task due in that time.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Returns the class name of the next activity started with an explicit component, or null when
     * none is queued. Reading an intent consumes it, so each started screen is reported only once.
     */
    private String nextScreen() {
        Intent intent;
        do { // skips the permission request
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Counts the log lines under tag whose message begins with request. An empty request matches
     * every line of the tag, which is how the RenveZoAds check counts all of its lines.
     */
    private static long count(String tag, String request) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(request)).count();
    }
}
