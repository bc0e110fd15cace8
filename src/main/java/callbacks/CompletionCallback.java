/*
 * Adapts a Graph API request callback so one class can route completed responses to different
 * handlers. The integer given at construction fixes the route for the object's lifetime, and the
 * stored list is passed along with each response.
 */
package callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

// Forwards the response to the ANR or crash handler, chosen by kind.
public final class CompletionCallback implements GraphRequest.Callback {
    public final int kind;
    public final List items;

    public CompletionCallback(final List items, final int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void onCompleted(final GraphResponse graphResponse) {
        switch (this.kind) {
            default:
                ((CrashHandler.Companion) null).a(this.items, graphResponse);
                return;
            // Only kind 0 reaches this case; every other value, negative ones included, takes the
            // default branch.
            case 0:
                ANRHandler.a(this.items, graphResponse);
        }
    }
}
