/*
 * A Runnable that clears the country list's loading flag when run, the same reset that onResume
 * performs.
 */
package com.zennora.calling.wifiCalling.dashboard;

class CountryListResetLoadingTask implements Runnable {
   public final CountryListActivity activity;

   @Override
   public final void run() {
      this.activity.loading = false;
   }

   public CountryListResetLoadingTask(CountryListActivity activity) {
      this.activity = activity;
   }
}
