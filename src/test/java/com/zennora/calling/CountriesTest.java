/*
 * Robolectric tests of the country, SIM and carrier screens over the data those screens load. They
 * cover navigation by row taps and buttons, the three search fields, the ad slot placed after the
 * ninth item, and the hiding of empty steps. A started intent is read from the shadow activity and
 * then opened as a new activity, so each screen receives the extras its predecessor really sent.
 * The country list's etSearch filters on another thread and is checked with await; the other
 * search fields filter at once and are asserted straight after setText.
 */
package com.zennora.calling;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zennora.calling.wifiCalling.dashboard.CarrierNetworkActivity;
import com.zennora.calling.wifiCalling.dashboard.CarrierNetworkSimCardStepsActivity;
import com.zennora.calling.wifiCalling.dashboard.CountryListActivity;
import com.zennora.calling.wifiCalling.dashboard.SimCardStepsActivity;
import com.zennora.calling.wifiCalling.dashboard.SimListActivity;
import com.zennora.calling.wifiCalling.model.CarrierNetworkListModel;
import com.zennora.calling.wifiCalling.model.CountryItem;
import com.zennora.calling.wifiCalling.model.SimListModel;
import com.zennora.calling.wifiCalling.utiles.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CountriesTest {

    @Before
    public void clearTapCooldown() {
        // Utils' cooldown is static; a test that ends inside it would block the next one
        Utils.pending = false;
    }

    /** Lets the stand-ins' no-fill answers, the 1.5 s tap cooldown and pending layouts run out. */
    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The adapter filter publishes from its own thread: runs the main looper until it has. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times with a 10 ms sleep each, giving the filter about two seconds of
        // real time; the final assertTrue fails the test if it never finished.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // idle() runs whatever is due on the main looper without moving its clock, which
            // delivers the result the filter thread posted.
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends AppCompatActivity> T open(Class<T> screen, Intent intent) {
        // The intent is null for screens that need no extras, as the country and carrier lists are
        // opened here.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps a row of a list and returns the intent it started, once the interstitial step is over. */
    private static Intent tapRow(Activity activity, RecyclerView list, int position, Class<?> expected) {
        // The row must be laid out: findViewHolderForAdapterPosition gives null for a position
        // with no bound view, so only rows bound after setup can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // getNextStartedActivity consumes the intent, so every tap's intent is read once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<?> rows(CountryListActivity countries) {
        // The adapter's current items: either the full list with its null slot or a search result.
        return countries.adapter.items;
    }

    @Test
    public void countryToSimStepsAndButtonToCarrierSteps() {
        CountryListActivity countries = open(CountryListActivity.class, null);
        // Row 0 is the first country, whose SIM list is titled Aldoria.
        Intent simIntent = tapRow(countries, countries.binding.rvCountry, 0, SimListActivity.class);

        SimListActivity sims = open(SimListActivity.class, simIntent);
        assertEquals("Aldoria", sims.binding.titleText.getText().toString());
        // Aldoria has two SIM types, so the list holds exactly two rows.
        assertEquals(2, sims.simAdapter.getItemCount());
        SimCardStepsActivity steps = open(SimCardStepsActivity.class,
                tapRow(sims, sims.binding.recyclerView, 0, SimCardStepsActivity.class));
        assertEquals("Aldo Mobile", text(steps, R.id.tv_name));
        assertEquals("Step 1 : Connect your phone to a Wi-Fi network.", text(steps, R.id.tv_step1));
        assertEquals("Step 4 : Turn on Wi-Fi Calling.", text(steps, R.id.tv_step4));
        // Each back control finishes its own screen; isFinishing is checked right after the click.
        steps.findViewById(R.id.iv_back).performClick();
        assertTrue(steps.isFinishing());
        sims.binding.backButton.performClick();
        assertTrue(sims.isFinishing());

        // llButton leads from the country list to the carrier list, and idle lets the interstitial
        // step finish before the intent is read.
        countries.binding.llButton.performClick();
        idle();
        Intent carrierIntent = shadowOf(countries).getNextStartedActivity();
        assertEquals(CarrierNetworkActivity.class.getName(), carrierIntent.getComponent().getClassName());
        CarrierNetworkActivity carriers = open(CarrierNetworkActivity.class, carrierIntent);
        assertEquals(13, carriers.adapter.getItemCount()); // 12 carriers and the slot after the ninth
        CarrierNetworkSimCardStepsActivity carrierSteps = open(CarrierNetworkSimCardStepsActivity.class,
                tapRow(carriers, carriers.binding.recyclerView, 0, CarrierNetworkSimCardStepsActivity.class));
        assertEquals("Skyline", text(carrierSteps, R.id.tv_name));
        assertEquals("Step 3 : Tap Advanced, then Skyline Calling.", text(carrierSteps, R.id.tv_step3));
        carrierSteps.findViewById(R.id.iv_back).performClick();
        assertTrue(carrierSteps.isFinishing());
        carriers.binding.imageView.performClick();
        assertTrue(carriers.isFinishing());
        countries.binding.ivBack.performClick();
        assertTrue(countries.isFinishing());
    }

    @Test
    public void searchFieldsMatchNamesIgnoringCaseAndEmptyFilterShowsNoResult() throws InterruptedException {
        CountryListActivity countries = open(CountryListActivity.class, null);
        // The upper-case "VANIA" still matches two names, so the comparison ignores case, and
        // Brevania comes first.
        countries.binding.etSearch.setText("VANIA");
        await(() -> rows(countries).size() == 2);
        assertEquals("Brevania", ((CountryItem) rows(countries).get(0)).getName());
        assertEquals(View.VISIBLE, countries.binding.rvCountry.getVisibility());
        assertEquals(View.GONE, countries.binding.noResultView.getVisibility());
        countries.binding.etSearch.setText("zzz");
        await(() -> rows(countries).isEmpty());
        // An empty result hides the list and shows noResultView in its place.
        assertEquals(View.GONE, countries.binding.rvCountry.getVisibility());
        assertEquals(View.VISIBLE, countries.binding.noResultView.getVisibility());

        // etClearableSearch filters on the main thread, so its result is checked without await.
        countries.binding.etClearableSearch.setText("kestrel");
        assertEquals(1, rows(countries).size());
        assertEquals("Kestrel Bay", ((CountryItem) rows(countries).get(0)).getName());
        countries.binding.etClearableSearch.setText("zzz");
        assertEquals(0, countries.adapter.getItemCount());

        // Index 2 of the full items list, not of the adapter rows, is taken as Caltora, whose SIM
        // types include Orbit Cal.
        CountryItem caltora = (CountryItem) countries.items.get(2);
        // The "sim" extra is built by hand with Parcels.wrap, the same form a row tap sends.
        SimListActivity sims = open(SimListActivity.class, new Intent().putExtra("sim", Parcels.wrap(caltora)));
        sims.binding.searchText.setText("ORBIT");
        assertEquals(1, sims.simAdapter.getItemCount());
        assertEquals("Orbit Cal", sims.simAdapter.simList.get(0).getName());
        sims.binding.searchText.setText("zzz");
        assertEquals(0, sims.simAdapter.getItemCount());

        CarrierNetworkActivity carriers = open(CarrierNetworkActivity.class, null);
        carriers.binding.searchEditText.setText("PEAK");
        assertEquals(1, carriers.adapter.getItemCount());
        assertEquals("BluePeak", ((CarrierNetworkListModel) carriers.adapter.items.get(0)).getName());
        carriers.binding.searchEditText.setText("zzz");
        assertEquals(0, carriers.adapter.getItemCount());
    }

    @Test
    public void searchesShowEveryMatchAndClearingBringsBackTheAdSlots() throws InterruptedException {
        CountryListActivity countries = open(CountryListActivity.class, null);
        countries.binding.etSearch.setText("a"); // ten of the twelve, the tenth at the slot's position
        await(() -> rows(countries).size() == 10);
        assertEquals("Lunaria", ((CountryItem) rows(countries).get(9)).getName());
        // View type 0 at index 9: a filtered list has no slot, so the tenth match is an ordinary
        // cell.
        assertEquals(0, countries.adapter.getItemViewType(9));
        countries.binding.etSearch.setText("");
        // Clearing the query brings back 13 rows: the 12 countries and the null slot at 9.
        await(() -> rows(countries).size() == 13);
        assertWholeListWithSlotAtNine(rows(countries), 12);
        assertEquals(1, countries.adapter.getItemViewType(9));

        countries.binding.etClearableSearch.setText("A");
        // The synchronous field follows the same rule: no slot while a query is set.
        assertEquals(0, countries.adapter.getItemViewType(9));
        countries.binding.etClearableSearch.setText("");
        assertWholeListWithSlotAtNine(rows(countries), 12);
        assertEquals(1, countries.adapter.getItemViewType(9));

        CarrierNetworkActivity carriers = open(CarrierNetworkActivity.class, null);
        carriers.binding.searchEditText.setText("e"); // ten of the twelve
        // "e" leaves ten of the twelve carriers, and Opaline, the tenth match, sits at index 9 as
        // a normal cell.
        assertEquals("Opaline", ((CarrierNetworkListModel) carriers.adapter.items.get(9)).getName());
        assertEquals(0, carriers.adapter.getItemViewType(9));
        carriers.binding.searchEditText.setText("");
        assertWholeListWithSlotAtNine(carriers.adapter.items, 12);
        assertEquals(1, carriers.adapter.getItemViewType(9));
    }

    @Test
    public void anAdArrivingDuringASearchKeepsEveryMatch() throws InterruptedException {
        // Anonymous NativeAd whose getters return fixed text or null; only its identity is checked
        // later.
        NativeAd ad = new NativeAd() {
            public String getHeadline() { return "Ad"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Open"; }
            public Image getIcon() { return null; }
            public String getStore() { return null; }
            public Double getStarRating() { return null; }
            public String getAdvertiser() { return null; }
        };
        CountryListActivity countries = open(CountryListActivity.class, null);
        countries.binding.etSearch.setText("a");
        await(() -> rows(countries).size() == 10);
        // An ad arriving while a filtered list is shown must not take index 9, so Lunaria is still
        // there.
        countries.adapter.insertNativeAd(ad);
        assertEquals("Lunaria", ((CountryItem) rows(countries).get(9)).getName());

        CarrierNetworkActivity carriers = open(CarrierNetworkActivity.class, null);
        carriers.binding.searchEditText.setText("e");
        // The same check for the carrier adapter: setNativeAd during a search keeps Opaline at
        // index 9.
        carriers.adapter.setNativeAd(ad);
        assertEquals("Opaline", ((CarrierNetworkListModel) carriers.adapter.items.get(9)).getName());
        carriers.binding.searchEditText.setText("");
        carriers.adapter.setNativeAd(ad); // the whole list: the ad takes the slot
        // With the full list restored, the ad object itself sits at index 9, where the null slot
        // was.
        assertEquals(ad, carriers.adapter.items.get(9));
    }

    private static void assertWholeListWithSlotAtNine(List<?> rows, int items) {
        // Checks the full-list form. With 12 items there must be 13 rows, null at index 9, and 12
        // distinct non-null rows, so no item is missing or repeated. The beans shown do not
        // override equals, so distinct compares object identity.
        assertEquals(items + 1, rows.size());
        assertNull(rows.get(9));
        assertEquals(items, rows.stream().filter(row -> row != null).distinct().count());
    }

    @Test
    public void everyTenthRowIsAFullWidthAdSlot() {
        CountryListActivity countries = open(CountryListActivity.class, null);
        // 12 countries and the slot after the ninth
        assertEquals(13, rows(countries).size());
        assertNull(rows(countries).get(9));
        // Index 10 holds the tenth country, pushed one row down by the slot.
        assertEquals("Jorvania", ((CountryItem) rows(countries).get(10)).getName());
        GridLayoutManager grid = (GridLayoutManager) countries.binding.rvCountry.getLayoutManager();
        assertEquals(3, grid.getSpanCount());
        // The slot at position 9 spans all three columns, while the country cell at 8 takes one.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(9));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(8));
        // With no fill the slot shows its label
        View slot = countries.binding.rvCountry.findViewHolderForAdapterPosition(9).itemView;
        // With no fill the slot shows its text label and keeps the native card gone.
        assertEquals(View.VISIBLE, slot.findViewById(R.id.txt_ads).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.card_native_start).getVisibility());

        CarrierNetworkActivity carriers = open(CarrierNetworkActivity.class, null);
        GridLayoutManager carrierGrid = (GridLayoutManager) carriers.binding.recyclerView.getLayoutManager();
        assertEquals(3, carrierGrid.getSpanCount());
        assertEquals(3, carrierGrid.getSpanSizeLookup().getSpanSize(9));
        // Position 2 is an ordinary carrier cell one column wide, while the slot at 9 spans three.
        assertEquals(1, carrierGrid.getSpanSizeLookup().getSpanSize(2));
    }

    @Test
    public void emptyStepIsHiddenWithItsDivider() {
        // Built in code so the steps can be chosen: steps 3 and 4 empty, step 5 set.
        SimListModel sim = new SimListModel();
        sim.setName("Test SIM");
        sim.setImage("file:///android_asset/sim/simcard.png");
        sim.setSt1("One");
        sim.setSt2("Two");
        sim.setSt3("");
        sim.setSt4("");
        sim.setSt5("Five");
        SimCardStepsActivity steps = open(SimCardStepsActivity.class, new Intent().putExtra("model", Parcels.wrap(sim)));
        // Empty steps 3 and 4 are gone, along with step 4's divider, while step 5 and its divider
        // stay visible.
        assertEquals(View.GONE, steps.findViewById(R.id.tv_step3).getVisibility());
        assertEquals(View.GONE, steps.findViewById(R.id.tv_step4).getVisibility());
        assertEquals(View.GONE, steps.findViewById(R.id.view_step4).getVisibility());
        assertEquals(View.VISIBLE, steps.findViewById(R.id.tv_step5).getVisibility());
        assertEquals(View.VISIBLE, steps.findViewById(R.id.view_step5).getVisibility());

        CarrierNetworkActivity carriers = open(CarrierNetworkActivity.class, null);
        // allCarriers index 2 is BluePeak from the unfiltered data; its step 4 is set and its step
        // 5 is empty.
        Object bluePeak = carriers.allCarriers.get(2);
        CarrierNetworkSimCardStepsActivity carrierSteps = open(CarrierNetworkSimCardStepsActivity.class,
                new Intent().putExtra("carrier_model", Parcels.wrap(bluePeak)));
        assertEquals(View.VISIBLE, carrierSteps.findViewById(R.id.tv_step4).getVisibility());
        assertEquals(View.GONE, carrierSteps.findViewById(R.id.tv_step5).getVisibility());
        assertEquals(View.GONE, carrierSteps.findViewById(R.id.view_step5).getVisibility());
    }

    @Test
    public void tappedRowIsTheOneCarriedToItsSimList() throws InterruptedException {
        CountryListActivity countries = open(CountryListActivity.class, null);
        // The row after the ad slot
        Intent jorvania = tapRow(countries, countries.binding.rvCountry, 10, SimListActivity.class);
        assertEquals("Jorvania", ((CountryItem) Parcels.unwrap(jorvania.getParcelableExtra("sim"))).getName());
        // "istrea" leaves exactly one row.
        countries.binding.etSearch.setText("istrea");
        await(() -> rows(countries).size() == 1);
        // await returns once the items change; idle then lets layout bind the new row, so its view
        // holder exists for the tap.
        idle();
        Intent istrea = tapRow(countries, countries.binding.rvCountry, 0, SimListActivity.class);

        SimListActivity sims = open(SimListActivity.class, istrea);
        assertEquals("Istrea", sims.binding.titleText.getText().toString());
    }
}
