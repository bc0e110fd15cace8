/*
 * Shows a banner ad in a given container. loadBanner hands AdmobBanner the first banner unit id
 * along with a callback that leads to BannerUtilsFb, while showBanner goes to BannerUtilsFb
 * directly.
 */
package com.zennora.calling.adView.Utils;

import android.content.Context;
import android.widget.RelativeLayout;

import com.renvezo.adssdk.AdsAccountProvider;
import com.zennora.calling.adView.AdmobBanner;
import com.zennora.calling.adView.Utils.FBAds.BannerUtilsFb;

public class AdmobBannerUtil {

    /**
     * Never tries AdmobBanner; it only calls the BannerUtilsFb loader.
     */
    public static void showBanner(Context context, RelativeLayout adContainer) {
        loadFbBanner(context, adContainer);
    }

    private static void loadFbBanner(Context context, RelativeLayout adContainer) {
        BannerUtilsFb.loadBannerAd(context, adContainer);
    }

    public static void loadBanner(Context context, RelativeLayout layout) {
        // The lambda given to AdmobBanner.show calls showBanner, not loadBanner, so invoking it
        // cannot start AdmobBanner again.
        AdmobBanner.show(context, new AdsAccountProvider(context).getBannerAds1(), layout, () -> showBanner(context, layout));
    }


}
