/*
 * Robolectric tests for the device-info, Wi-Fi calling steps, other-devices and thank-you screens,
 * plus the WindowInsetsApi helpers. Each test builds a real activity with setup(), moves the main
 * looper's fake clock with idleFor so that posted work runs, and then reads view text, the
 * finishing flag or the next started intent. Utils.pending is static and is reset before every
 * test. ShadowBuild values that one test sets are read by the activities built after them, so
 * wifiCallingBranches sets the manufacturer before each screen that depends on it.
 */
package com.zennora.calling;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.WindowInsetsController;
import android.widget.TextView;

import app.windowinsets.WindowInsetsApi;

import com.google.gson.Gson;
import com.zennora.calling.wifiCalling.dashboard.CountryListActivity;
import com.zennora.calling.wifiCalling.dashboard.DashboardActivity;
import com.zennora.calling.wifiCalling.dashboard.DeviceInformationActivity;
import com.zennora.calling.wifiCalling.dashboard.OtherDevicesActivity;
import com.zennora.calling.wifiCalling.dashboard.ThankyouActivity;
import com.zennora.calling.wifiCalling.dashboard.WifiCallingActivity;
import com.zennora.calling.wifiCalling.model.Datalist;
import com.zennora.calling.wifiCalling.utiles.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoAndOtherScreensTest {

    @Before
    public void clearTapCooldown() {
        // Utils' cooldown is static; a test that ends inside it would block the next one
        Utils.pending = false;
    }

    /**
     * Returns the String form because getText() gives a CharSequence, which would not equal a
     * String literal in assertEquals. A wrong id or a view that is not a TextView fails the test
     * here.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts WifiCallingActivity as a caller would, with a Datalist from the server's JSON (or none). */
    private static WifiCallingActivity wifiCalling(String datalistJson, boolean isMode) {
        // isMode is always sent, while dataList is only attached when JSON is given, so passing
        // null tests the screen's path with no extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiCallingActivity.class).putExtra("isMode", isMode);
        if (datalistJson != null) {
            // Gson fills a Datalist from the JSON, and Parceler wraps it as a Parcelable so the
            // intent can carry it.
            intent.putExtra("dataList", Parcels.wrap(new Gson().fromJson(datalistJson, Datalist.class)));
        }
        // setup() takes the activity through create, start and resume, so its views are filled
        // before get() returns it.
        return Robolectric.buildActivity(WifiCallingActivity.class, intent).setup().get();
    }

    @Test
    public void deviceInformationShowsDeviceAndNetworkTabs() {
        // Granted before the activity is built, so the telephony reads behind the network tab run
        // with the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Rocket 5");
        // The shadowed TelephonyManager values below are what the network tab shows. For example,
        // NETWORK_TYPE_LTE appears as "LTE" and PHONE_TYPE_GSM appears as "GSM".
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperatorName("Skyline");
        shadowOf(telephony).setSimOperatorName("Skyline SIM");
        shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);

        DeviceInformationActivity info = Robolectric.buildActivity(DeviceInformationActivity.class).setup().get();
        // One second of fake time lets any work the activity posted to the main looper finish
        // before the tabs are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Device Info", info.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Network Info", info.binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Manufacturer: Acme", text(info, R.id.tv_manufacturer));
        assertEquals("Model: Rocket 5", text(info, R.id.tv_model));
        // The expected text comes from the running SDK's release string, so it matches on any
        // Robolectric SDK.
        assertEquals("Android version: " + Build.VERSION.RELEASE, text(info, R.id.tv_android_version));
        assertEquals("Network operator: Skyline", text(info, R.id.tv_network_operator));
        assertEquals("SIM operator: Skyline SIM", text(info, R.id.tv_sim_operator));
        assertEquals("Network type: LTE", text(info, R.id.tv_network_type));
        assertEquals("Phone type: GSM", text(info, R.id.tv_phone_type));
        // Tapping the back icon must finish the screen, not just hide it.
        info.findViewById(R.id.iv_back).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void wifiCallingShowsDatalistStepsAndGoesOnToCountries() {
        // Keys l1 to l5 fill the Datalist's step fields. The screen puts each step's number and a
        // dot in front, so "Open Settings" becomes "1.Open Settings".
        WifiCallingActivity steps = wifiCalling("{\"l1\":\"Open Settings\",\"l2\":\"Tap SIM\",\"l3\":\"Tap Calls\","
                + "\"l4\":\"Turn on VoLTE\",\"l5\":\"Turn on Wi-Fi calling\"}", true);
        assertEquals("1.Open Settings", text(steps, R.id.tv_step1));
        assertEquals("4.Turn on VoLTE", text(steps, R.id.tv_step4));
        assertEquals("5.Turn on Wi-Fi calling", text(steps, R.id.tv_step5));
        // With isMode true the model line is "* " followed by Build.MODEL.
        assertEquals("* " + Build.MODEL, text(steps, R.id.tv_model));

        // The launch is not immediate, so two seconds of fake time run first. Only then is the
        // started intent read.
        steps.findViewById(R.id.ll_button).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(CountryListActivity.class.getName(), shadowOf(steps).getNextStartedActivity().getComponent().getClassName());
        // rl_button closes the screen.
        steps.findViewById(R.id.rl_button).performClick();
        assertTrue(steps.isFinishing());
    }

    @Test
    public void wifiCallingBranches() {
        // Step 5 given as the text "null" leaves the layout's empty step 5
        WifiCallingActivity fourSteps = wifiCalling("{\"l1\":\"a\",\"l2\":\"b\",\"l3\":\"c\",\"l4\":\"d\",\"l5\":\"null\"}", true);
        assertEquals("4.d", text(fourSteps, R.id.tv_step4));
        assertEquals("", text(fourSteps, R.id.tv_step5));

        // With no Datalist, the steps come from the screen's own text, as step 3 shows.
        WifiCallingActivity builtIn = wifiCalling(null, true);
        assertEquals("3.Turn VoLTE settings.", text(builtIn, R.id.tv_step3));
        assertEquals("* " + Build.MODEL, text(builtIn, R.id.tv_model));

        // With isMode false, the manufacturer chooses the built-in steps: "realme" changes step 2
        // and "Xiaomi" changes step 3. Each screen is built after its setManufacturer call so that
        // it reads the new value.
        ShadowBuild.setManufacturer("realme");
        assertEquals("2.Goto settings select SIM Card", text(wifiCalling(null, false), R.id.tv_step2));
        ShadowBuild.setManufacturer("Xiaomi");
        assertEquals("3.Go to SIM 1 or SIM 2", text(wifiCalling(null, false), R.id.tv_step3));
        // Other makers keep the layout's steps and the bare model name, even with a Datalist
        ShadowBuild.setManufacturer("Acme");
        WifiCallingActivity other = wifiCalling("{\"l1\":\"a\",\"l2\":\"b\",\"l3\":\"c\",\"l4\":\"d\",\"l5\":\"e\"}", false);
        assertEquals("2.Go to Phone Settings.", text(other, R.id.tv_step2));
        // Unlike the isMode true screens, no "* " is put before the model here.
        assertEquals(Build.MODEL, text(other, R.id.tv_model));
    }

    @Test
    public void otherDevicesShowsStepsAndCloses() {
        OtherDevicesActivity other = Robolectric.buildActivity(OtherDevicesActivity.class).setup().get();
        // One second of fake time lets the screen's posted work run before step 4 is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("4. Turn on Wi-Fi Calling.", text(other, R.id.tv_step4));
        other.findViewById(R.id.iv_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void windowInsetsApiTurnsOnlyTheLightStatusBarsOnAndOff() {
        // The activity is built only so that a real window can supply a WindowInsetsController.
        OtherDevicesActivity other = Robolectric.buildActivity(OtherDevicesActivity.class).setup().get();
        WindowInsetsController controller = other.getWindow().getInsetsController();
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The starting appearance is kept so the checks prove that only the light-status-bars bit
        // changes. Setting it gives before | light, clearing it gives before & ~light, and every
        // other bit stays as it was.
        int before = controller.getSystemBarsAppearance();
        WindowInsetsApi.setLightStatusBars(controller);
        assertEquals(before | light, controller.getSystemBarsAppearance());
        WindowInsetsApi.clearLightStatusBars(controller);
        assertEquals(before & ~light, controller.getSystemBarsAppearance());
    }

    @Test
    public void thankyouOpensDashboardAfterTwoSecondsAndBackLeaves() {
        ThankyouActivity thankyou = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        // After 1900 ms nothing has started, and after 100 ms more the dashboard has. This pins
        // the delay to a point after 1900 ms and no later than 2000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(thankyou).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(DashboardActivity.class.getName(), shadowOf(thankyou).getNextStartedActivity().getComponent().getClassName());
        assertTrue(thankyou.isFinishing());

        ThankyouActivity again = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        // Back finishes the screen straight away. The two seconds of idling that follow show that
        // no dashboard is started later.
        again.onBackPressed();
        assertTrue(again.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(again).getNextStartedActivity()); // leaving cancels the dashboard
    }
}
