/*
 * Robolectric tests of the launch flow from splash to start screen to dashboard, and of the
 * dashboard's tiles, its more sheet, its exit dialog and its permission handling. Clicks go
 * through performClick(), next() pops started intents in order, and idle() advances the main
 * looper two seconds. That lets ad no-fill callbacks run and the 1.5 s tap cooldown lapse. Dialogs
 * are read either from the activity's dialog field or as the latest dialog Robolectric saw shown.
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
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.zennora.calling.wifiCalling.dashboard.Android14DeviceActivity;
import com.zennora.calling.wifiCalling.dashboard.DashboardActivity;
import com.zennora.calling.wifiCalling.dashboard.DeviceInformationActivity;
import com.zennora.calling.wifiCalling.dashboard.SplashScreen;
import com.zennora.calling.wifiCalling.dashboard.StartActivity;
import com.zennora.calling.wifiCalling.dashboard.WifiCallingMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** Lets the stand-ins' no-fill answers and the 1.5 s tap cooldown run out. */
    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Activity activity, Class<?> screen) {
        // If nothing was started, next() gives null and this fails with a NullPointerException
        // rather than an assertion message.
        assertEquals(screen.getName(), next(activity).getComponent().getClassName());
    }

    private static Dialog openMoreSheet(DashboardActivity dashboard) {
        dashboard.findViewById(R.id.btn_more).performClick();
        // Reads the sheet back as the last dialog shown, so it depends on the tap showing the
        // sheet at once, with no idle in between.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void splashOpensStartScreenAfterAppOpenNoFill() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing starts at setup: the splash waits for its ad answer, which arrives during
        // idle(), and only then opens the start screen and finishes.
        assertNull(next(splash));
        idle();
        assertOpens(splash, StartActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startScreenOpensDashboardOrExitDialog() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);
        idle();
        start.findViewById(R.id.bottomLayout).performClick();
        assertOpens(start, DashboardActivity.class);
        assertTrue(start.isFinishing());

        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // close_button shows the exit dialog; select_language dismisses it, a tap on mobile_card
        // leaves it hidden, and a tap on mainLayout shows it again.
        start.findViewById(R.id.close_button).performClick();
        assertTrue(start.dialog.isShowing());
        start.dialog.findViewById(R.id.select_language).performClick();
        assertFalse(start.dialog.isShowing());
        start.findViewById(R.id.mobile_card).performClick();
        assertFalse(start.dialog.isShowing());
        start.findViewById(R.id.mainLayout).performClick();
        assertTrue(start.dialog.isShowing());
        // Dismissed first so the back press is seen to show the dialog; left showing, the next
        // assertion would hold even if back did nothing.
        start.dialog.dismiss();
        start.onBackPressed();
        assertTrue(start.dialog.isShowing());
        start.dialog.findViewById(R.id.allow_access).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void dashboardTilesMoreSheetAndExitDialog() {
        // Granted before the build, so the device-info tile opens its screen; the test below
        // leaves it ungranted and gets the settings dialog instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();

        dashboard.findViewById(R.id.btn_wifi_calling).performClick();
        idle();
        assertOpens(dashboard, WifiCallingMainActivity.class);
        dashboard.findViewById(R.id.btn_android14).performClick();
        idle();
        assertOpens(dashboard, Android14DeviceActivity.class);
        dashboard.findViewById(R.id.btn_device_info).performClick();
        idle();
        assertOpens(dashboard, DeviceInformationActivity.class);

        Dialog sheet = openMoreSheet(dashboard);
        sheet.findViewById(R.id.btnShare).performClick();
        assertFalse(sheet.isShowing());
        Intent shared = next(dashboard).getParcelableExtra(Intent.EXTRA_INTENT);
        // Share starts a chooser whose EXTRA_INTENT holds the shared text, which ends with the
        // app's store id query.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.zennora.calling"));
        // Runs out the cooldown the share tap started before the next sheet action.
        idle();
        openMoreSheet(dashboard).findViewById(R.id.btnRateUs).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.zennora.calling", next(dashboard).getDataString());
        openMoreSheet(dashboard).findViewById(R.id.btnPrivacy).performClick();
        assertEquals(Intent.ACTION_VIEW, next(dashboard).getAction());

        dashboard.onBackPressed();
        assertTrue(dashboard.dialog.isShowing());
        dashboard.dialog.findViewById(R.id.select_language).performClick();
        assertFalse(dashboard.dialog.isShowing());
        dashboard.onBackPressed();
        dashboard.dialog.findViewById(R.id.allow_access).performClick();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void deviceInformationWithoutPermissionOffersSettingsOrAsks() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btn_device_info).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        // btn_settings closes the dialog and opens this app's details page in system settings,
        // named by a package Uri.
        settings.findViewById(R.id.btn_settings).performClick();
        assertFalse(settings.isShowing());
        Intent opened = next(dashboard);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals(Uri.fromParts("package", "com.zennora.calling", null), opened.getData());

        // With a rationale to show, the same tap takes the other branch: it requests the
        // permission with request code 200 instead of showing the dialog.
        shadowOf(dashboard.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        dashboard.findViewById(R.id.btn_device_info).performClick();
        assertEquals(200, shadowOf(dashboard).getLastRequestedPermission().requestCode);
        next(dashboard); // the permission request itself; no screen opens without the grant
        idle();
        assertNull(next(dashboard));
    }

    @Test
    public void repeatedTapsWithinCooldownAreIgnored() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        // Both taps share one cooldown: the btn_wifi_calling tap at time zero opens the 1.5 s
        // window, and the btn_android14 tap at the same instant is dropped, leaving one intent.
        dashboard.findViewById(R.id.btn_wifi_calling).performClick();
        dashboard.findViewById(R.id.btn_android14).performClick();
        idle();
        assertOpens(dashboard, WifiCallingMainActivity.class);
        assertNull(next(dashboard));

        // Share and privacy share one 1.5 s guard: privacy right after share opens nothing.
        openMoreSheet(dashboard).findViewById(R.id.btnShare).performClick();
        next(dashboard);
        openMoreSheet(dashboard).findViewById(R.id.btnPrivacy).performClick();
        assertNull(next(dashboard));
        idle();
        // Two seconds later the window has closed, so privacy opens a VIEW intent with the policy
        // address.
        openMoreSheet(dashboard).findViewById(R.id.btnPrivacy).performClick();
        assertEquals("https://privacy.example/policy", next(dashboard).getDataString());
    }
}
