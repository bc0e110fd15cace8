/*
 * Runs one of several deferred UI jobs chosen by the action code, each casting host to the
 * activity type that code expects, so a mismatched pair fails with ClassCastException before any
 * work. Action 0 pages devices for Android14DeviceActivity: it moves the next batch from
 * allDevices into firstPage and rebuilds displayItems with a null slot after every 15 devices.
 * Actions 2 and 6 set up RecyclerViews and their adapters, and action 5 calls finishAffinity. The
 * remaining actions clear a busy flag on their host, as when WifiCallingMainActivity posts action
 * 7 to end its tap debounce.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennora.calling.wifiCalling.adapter.Android14DeviceAdapter;
import com.zennora.calling.wifiCalling.adapter.ModelListAdapter;
import com.zennora.calling.wifiCalling.model.DeviceModel;

import java.util.ArrayList;

public final class ActivityRunnable implements Runnable {
    /**
     * Selects the switch case in run; any value without a case of its own falls to the default
     * branch.
     */
    public final int action;
    /**
     * Cast in run to the activity type the action expects.
     */
    public final AppCompatActivity host;

    public ActivityRunnable(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
            {
                Android14DeviceActivity activity = (Android14DeviceActivity)this.host;

                // result is the activity's own list, so clearing and refilling it below changes
                // displayItems in place.
                ArrayList<DeviceModel> result = activity.displayItems;
                try {
                    // displayItems is rebuilt from scratch on each run from everything accumulated
                    // in firstPage. With remainingCount 0 it stays and the spinner is hidden.
                    if (activity.remainingCount == 0) {
                        activity.binding.loadMoreProgressBar.setVisibility(View.GONE);
                    } else {
                        result.clear();
                        ArrayList<DeviceModel> data = activity.allDevices;
                        ArrayList<DeviceModel> firstPage = activity.firstPage;
                        // More than 18 left: take exactly the next 18 starting at loadedCount.
                        // Example: loadedCount 18 and remainingCount 30 copy indices 18 to 35 and
                        // leave remainingCount 12 and loadedCount 36.
                        if (activity.remainingCount > 18) {
                            // data.get needs allDevices to hold at least loadedCount + 18 entries;
                            // an IndexOutOfBoundsException is caught and printed by the catch
                            // below, leaving result cleared and firstPage partly extended.
                            for(int i = activity.loadedCount; i < activity.loadedCount + 18; ++i) {
                                firstPage.add(data.get(i));
                            }

                            activity.remainingCount -= 18;
                            activity.loadedCount += 18;
                            // One null slot is added per 15 items. Example: 18 items give 18 + 1 =
                            // 19 slots, with null at index 15 and the items in the other 18 slots.
                            // 36 items give 38 slots, with nulls at 15 and 31.
                            int totalCount = firstPage.size() + (firstPage.size() - 1)/15;
                            int k = 0;

                            // every 16th slot holds a null placeholder
                            for (int j = 0; j < totalCount; j++) {
                                if ((j + 1) % 16 == 0) {
                                    result.add(null);
                                } else {
                                    result.add(firstPage.get(k));
                                    k++;
                                }
                            }

                            activity.binding.loadMoreProgressBar.setVisibility(View.GONE);
                            // setDevices hands the rebuilt list to the adapter; the final-batch
                            // branch instead assigns devices and hasMore directly and calls
                            // notifyDataSetChanged itself.
                            activity.adapter.setDevices(result);
                        } else {
                            // At most 18 left, or remainingCount below zero: copy everything from
                            // loadedCount to the end and mark the list as fully loaded.
                            for(int l = activity.loadedCount; l < data.size(); ++l) {
                                firstPage.add(data.get(l));
                            }

                            activity.remainingCount = 0;
                            activity.loadedCount = data.size();

                            // With an empty firstPage, (0 - 1) / 15 truncates to 0 in Java, so
                            // totalCount is 0 and result stays empty.
                            int totalCount = firstPage.size() + (firstPage.size() - 1)/15;
                            int k = 0;
                            // every 16th slot holds a null placeholder
                            for (int j = 0; j < totalCount; j++) {
                                if ((j + 1) % 16 == 0) {
                                    result.add(null);
                                } else {
                                    result.add(firstPage.get(k));
                                    k++;
                                }
                            }
                            activity.binding.loadMoreProgressBar.setVisibility(View.GONE);
                            Android14DeviceAdapter adapter = activity.adapter;
                            adapter.devices = result;
                            adapter.hasMore = true;
                            adapter.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1:
                ((DeviceListActivity)this.host).adShown = false;
                break;
            case 2:
            {
                NewAndUpcomingActivity activity = ((NewAndUpcomingActivity)this.host);
                if (activity.isNew) {
                    activity.binding.tvTitle.setText("New Launched Devices");
                } else {
                    activity.binding.tvTitle.setText("Upcoming Devices");
                }

                // false is passed here, while case 6 passes true to the same adapter constructor.
                activity.adapter = new Android14DeviceAdapter(activity, false);

                // Load-more requests from this adapter go to AdCallbackListener.onLoadMore, which
                // shows pbLoadMore and calls loadDevices starting at the current allDevices size.
                activity.adapter.refreshListener = new AdCallbackListener(activity, 3);

                activity.binding.rvDevices.setHasFixedSize(false);
                // Three columns; the span lookup set after the adapter decides how many columns
                // each item spans.
                GridLayoutManager manager = new GridLayoutManager(activity, 3);
                activity.binding.rvDevices.setLayoutManager(manager);
                activity.binding.rvDevices.setAdapter(activity.adapter);
                manager.setSpanSizeLookup(new GridSpanSizeLookup(activity));
                break;
            }

            case 3:
                ((DashboardActivity)this.host).adShown = false;
                break;

            case 4:
                ((SubModelActivity)this.host).isLoading = false;
                break;

            case 5:
                ((ThankyouActivity)this.host).finishAffinity();
                break;

            case 6:
                WifiCallingDevicesActivity activity6 = ((WifiCallingDevicesActivity)this.host);
                GridLayoutManager gridManager = new GridLayoutManager(activity6, 3);
                activity6.binding.rvModels.setLayoutManager(gridManager);

                // Each adapter is both stored in an activity field and attached to its
                // RecyclerView, so the field and the list share one instance.
                ModelListAdapter modelAdapter = activity6.modelAdapter = new ModelListAdapter(activity6);

                activity6.binding.rvModels.setAdapter(modelAdapter);

                LinearLayoutManager upcomingManager = new LinearLayoutManager(activity6, LinearLayoutManager.HORIZONTAL, false);
                activity6.binding.rvUpcoming.setLayoutManager(upcomingManager);

                Android14DeviceAdapter upcomingAdapter = activity6.upcomingAdapter = new Android14DeviceAdapter(activity6, true);

                activity6.binding.rvUpcoming.setAdapter(upcomingAdapter);

                LinearLayoutManager deviceManager = new LinearLayoutManager(activity6, LinearLayoutManager.HORIZONTAL, false);
                activity6.binding.rvDevices.setLayoutManager(deviceManager);

                Android14DeviceAdapter deviceAdapter = activity6.deviceAdapter = new Android14DeviceAdapter(activity6, true);

                activity6.binding.rvDevices.setAdapter(deviceAdapter);
                break;

            // Reached by action 7 from WifiCallingMainActivity.tryStartNavigation 1.5 s after a
            // tap, and by any other unlisted code.
            default:
                ((WifiCallingMainActivity)this.host).navigationPending = false;
                break;
        }

    }
}
