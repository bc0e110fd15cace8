// Stand-in for Audience Network's AudienceNetworkAds: initialization is only logged (tag
// AudienceNetwork).
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("AudienceNetwork", "initialize");
    }
}
