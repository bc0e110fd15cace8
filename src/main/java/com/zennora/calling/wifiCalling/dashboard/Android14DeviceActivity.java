/*
 * Shows a list of Android 14 devices, fetched through a Retrofit call, in a three-column grid
 * under a banner ad. The response is appended to allDevices. When there are more than 18 devices,
 * the first 18 are copied to firstPage and spread into displayItems with a null ad slot, and
 * remainingCount and loadedCount record the paging state. displayItems is what the adapter
 * receives. When the adapter asks for more through refreshListener, the activity shows a progress
 * bar and posts ActivityRunnable with code 0 after 500 ms.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.databinding.ActivityAndroid14DeviceBinding;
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

public class Android14DeviceActivity extends AppCompatActivity {
    /**
     * Zero, used both as a loop start and as the code passed to FinishClickListener.
     */
    public static final int DEFAULT_INDEX = 0;

    public ActivityAndroid14DeviceBinding binding;

    public Android14DeviceAdapter adapter;
    /**
     * Every device the server returned, kept in server order.
     */
    public final ArrayList allDevices = new ArrayList();
    public final ArrayList firstPage = new ArrayList();
    public final ArrayList displayItems = new ArrayList();
    /**
     * Devices beyond the first 18. Both counters stay 0 when 18 or fewer devices arrive.
     */
    public int remainingCount = 0;
    public int loadedCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityAndroid14DeviceBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        AdmobBannerUtil.loadBanner(this, this.binding.rlBanner);
        this.binding.imageView.setOnClickListener(new FinishClickListener(this, DEFAULT_INDEX));
        this.adapter = new Android14DeviceAdapter(this, false);
        // The adapter only signals the need for more rows; the appending happens in the runnable
        // posted here.
        this.adapter.refreshListener = new Android14DeviceAdapter.OnDataRefreshListener() {
            @Override
            public void onLoadMore() {
                binding.loadMoreProgressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ActivityRunnable(Android14DeviceActivity.this, 0), 500);
            }
        };
        this.binding.deviceRecyclerView.setHasFixedSize(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        this.binding.deviceRecyclerView.setLayoutManager(layoutManager);
        this.binding.deviceRecyclerView.setAdapter(this.adapter);
        // Ad rows span the full width
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Asks whichever adapter is attached at layout time; view type 1 marks ad rows,
                // which take all three columns.
                if (binding.deviceRecyclerView.getAdapter().getItemViewType(position) == 1) {
                    return 3;
                }
                return 1;
            }
        });
        // enqueue runs the request in the background. Retrofit on Android delivers these callbacks
        // on the main thread, so the views can be touched directly.
        Call<AllResponse<List<DeviceModel>>> call = WifiCallingClient.getClient().create(Service.class).getAndroid14Devices();
        call.enqueue(new Callback<AllResponse<List<DeviceModel>>>() {
            @Override
            public void onResponse(Call<AllResponse<List<DeviceModel>>> call, Response<AllResponse<List<DeviceModel>>> response) {
                Log.e("A_TAG-->", "onResponse: " + response.toString());
                // No data is added here, so the visibility check below shows the empty-state text
                // on a first load.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.e("A_TAG-->", "onResponse: Null Body");
                } else {
                    allDevices.addAll(response.body().getData());
                    // The test is strictly greater than 18, so exactly 18 devices take the plain
                    // branch with no ad slot.
                    if (allDevices.size() > 18) {
                        for (int i = 0; i < 18; i++) {
                            firstPage.add(allDevices.get(i));
                        }
                        // Every 16th slot is a null placeholder for an ad
                        int firstPageSize = firstPage.size();
                        // For 18 items, 18 / 16 = 1, so totalWithAds is 19. At i = 15, (15 + 1) %
                        // 16 is 0, so that slot gets null. Display positions 0 to 14 hold devices
                        // 0 to 14, and positions 16 to 18 hold devices 15 to 17. originalIndex
                        // ends at 18.
                        int totalWithAds = firstPageSize + (firstPage.size() / 16);
                        int originalIndex = DEFAULT_INDEX;
                        for (int i = DEFAULT_INDEX; i < totalWithAds; i++) {
                            if ((i + 1) % 16 == 0) {
                                displayItems.add(null);
                            } else {
                                displayItems.add(firstPage.get(originalIndex));
                                originalIndex++;
                            }
                        }
                        // For example, 30 devices leave remainingCount at 12.
                        remainingCount = allDevices.size() - 18;
                        loadedCount = 18;
                    } else {
                        // With 18 or fewer devices, the list is shown as is, with no null ad
                        // slots.
                        firstPage.addAll(allDevices);
                        displayItems.addAll(firstPage);
                    }
                    adapter.setDevices(displayItems);
                }
                // Visibility depends only on allDevices, so it is settled even after an
                // unsuccessful response.
                if (allDevices.isEmpty()) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.deviceRecyclerView.setVisibility(View.GONE);
                    binding.noDataText.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.deviceRecyclerView.setVisibility(View.VISIBLE);
                    binding.noDataText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<AllResponse<List<DeviceModel>>> call, Throwable t) {
                Log.e("A_TAG-->", "onResponse: " + t.toString());
                t.printStackTrace();
                binding.progressBar.setVisibility(View.GONE);
                binding.deviceRecyclerView.setVisibility(View.GONE);
                binding.noDataText.setVisibility(View.VISIBLE);
            }
        });
    }
}
