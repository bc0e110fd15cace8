/*
 * Shows a fixed instructions screen for other devices, with a banner ad and a native ad. onCreate
 * checks that every listed child view exists, including the image and five step texts, but keeps
 * only the back icon, the two ad containers and the title text in the binding. The layout and ids
 * come from the com.renvezo.adssdk R class imported here. A missing view ends in a
 * NullPointerException that names its resource.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.renvezo.adssdk.R;
import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.adView.Utils.AdmobNativeUtil_300;
import com.zennora.calling.databinding.ActivityOtherDevicesBinding;
import com.zennora.calling.wifiCalling.utiles.Utils;

public class OtherDevicesActivity extends AppCompatActivity {
    public ActivityOtherDevicesBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_other_devices, null, false);
        // Holds the id being looked up, so the throw below can name the missing view.
        int id;
        findViews:
        {
            id = R.id.iv_back;
            ImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView == null) break findViews;
            id = R.id.iv_image;
            // Required but not kept in the binding, like rl_other and the step texts below.
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break findViews;
            id = R.id.rl_banner;
            RelativeLayout leftLayout = ViewBindings.findChildViewById(root, id);
            if (leftLayout == null) break findViews;
            id = R.id.rl_native;
            RelativeLayout rightLayout = ViewBindings.findChildViewById(root, id);
            if (rightLayout == null) break findViews;
            id = R.id.rl_other;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) break findViews;
            id = R.id.tv_step1;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break findViews;
            id = R.id.tv_step2;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break findViews;
            id = R.id.tv_step3;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break findViews;
            id = R.id.tv_step4;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break findViews;
            id = R.id.tv_step5;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break findViews;
            id = R.id.tv_other_title;
            TextView textView = ViewBindings.findChildViewById(root, id);
            if (textView == null) break findViews;

            LinearLayout rootLayout = (LinearLayout) root;
            // leftLayout holds rl_banner and rightLayout holds rl_native.
            binding = new ActivityOtherDevicesBinding(rootLayout, imageView, leftLayout, rightLayout, textView);
            setContentView(rootLayout);
            Utils.applyStatusBarColor(this);
            AdmobBannerUtil.loadBanner(this, binding.leftLayout);

            // The native ad gets the rl_native container and the tv_other_title text view.
            AdmobNativeUtil_300.loadNative(this, binding.rightLayout, binding.textView);
            // The back icon uses FinishClickListener with code 5.
            binding.imageView.setOnClickListener(new FinishClickListener(this, 5));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static final int INITIAL_INDEX = 0;
}
