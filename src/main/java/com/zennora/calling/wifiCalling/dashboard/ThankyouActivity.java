/*
 * Full-screen thank-you screen that opens DashboardActivity after two seconds and finishes itself
 * with a fade. Pressing back cancels that pending jump and closes the task.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.renvezo.adssdk.R;

public class ThankyouActivity extends AppCompatActivity {

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so the
     * delayed task runs on the main thread.
     */
    public final Handler handler = new Handler();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Delay is 2000 ms; the task holds this activity until it runs or is removed.
        handler.postDelayed(() -> {
            startActivity(new Intent(ThankyouActivity.this, DashboardActivity.class));
            finish();
            // Called after finish, the fade applies to this screen's exit and the dashboard's
            // entry.
            overridePendingTransition(com.renvezo.adssdk.R.anim.fade_in, com.renvezo.adssdk.R.anim.fade_out);
        }, 2000);
    }

    @Override
    public final void onBackPressed() {
        // Back closes the whole task instead of returning to the previous screen, and the dashboard
        // no longer opens.
        handler.removeCallbacksAndMessages(null);
        finishAffinity();
    }
}
