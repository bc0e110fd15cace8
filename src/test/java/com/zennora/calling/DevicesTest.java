/*
 * End-to-end Robolectric tests of the device list screens against the stub HTTP server, which is
 * started on a free port before each test and stopped after it. pointAt stores that server's base
 * URL in WifiCallingClient's preferences before any screen is built, so the screens' requests
 * reach the stub. Answers come back on real threads, so await alternates fake main-looper time
 * with real sleeps until a condition holds. serve restarts the stub on a rewritten copy of its
 * data whose list sizes fall on paging and ad-slot edges. The checks cover page sizes, the null
 * entries that stand for ad slots, search, the tap lock, offline taps and a server that is down.
 */
package com.zennora.calling;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.zennora.calling.wifiCalling.apiClient.WifiCallingClient;
import com.zennora.calling.wifiCalling.dashboard.Android14DeviceActivity;
import com.zennora.calling.wifiCalling.dashboard.DeviceListActivity;
import com.zennora.calling.wifiCalling.dashboard.NewAndUpcomingActivity;
import com.zennora.calling.wifiCalling.dashboard.SubModelActivity;
import com.zennora.calling.wifiCalling.dashboard.WifiCallingDevicesActivity;
import com.zennora.calling.wifiCalling.dashboard.WifiEnableStepsActivity;
import com.zennora.calling.wifiCalling.model.DeviceListModel;
import com.zennora.calling.wifiCalling.model.DeviceModel;
import com.zennora.calling.wifiCalling.model.SubModelType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/** The device screens, Android 14 list included, against the stub server (stubs/server) on a free port. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    /**
     * Holds whichever server is current; serve replaces it, so stopServer always stops the one
     * that is running.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which is then read back from the bound address.
        server = ApiServer.start(0);
        pointAt(server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Serves the stub's data with the latest, upcoming, Android 14 and Novaphone's sub-model lists of these sizes. */
    private void serve(int latest, int upcoming, int android14, int subModels) throws Exception {
        // The default server is stopped first, because the new one binds another port and the old
        // one would otherwise keep running.
        server.stop(0);
        JsonObject data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(ApiServer.DATA_FILE)), StandardCharsets.UTF_8), JsonObject.class);
        resize(data, "latest", latest);
        resize(data, "upcoming", upcoming);
        resize(data, "android14", android14);
        resize(data, "subModels", subModels);
        // A fresh temp directory leaves the stub's own data file untouched. The image that sits
        // next to that file is copied beside the new JSON too.
        Path dir = Files.createTempDirectory("api-data");
        Files.copy(Paths.get(ApiServer.DATA_FILE).resolveSibling("device.png"), dir.resolve("device.png"));
        Files.write(dir.resolve("api-data.json"), data.toString().getBytes(StandardCharsets.UTF_8));
        // The new server has a new port, so the base URL in the preferences has to be rewritten
        // again.
        server = ApiServer.start(0, dir.resolve("api-data.json"));
        pointAt(server.getAddress().getPort());
    }

    /** The list becomes size copies of its first entry, named "list 1" to "list size". */
    private static void resize(JsonObject data, String list, int size) {
        // Each copy is a deepCopy, so renaming one item leaves the others alone. For size 3 the
        // names are "latest 1", "latest 2" and "latest 3". A size of 0 runs the loop zero times
        // and leaves an empty list without reading the first entry.
        JsonArray resized = new JsonArray();
        for (int i = 1; i <= size; i++) {
            JsonObject item = data.getAsJsonArray(list).get(0).getAsJsonObject().deepCopy();
            item.addProperty("name", list + " " + i);
            resized.add(item);
        }
        data.add(list, resized);
    }

    private static void pointAt(int port) {
        // commit() writes the URL synchronously, so it is stored before the next activity is built
        // and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(WifiCallingClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString(WifiCallingClient.KEY_BASE_URL, "http://127.0.0.1:" + port + "/").commit();
    }

    /** Runs the main looper while real time passes for the server's answers, until done holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms fake time plus 10 ms real sleep, which is about five seconds
        // of real waiting. The final assert turns a timeout into a failed test rather than a
        // silent pass.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Advances only fake time, for work that is already queued on the main looper; it gives the
     * server no real time to answer.
     */
    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen that the last tap opened (after the interstitial's no-fill answer). */
    private static Intent started(Class<? extends Activity> type) {
        // One second of fake time covers the interstitial's no-fill answer and the delayed launch.
        // getNextStartedActivity removes the intent it returns, so each call sees only starts that
        // have not yet been read. The application's shadow records starts from every activity.
        idle(1000);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void scrollToEnd(RecyclerView list) {
        // Showing the last item is what starts the screens' load-more. The 50 ms of fake time lets
        // layout and the scroll listener run.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(50);
    }

    private static void tap(RecyclerView list, int position) {
        // The view holder has to be laid out first, because findViewHolderForAdapterPosition
        // returns null for positions that are not on screen.
        list.scrollToPosition(position);
        idle(50);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static List<DeviceModel> devices(List<?> items) {
        // The adapters' lists have a wildcard type, so this unchecked cast lets the test read
        // DeviceModel names.
        @SuppressWarnings("unchecked") List<DeviceModel> devices = (List<DeviceModel>) items;
        return devices;
    }

    @Test
    public void devicesHubLeadsToListsAndEnableSteps() throws Exception {
        WifiCallingDevicesActivity hub = open(WifiCallingDevicesActivity.class, null);
        // The hub makes three requests, and it is ready only when all three progress bars are
        // gone.
        await(() -> hub.binding.progressDevices.getVisibility() == View.GONE
                && hub.binding.progressUpcoming.getVisibility() == View.GONE
                && hub.binding.progressModels.getVisibility() == View.GONE);
        assertEquals(12, hub.deviceAdapter.getItemCount());
        assertEquals("Halcyon Fold20", devices(hub.upcomingAdapter.devices).get(0).getName());
        assertEquals(9, hub.modelAdapter.getItemCount()); // the first nine of 12 companies

        hub.binding.tvViewAllModels.performClick(); // the latest list's link
        NewAndUpcomingActivity latest = open(NewAndUpcomingActivity.class, started(NewAndUpcomingActivity.class));
        assertEquals("New Launched Devices", text(latest.binding.tvTitle));
        // The first page holds 15 devices. After the scroll there are 21 items: 20 devices plus
        // the ad slot at position 15.
        await(() -> latest.adapter.getItemCount() == 15);
        scrollToEnd(latest.binding.rvDevices);
        await(() -> latest.adapter.getItemCount() == 21); // all 20 and one ad slot

        hub.binding.tvViewAllDevices.performClick(); // the companies' link
        DeviceListActivity companies = open(DeviceListActivity.class, started(DeviceListActivity.class));
        await(() -> companies.modelAdapter != null);
        // The "orb" search leaves Orbix first. Its data gives device_id 3, which the tap passes on
        // to the sub-model screen.
        companies.binding.searchEditText.setText("orb");
        tap(companies.binding.recyclerView, 0);
        Intent subModels = started(SubModelActivity.class);
        assertEquals(3, subModels.getIntExtra("device_id", 0));

        SubModelActivity orbix = open(SubModelActivity.class, subModels);
        assertEquals("Orbix", text(orbix.binding.titleText));
        await(() -> orbix.adapter != null);
        // "s2" leaves Orbix S2 first. Its steps stop at step 4, so step 5 and the sixth divider
        // are hidden.
        orbix.binding.searchText.setText("s2");
        tap(orbix.binding.recyclerView, 0);
        WifiEnableStepsActivity steps = open(WifiEnableStepsActivity.class, started(WifiEnableStepsActivity.class));
        assertEquals("Orbix S2", text(steps.binding.tvName));
        assertEquals("Step 4 : Tap Wi-Fi calling", text(steps.binding.tvStep4));
        assertEquals(View.GONE, steps.binding.tvStep5.getVisibility());
        assertEquals(View.GONE, steps.binding.viewStep6.getVisibility());
    }

    @Test
    public void android14DevicesLoad18AtATimeAndOpenSteps() throws Exception {
        Android14DeviceActivity screen = open(Android14DeviceActivity.class, null);
        await(() -> screen.binding.progressBar.getVisibility() == View.GONE);
        // The first batch is 18 devices with a slot at 15, so 19 items. The second batch needs
        // only plain idle(600) and no await, so it arrives without another answer from the server,
        // bringing 23 devices and one slot, so 24 items.
        assertEquals(19, screen.adapter.getItemCount()); // 18 devices and one ad slot
        scrollToEnd(screen.binding.deviceRecyclerView);
        assertEquals(View.VISIBLE, screen.binding.loadMoreProgressBar.getVisibility());
        idle(600);
        assertEquals(24, screen.adapter.getItemCount()); // all 23 and one ad slot
        assertEquals(View.GONE, screen.binding.loadMoreProgressBar.getVisibility());

        // Position 0 is a device rather than a slot, and its name and four steps carry through to
        // the steps screen.
        tap(screen.binding.deviceRecyclerView, 0);
        WifiEnableStepsActivity steps = open(WifiEnableStepsActivity.class, started(WifiEnableStepsActivity.class));
        assertEquals("Novaphone A14 1", text(steps.binding.tvName));
        assertEquals("Step 4 : Tap Wi-Fi calling", text(steps.binding.tvStep4));
        assertEquals(View.GONE, steps.binding.tvStep5.getVisibility());
        assertEquals(View.GONE, steps.binding.viewStep5.getVisibility());
    }

    @Test
    public void pagingStopsAfterTheLastPage() throws Exception {
        WifiCallingDevicesActivity hub = open(WifiCallingDevicesActivity.class, null);
        hub.binding.tvViewAllUpcoming.performClick(); // two interstitial steps, then isNew false
        NewAndUpcomingActivity upcoming = open(NewAndUpcomingActivity.class, started(NewAndUpcomingActivity.class));
        assertEquals("Upcoming Devices", text(upcoming.binding.tvTitle));
        // The first page is 15. The next page has only 2 devices, which makes 17 with one slot (18
        // items) and marks it as the last page. A further scroll then shows no load-more bar.
        await(() -> upcoming.adapter.getItemCount() == 15);
        assertFalse(upcoming.adapter.isLastPage);
        scrollToEnd(upcoming.binding.rvDevices);
        assertEquals(View.VISIBLE, upcoming.binding.pbLoadMore.getVisibility());
        await(() -> upcoming.adapter.getItemCount() == 18); // 17 devices and one ad slot
        assertTrue(upcoming.adapter.isLastPage);
        scrollToEnd(upcoming.binding.rvDevices);
        assertEquals(View.GONE, upcoming.binding.pbLoadMore.getVisibility());
        assertEquals(17, upcoming.allDevices.size());

        Android14DeviceActivity android14 = open(Android14DeviceActivity.class, null);
        await(() -> android14.binding.progressBar.getVisibility() == View.GONE);
        // Once every batch is loaded, a further scroll neither shows the bar nor changes the count
        // of 24.
        scrollToEnd(android14.binding.deviceRecyclerView);
        idle(600);
        scrollToEnd(android14.binding.deviceRecyclerView);
        assertEquals(View.GONE, android14.binding.loadMoreProgressBar.getVisibility());
        idle(600);
        assertEquals(24, android14.adapter.getItemCount());
    }

    @Test
    public void listsEndingOnAPageBoundaryOrShortKeepTheirDevicesAndStopAsking() throws Exception {
        // The sizes hit edges. The 10 upcoming devices make a short first page, so no second page
        // is asked for. The 30 latest devices fill two pages of 15 exactly, so a third, empty
        // request is needed to stop. The 10 Android 14 devices are fewer than 18, so there is one
        // batch and no slot.
        serve(30, 10, 10, 1);
        NewAndUpcomingActivity upcoming = open(NewAndUpcomingActivity.class, null);
        await(() -> upcoming.adapter.getItemCount() == 10);
        scrollToEnd(upcoming.binding.rvDevices);
        assertEquals(View.GONE, upcoming.binding.pbLoadMore.getVisibility()); // no page after a short first one
        assertEquals(10, upcoming.adapter.getItemCount());

        NewAndUpcomingActivity latest = open(NewAndUpcomingActivity.class, new Intent().putExtra("isNew", true));
        await(() -> latest.adapter.getItemCount() == 15);
        scrollToEnd(latest.binding.rvDevices);
        await(() -> latest.adapter.getItemCount() == 31);
        scrollToEnd(latest.binding.rvDevices);
        assertEquals(View.VISIBLE, latest.binding.pbLoadMore.getVisibility());
        await(() -> latest.binding.pbLoadMore.getVisibility() == View.GONE); // the third page is empty
        assertEquals(31, latest.adapter.getItemCount());
        // 31 items minus the single null slot leaves all 30 devices.
        assertEquals(30, latest.listItems.stream().filter(device -> device != null).count());

        Android14DeviceActivity android14 = open(Android14DeviceActivity.class, null);
        await(() -> android14.binding.progressBar.getVisibility() == View.GONE);
        scrollToEnd(android14.binding.deviceRecyclerView);
        idle(600);
        assertEquals(10, android14.adapter.getItemCount());
        assertEquals(View.GONE, android14.binding.loadMoreProgressBar.getVisibility());
    }

    @Test
    public void countsThatEndOnAnAdSlotKeepTheirLastDevice() throws Exception {
        // Each count puts an ad slot right at the end. Latest 31 loads as 15, 15 and 1 with slots
        // at 15 and 31. Android 14's 31 loads as 18 and 13. The 25 sub-models get slots at 12 and
        // 25. In every case the last device must follow its slot, not be replaced by it. Upcoming
        // 0 gives an empty list.
        serve(31, 0, 31, 25);
        NewAndUpcomingActivity latest = open(NewAndUpcomingActivity.class, new Intent().putExtra("isNew", true));
        await(() -> latest.adapter.getItemCount() == 15);
        scrollToEnd(latest.binding.rvDevices);
        await(() -> latest.adapter.getItemCount() == 31);
        scrollToEnd(latest.binding.rvDevices);
        await(() -> latest.adapter.getItemCount() == 33); // 31 devices, slots at 15 and 31
        assertNull(latest.listItems.get(31));
        assertEquals("latest 31", latest.listItems.get(32).getName());

        Android14DeviceActivity android14 = open(Android14DeviceActivity.class, null);
        await(() -> android14.binding.progressBar.getVisibility() == View.GONE);
        scrollToEnd(android14.binding.deviceRecyclerView);
        idle(600);
        assertEquals(33, android14.adapter.getItemCount());
        assertNull(android14.adapter.devices.get(31));
        assertEquals("android14 31", ((DeviceModel) android14.adapter.devices.get(32)).getName());

        SubModelActivity subModels = open(SubModelActivity.class, new Intent().putExtra("device_id", 1));
        await(() -> subModels.adapter != null);
        assertEquals(27, subModels.adapter.getItemCount()); // 25 sub-models, slots at 12 and 25
        assertNull(subModels.displayItems.get(25));
        assertEquals("subModels 25", subModels.displayItems.get(26).getName());
    }

    @Test
    public void adSlotsSitAtTheirPositionsWithoutHidingItems() throws Exception {
        NewAndUpcomingActivity latest = open(NewAndUpcomingActivity.class, new Intent().putExtra("isNew", true));
        await(() -> latest.adapter.getItemCount() == 15);
        scrollToEnd(latest.binding.rvDevices);
        await(() -> latest.adapter.getItemCount() == 21);
        assertNull(latest.listItems.get(15));
        // The slot moves every later device down by one, so the 16th device sits at 16 and the
        // 20th at 20.
        assertEquals("Zentra X25", ((DeviceModel) latest.listItems.get(16)).getName());
        assertEquals("Quorra Max29", ((DeviceModel) latest.listItems.get(20)).getName());
        GridLayoutManager grid = (GridLayoutManager) latest.binding.rvDevices.getLayoutManager();
        // The slot spans 3, a whole row of the grid, while a device spans 1.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(15));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(16));

        DeviceListActivity companies = open(DeviceListActivity.class, null);
        await(() -> companies.modelAdapter != null);
        // Companies get one slot after nine entries, and view type 1 marks it. Sub-models get a
        // slot at 12, and Android 14 gets a slot at 15, which pushes its 18th device to index 18.
        assertEquals(13, companies.modelAdapter.getItemCount()); // 12 companies, a slot at 9
        assertNull(companies.displayItems.get(9));
        assertEquals(1, companies.modelAdapter.getItemViewType(9));
        assertEquals("Ardent", companies.displayItems.get(10).getModelName());

        SubModelActivity novaphone = open(SubModelActivity.class, new Intent().putExtra("device_id", 1));
        await(() -> novaphone.adapter != null);
        assertEquals(16, novaphone.adapter.getItemCount()); // 15 sub-models, a slot at 12
        assertNull(novaphone.displayItems.get(12));
        assertEquals("Novaphone Mini15", novaphone.displayItems.get(15).getName());

        Android14DeviceActivity android14 = open(Android14DeviceActivity.class, null);
        await(() -> android14.binding.progressBar.getVisibility() == View.GONE);
        assertNull(android14.adapter.devices.get(15));
        assertEquals(1, android14.adapter.getItemViewType(15));
        assertEquals("Halcyon A14 18", ((DeviceModel) android14.adapter.devices.get(18)).getName());
    }

    @Test
    public void searchesShowEveryMatchAndClearingBringsBackTheAdSlots() throws Exception {
        DeviceListActivity companies = open(DeviceListActivity.class, null);
        await(() -> companies.modelAdapter != null);
        // "N" also matches lowercase n, so the match ignores case. The filtered list has no slots,
        // only the five matches.
        companies.binding.searchEditText.setText("N");
        List<DeviceListModel> found = companies.modelAdapter.models;
        assertEquals(5, found.size()); // Novaphone, Zentra, Halcyon, Ardent, Solenne
        assertEquals("Solenne", found.get(4).getModelName());
        // Clearing the search rebuilds the full list with its slot at 9 again.
        companies.binding.searchEditText.setText("");
        assertEquals(13, companies.modelAdapter.getItemCount()); // every company and the slot at 9
        assertNull(companies.modelAdapter.models.get(9));
        assertEquals(1, companies.modelAdapter.getItemViewType(9));
        assertEquals("Tamura", companies.modelAdapter.models.get(12).getModelName());

        SubModelActivity novaphone = open(SubModelActivity.class, new Intent().putExtra("device_id", 1));
        await(() -> novaphone.adapter != null);
        // "NOTE" matches the Note models, again ignoring case. "novaphone" matches all 15, and
        // because searches insert no slot, Z13 takes index 12 with view type 0.
        novaphone.binding.searchText.setText("NOTE");
        assertEquals(3, novaphone.adapter.getItemCount()); // Note4, Note9, Note14
        assertEquals("Novaphone Note14", ((SubModelType) novaphone.adapter.items.get(2)).getName());
        novaphone.binding.searchText.setText("novaphone"); // all 15, the 13th where the slot was
        assertEquals("Novaphone Z13", ((SubModelType) novaphone.adapter.items.get(12)).getName());
        assertEquals(0, novaphone.adapter.getItemViewType(12));
        // An empty search brings back the slot at 12 and 16 items.
        novaphone.binding.searchText.setText("");
        assertEquals(16, novaphone.adapter.getItemCount());
        assertNull(novaphone.adapter.items.get(12));
        assertEquals(1, novaphone.adapter.getItemViewType(12));
    }

    @Test
    public void tapsAreLockedForAMomentAndOfflineTapsWarn() throws Exception {
        SubModelActivity novaphone = open(SubModelActivity.class, new Intent().putExtra("device_id", 1));
        await(() -> novaphone.adapter != null);
        // Two taps in a row: the first one sets isLoading, so the second is dropped, and only One1
        // opens.
        tap(novaphone.binding.recyclerView, 0);
        tap(novaphone.binding.recyclerView, 1);
        assertEquals("Novaphone One1", text(open(WifiEnableStepsActivity.class, started(WifiEnableStepsActivity.class)).binding.tvName));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // the second tap was ignored
        idle(500);
        assertFalse(novaphone.isLoading); // ActivityRunnable case 4 has released the lock
        // Once the 500 ms have freed the lock, the same position opens S2.
        tap(novaphone.binding.recyclerView, 1);
        assertEquals("Novaphone S2", text(open(WifiEnableStepsActivity.class, started(WifiEnableStepsActivity.class)).binding.tvName));

        DeviceListActivity companies = open(DeviceListActivity.class, null);
        await(() -> companies.modelAdapter != null);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screens see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Two taps follow while offline. Only one sub-model screen starts, for Lumatek, and the
        // latest toast is the connection warning.
        tap(companies.binding.recyclerView, 1);
        tap(companies.binding.recyclerView, 2);
        Intent lumatek = started(SubModelActivity.class); // offline still opens the sub-models
        assertEquals("Lumatek", lumatek.getStringExtra("main_model"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("Internet connection error...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownDeviceIdShowsNoSubModels() throws Exception {
        // An id that matches no company still gets an adapter, but it holds nothing, and searching
        // it stays empty.
        SubModelActivity unknown = open(SubModelActivity.class, new Intent().putExtra("device_id", 999));
        await(() -> unknown.adapter != null);
        assertEquals(0, unknown.adapter.getItemCount());
        unknown.binding.searchText.setText("a");
        assertEquals(0, unknown.adapter.getItemCount());
    }

    @Test
    public void serverDownShowsNoDataAndCrashesNothing() throws Exception {
        // The server stops before any screen opens, so every request fails to connect.
        server.stop(0);
        WifiCallingDevicesActivity hub = open(WifiCallingDevicesActivity.class, null);
        NewAndUpcomingActivity latest = open(NewAndUpcomingActivity.class, new Intent().putExtra("isNew", true));
        Android14DeviceActivity android14 = open(Android14DeviceActivity.class, null);
        DeviceListActivity companies = open(DeviceListActivity.class, null);
        SubModelActivity subModels = open(SubModelActivity.class, new Intent().putExtra("device_id", 1));
        // three of the hub's calls and one of each other screen fail to connect
        await(() -> ShadowLog.getLogs().stream().filter(log -> log.msg.contains("ConnectException")).count() == 7);
        // Searching while the adapters are still null must not crash these screens.
        companies.binding.searchEditText.setText("nova");
        subModels.binding.searchText.setText("nova");

        idle(50);
        // On failure each hub section and each list screen hides its progress bar and shows its
        // no-data text. The company and sub-model screens keep null adapters.
        assertEquals(View.GONE, hub.binding.progressDevices.getVisibility());
        assertEquals(View.VISIBLE, hub.binding.tvNoDevices.getVisibility());
        assertEquals(View.GONE, hub.binding.progressUpcoming.getVisibility());
        assertEquals(View.VISIBLE, hub.binding.tvNoUpcoming.getVisibility());
        assertEquals(View.GONE, hub.binding.progressModels.getVisibility());
        assertEquals(View.VISIBLE, hub.binding.tvNoModels.getVisibility());
        assertEquals(View.GONE, latest.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, latest.binding.tvNoData.getVisibility());
        assertEquals(View.GONE, android14.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, android14.binding.noDataText.getVisibility());
        assertNull(companies.modelAdapter);
        assertNull(subModels.adapter);
    }
}
