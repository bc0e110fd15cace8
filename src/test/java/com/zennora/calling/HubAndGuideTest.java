/*
 * Robolectric tests that drive the Wi-Fi calling hub and its guide screens by clicking views and
 * checking which activity each click starts. Each screen is built with buildActivity(...).setup(),
 * and next() pops started intents from the activity's shadow, so assertions must consume them in
 * the order they were started. After most clicks, idle() advances the main looper, which delivers
 * the ads' delayed no-fill callbacks and lets the shared tap cooldown expire before the next
 * click. Carrier-specific steps follow from the operator name set on the shadow TelephonyManager
 * before the hub is built.
 */
package com.zennora.calling;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zennora.calling.wifiCalling.dashboard.CountryListActivity;
import com.zennora.calling.wifiCalling.dashboard.GuideActivity;
import com.zennora.calling.wifiCalling.dashboard.ImageGuideActivity;
import com.zennora.calling.wifiCalling.dashboard.InstructionActivity;
import com.zennora.calling.wifiCalling.dashboard.NetworkSettingActivity;
import com.zennora.calling.wifiCalling.dashboard.WifiCallingDevicesActivity;
import com.zennora.calling.wifiCalling.dashboard.WifiCallingMainActivity;
import com.zennora.calling.wifiCalling.utiles.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HubAndGuideTest {

    @Before
    public void clearTapCooldown() {
        // Utils' cooldown is static; a test that ends inside it would block the next one
        Utils.pending = false;
    }

    /** Lets the stand-ins' no-fill answers and the 1.5 s debounce run out. */
    private static void idle() {
        // Two seconds clears both delays: the ad no-fill callback posted 300 ms after a load, and
        // the 1500 ms cooldown. A tap made after idle() is therefore never inside the previous
        // tap's window.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Intent next(Activity activity) {
        // Pops the oldest started intent not yet read and returns null once none remain, so every
        // call consumes one intent and a null result proves nothing more was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static WifiCallingMainActivity hub(String operatorName) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperatorName(operatorName);
        // The grant and the operator name are set before setup() takes the activity through
        // create, start and resume, so the hub sees both from its first callback.
        WifiCallingMainActivity hub = Robolectric.buildActivity(WifiCallingMainActivity.class).setup().get();
        idle();
        return hub;
    }

    /** Taps the hub's first tile and opens the network-setting screen with the steps it hands on. */
    private static NetworkSettingActivity carrierSteps(String operatorName) {
        WifiCallingMainActivity hub = hub(operatorName);
        hub.findViewById(R.id.rl_first_option).performClick();
        idle();
        Intent intent = next(hub);
        // The hub's own intent, extras included, is handed to the new activity, so the steps it
        // shows are whatever the hub chose for the operator name.
        assertEquals(NetworkSettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NetworkSettingActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hubTilesOpenCarrierStepsCountriesGuideAndDevices() {
        WifiCallingMainActivity hub = hub("Skyline Mobile");
        hub.findViewById(R.id.rl_second_option).performClick();
        idle();
        assertEquals(CountryListActivity.class.getName(), next(hub).getComponent().getClassName());
        // Both taps land at the same looper time, so the second falls inside the 1.5 s window the
        // first one opened; after idle() exactly one GuideActivity intent is queued, and the
        // following next() gives null.
        hub.findViewById(R.id.rl_third_option).performClick();
        // A second tap inside the debounce opens nothing more
        hub.findViewById(R.id.rl_third_option).performClick();
        idle();
        assertEquals(GuideActivity.class.getName(), next(hub).getComponent().getClassName());
        assertNull(next(hub));
        hub.findViewById(R.id.rl_fourth_option).performClick();
        idle();
        assertEquals(WifiCallingDevicesActivity.class.getName(), next(hub).getComponent().getClassName());
        // isFinishing() is true as soon as the activity has called finish(), so back needs no idle
        // before the check.
        hub.findViewById(R.id.iv_back).performClick();
        assertTrue(hub.isFinishing());

        NetworkSettingActivity steps = carrierSteps("Skyline Mobile");
        assertEquals(Build.MODEL, text(steps, R.id.tv_name));
        // Step three names the operator's own calling option, so this fails if the operator name
        // stops selecting its carrier-specific steps.
        assertEquals("Tap Advanced, then Skyline Calling.", text(steps, R.id.tv_network_step3));
        steps.findViewById(R.id.ll_settings).performClick();
        assertEquals("android.settings.NETWORK_OPERATOR_SETTINGS", next(steps).getAction());
        steps.findViewById(R.id.iv_back).performClick();
        assertTrue(steps.isFinishing());
    }

    @Test
    public void unknownCarrierGetsCommonStepsAndEmptyStepFiveIsHidden() {
        // An operator name that matches no carrier falls back to the common steps, which include a
        // fifth step, so its title stays visible.
        NetworkSettingActivity common = carrierSteps("Unknown Net");
        assertEquals("Turn on VoLTE, then turn on Wi-Fi Calling.", text(common, R.id.tv_network_step4));
        assertEquals(View.VISIBLE, common.findViewById(R.id.tv_step5_title).getVisibility());
        assertEquals("Restart your phone if the Wi-Fi calling icon does not show.", text(common, R.id.tv_network_step5));

        // This operator's steps leave step five empty: the screen sets the title GONE, not
        // INVISIBLE, and the step text stays empty.
        NetworkSettingActivity noStepFive = carrierSteps("BluePeak 4G");
        assertEquals("Open Settings and tap Connections.", text(noStepFive, R.id.tv_network_step2));
        assertEquals(View.GONE, noStepFive.findViewById(R.id.tv_step5_title).getVisibility());
        assertEquals("", text(noStepFive, R.id.tv_network_step5));
    }

    @Test
    public void countriesTileOfflineShowsToastAndOpensNothing() {
        WifiCallingMainActivity hub = hub("Skyline");
        // With no active network info the hub treats the device as offline, so the countries tile
        // shows a toast instead of starting an activity.
        shadowOf((ConnectivityManager) hub.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        hub.findViewById(R.id.rl_second_option).performClick();
        idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(next(hub));
    }

    @Test
    public void guideOpensImageGuideAndInstructions() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.ll_top).performClick();
        idle();
        assertEquals(ImageGuideActivity.class.getName(), next(guide).getComponent().getClassName());
        guide.findViewById(R.id.ll_bottom).performClick();
        idle();
        assertEquals(InstructionActivity.class.getName(), next(guide).getComponent().getClassName());
        guide.findViewById(R.id.iv_back).performClick();
        assertTrue(guide.isFinishing());
    }

    /** Taps Next through every page: the pager and its dot follow, the last page reads Done, Done closes. */
    private static void pagesThroughToDone(Activity pager, int pages) {
        ViewPager viewPager = pager.findViewById(R.id.view_pager_guide);
        assertEquals(pages, viewPager.getAdapter().getCount());
        // The loop makes pages - 1 taps; with 3 pages it taps on pages 0 and 1, checking current
        // item and active dot 1, then 2, before the label reads Done.
        for (int page = 0; page < pages - 1; page++) {
            assertEquals("Next", text(pager, R.id.tv_next));
            pager.findViewById(R.id.ll_next).performClick();
            idle();
            assertEquals(page + 1, viewPager.getCurrentItem());
            ViewGroup dots = pager.findViewById(R.id.ll_dots);
            // getCreatedFromResId() gives the resource the dot's image was loaded from, so the new
            // page's dot must come from dot_active.
            assertEquals(R.drawable.dot_active, shadowOf(((ImageView) dots.getChildAt(page + 1)).getDrawable()).getCreatedFromResId());
        }
        assertEquals("Done", text(pager, R.id.tv_next));
        assertFalse(pager.isFinishing());
        pager.findViewById(R.id.ll_next).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void instructionAndImageGuidePageThroughToDone() {
        InstructionActivity instruction = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        idle();
        // Reads the activity's binding field directly; after idle() the pager holds the first
        // page's view, whose second child reads Step 1.
        ViewGroup firstPage = (ViewGroup) instruction.binding.viewPager.getChildAt(0);
        assertEquals("Step 1", ((TextView) firstPage.getChildAt(1)).getText().toString());
        pagesThroughToDone(instruction, 3);

        ImageGuideActivity imageGuide = Robolectric.buildActivity(ImageGuideActivity.class).setup().get();
        idle();
        ImageView firstImage = (ImageView) imageGuide.binding.viewPager.getChildAt(0);
        assertEquals(R.drawable.guide_1, shadowOf(firstImage.getDrawable()).getCreatedFromResId());
        // Five pages mean four Next taps, with dots 1 to 4 turning active in turn.
        pagesThroughToDone(imageGuide, 5);

        InstructionActivity closed = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        closed.findViewById(R.id.iv_back).performClick();
        assertTrue(closed.isFinishing());
    }
}
