/*
 * Packs the arguments of one of two static calls into a Runnable so the call can run later. The
 * constructor used sets kind, and run casts the four generic fields back to that constructor's
 * types. Neither constructor takes kind as an argument, so the fields and kind always match.
 */
package dispatch;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import org.json.JSONObject;

// Runs one of two deferred calls, chosen by kind.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchRunnable(final JSONObject jsonObject, final String firstText, final ViewOnClickListener listener, final String secondText) {
        this.kind = 0;
        this.first = jsonObject;
        this.second = firstText;
        // The order is crossed here: the listener goes into fourth and the second string into
        // third, matching the argument order that run uses for kind 0.
        this.fourth = listener;
        this.third = secondText;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                // Only the second constructor sets kind 1, so this branch receives first through
                // fourth in the scheduler call's order.
                DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second, (TransportScheduleCallback) this.third, (EventInternal) this.fourth);
                return;
            case 0:
                ViewOnClickListener.a((JSONObject) this.first, (String) this.second, (ViewOnClickListener) this.fourth, (String) this.third);
        }
    }

    public DispatchRunnable(final DefaultScheduler defaultScheduler, final TransportContext transportContext, final TransportScheduleCallback transportScheduleCallback, final EventInternal eventInternal) {
        this.kind = 1;
        this.first = defaultScheduler;
        this.second = transportContext;
        this.third = transportScheduleCallback;
        this.fourth = eventInternal;
    }
}
