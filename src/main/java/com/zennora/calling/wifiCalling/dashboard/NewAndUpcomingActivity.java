/*
 * Shows a paged list of latest or upcoming devices, chosen by the "isNew" intent extra and fetched
 * through a Retrofit service 15 at a time. onCreate binds the views, loads a banner, runs
 * ActivityRunnable with code 2 and requests page 0 at once. Each successful non-empty page is
 * appended to allDevices. listItems is then rebuilt from all of them, with a null entry in every
 * 16th slot, and handed to the adapter. A page with fewer than 15 devices marks the adapter's last
 * page, and only the immediate request path updates the main progress bar and chooses between the
 * list and the no-data text.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zennora.calling.R;
import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.databinding.ActivityUpcomingDeviceBinding;
import com.zennora.calling.wifiCalling.adapter.Android14DeviceAdapter;
import com.zennora.calling.wifiCalling.apiClient.Service;
import com.zennora.calling.wifiCalling.apiClient.WifiCallingClient;
import com.zennora.calling.wifiCalling.apiModels.AllResponse;
import com.zennora.calling.wifiCalling.model.DeviceModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewAndUpcomingActivity extends AppCompatActivity {
    /**
     * Built in onCreate; both request callbacks read it to update the list, the spinners and the
     * empty state.
     */
    public ActivityUpcomingDeviceBinding binding;
    /**
     * Holds only the last fetched page; its size compared with 15 decides whether that page was
     * the last.
     */
    public final ArrayList<DeviceModel> fetchedDevices = new ArrayList<>();
    /**
     * Grows by each non-empty page and is not cleared anywhere here, so it carries every device
     * loaded so far.
     */
    public final ArrayList<DeviceModel> allDevices = new ArrayList<>();
    /**
     * This is the display list, rebuilt from allDevices on each non-empty page, with null entries
     * inserted between devices.
     */
    public final ArrayList<DeviceModel> listItems = new ArrayList<>();
    /**
     * The callbacks dereference it, so it has to be set before any response arrives; they either
     * call setDevices or write devices and isLastPage directly.
     */
    public Android14DeviceAdapter adapter;
    /**
     * Read each time a request is built: true calls getLatestDevices and false calls
     * getUpcomingDevices.
     */
    public boolean isNew = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_upcoming_device, null, false);
        int id;
        findViews:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) break findViews;
            id = R.id.load_more_progress;
            ProgressBar pbLoadMore = ViewBindings.findChildViewById(root, id);
            if (pbLoadMore == null) break findViews;
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) break findViews;
            id = com.renvezo.adssdk.R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(root, id);
            if (rlBanner == null) break findViews;
            id = R.id.rv_devices;
            RecyclerView rvDevices = ViewBindings.findChildViewById(root, id);
            if (rvDevices == null) break findViews;
            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(root, id);
            if (tvNoData == null) break findViews;
            id = R.id.tv_heading;
            TextView textView = ViewBindings.findChildViewById(root, id);
            if (textView == null) break findViews;

            LinearLayout rootLayout = (LinearLayout) root;
            binding = new ActivityUpcomingDeviceBinding(rootLayout, ivBack, pbLoadMore, progressBar, rlBanner,
                    rvDevices, tvNoData, textView);
            setContentView(rootLayout);
            AdmobBannerUtil.loadBanner(this, binding.rlBanner);
            isNew = getIntent().getBooleanExtra("isNew", false);
            // onCreate already runs on the UI thread, so runOnUiThread runs this at once, before
            // the first request is sent.
            runOnUiThread(new ActivityRunnable(this, 2));
            // Page 0 is requested immediately, so its callback also handles the main progress bar
            // and the no-data text.
            loadDevices(0, true);
            binding.ivBack.setOnClickListener(new FinishClickListener(this, 4));
            return;
        }
        // Reached only through a break; the message names the missing view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * page is passed straight to the endpoint with a page size of 15. With immediate true the
     * request is sent at once. With false it is posted 200 ms later on a Handler bound to the
     * calling thread's looper. In that case the callback leaves progressBar and tvNoData
     * untouched.
     */
    public final void loadDevices(int page, boolean immediate) {
        // new Handler() with no arguments takes the current thread's Looper, so the delayed path
        // has to be called from a thread that has one, such as the UI thread, or the constructor
        // throws.
        if (!immediate) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {


                    (isNew ? WifiCallingClient.getClient().create(Service.class).getLatestDevices(page, 15) : WifiCallingClient.getClient().create(Service.class).getUpcomingDevices(page, 15)).enqueue(new Callback<AllResponse<List<DeviceModel>>>() {
                        @Override
                        public final void onResponse(Call<AllResponse<List<DeviceModel>>> call, Response<AllResponse<List<DeviceModel>>> response) {
                            Log.e("A_TAG-->", "onResponse: " + response.toString());
                            if (response.isSuccessful() && response.body() != null) {
                                // The new page replaces fetchedDevices and a non-empty one
                                // rebuilds listItems from scratch, while allDevices keeps every
                                // earlier page.
                                fetchedDevices.clear();
                                // getData() must return a list, because addAll throws on null.
                                fetchedDevices.addAll(response.body().getData());
                                if (!fetchedDevices.isEmpty()) {
                                    listItems.clear();
                                    // Appended before the rebuild, so listItems covers every page
                                    // and not just this one.
                                    allDevices.addAll(fetchedDevices);
                                    // The loop runs size + (size - 1)/15 times. With 35 devices it
                                    // runs 37 times, puts nulls at positions 16 and 32, and places
                                    // all 35 devices.
                                    int deviceIndex = 0;
                                    // every 16th slot is left null
                                    for (int index = 1; index <= allDevices.size() + (allDevices.size() - 1) / 15; ++index) {
                                        if (index % 16 == 0) {
                                            listItems.add(null);
                                        } else {
                                            // deviceIndex moves only on device slots. allDevices
                                            // is never empty at this point, so the loop bound
                                            // above stops it at exactly allDevices.size().
                                            listItems.add(allDevices.get(deviceIndex));
                                            deviceIndex++;
                                        }
                                    }
                                    // The load-more spinner is hidden for a filled page, an empty
                                    // page, an error response and onFailure.
                                    binding.pbLoadMore.setVisibility(View.GONE);
                                    // A full page of 15 goes through setDevices. A shorter one,
                                    // say 7, means there are no more pages, so the list is set
                                    // directly, isLastPage is raised and the whole list is
                                    // redrawn.
                                    if (fetchedDevices.size() >= 15) {
                                        adapter.setDevices(listItems);
                                    } else {
                                        // The adapter holds listItems itself rather than a copy,
                                        // so later clear and add calls on listItems change the
                                        // adapter's data before the next notify.
                                        adapter.devices = listItems;
                                        adapter.isLastPage = true;
                                        adapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // An empty page leaves the adapter's list and isLastPage
                                    // unchanged.
                                    binding.pbLoadMore.setVisibility(View.GONE);
                                }
                            } else {
                                Log.e("A_TAG-->", "onResponse: Null Body");
                                binding.pbLoadMore.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public final void onFailure(Call<AllResponse<List<DeviceModel>>> call, Throwable t) {
                            Log.e("A_TAG-->", "onResponse: " + t.toString());
                            t.printStackTrace();
                            binding.pbLoadMore.setVisibility(View.GONE);
                        }
                    });
                }
            }, 200);
        } else {
            (isNew ? WifiCallingClient.getClient().create(Service.class).getLatestDevices(page, 15) : WifiCallingClient.getClient().create(Service.class).getUpcomingDevices(page, 15)).enqueue(new Callback<AllResponse<List<DeviceModel>>>() {
                @Override
                public final void onResponse(Call<AllResponse<List<DeviceModel>>> call, Response<AllResponse<List<DeviceModel>>> response) {
                    Log.e("A_TAG-->", "onResponse: " + response.toString());
                    if (response.isSuccessful() && response.body() != null) {
                        // Same page handling as in the delayed callback above.
                        fetchedDevices.clear();
                        fetchedDevices.addAll(response.body().getData());
                        if (!fetchedDevices.isEmpty()) {
                            listItems.clear();
                            allDevices.addAll(fetchedDevices);
                            int deviceIndex = 0;
                            // every 16th slot is left null
                            for (int index = 1; index <= allDevices.size() + (allDevices.size() - 1) / 15; ++index) {
                                if (index % 16 == 0) {
                                    listItems.add(null);
                                } else {
                                    listItems.add(allDevices.get(deviceIndex));
                                    deviceIndex++;
                                }
                            }
                            binding.pbLoadMore.setVisibility(View.GONE);
                            if (fetchedDevices.size() >= 15) {
                                adapter.setDevices(listItems);
                            } else {
                                adapter.devices = listItems;
                                adapter.isLastPage = true;
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            binding.pbLoadMore.setVisibility(View.GONE);
                        }
                    } else {
                        // Unlike the delayed path, an unsuccessful or body-less response here
                        // leaves pbLoadMore as it was.
                        Log.e("A_TAG-->", "onResponse: Null Body");
                    }
                    // This runs after any response, successful or not. onFailure shows the
                    // no-data text the same way.
                    binding.progressBar.setVisibility(View.GONE);
                    // The empty state depends on allDevices across all pages, so an empty page
                    // after earlier results still shows the list.
                    if (allDevices.isEmpty()) {
                        binding.rvDevices.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvDevices.setVisibility(View.VISIBLE);
                        binding.tvNoData.setVisibility(View.GONE);
                    }
                }

                @Override
                public final void onFailure(Call<AllResponse<List<DeviceModel>>> call, Throwable t) {
                    Log.e("A_TAG-->", "onResponse: " + t.toString());
                    t.printStackTrace();
                    binding.progressBar.setVisibility(View.GONE);
                    // Failure hides the list even when allDevices already holds devices.
                    binding.rvDevices.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public static final int INITIAL_INDEX = 0;
}
