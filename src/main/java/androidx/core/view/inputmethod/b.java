/*
 * Adapts many single-method callback interfaces to static helpers: each interface method casts the
 * stored target to the type its helper expects and passes the call's argument along with it. Where
 * one interface serves several helpers (execute, handle, the GraphResponse onCompleted and then),
 * the kind given at construction picks the branch, and any kind not listed takes the default
 * branch. The creator must pair kind and target so that the cast in the chosen branch holds, or
 * the call throws ClassCastException. The content-commit path turns an input method's commit into
 * a ContentInfoCompat and hands it to the target view.
 */
package androidx.core.view.inputmethod;

import android.content.ClipData;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.facebook.GraphResponse;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class b implements InputConnectionCompat.OnCommitContentListener, FileDownloadTask.Callback, DaemonRequest.Callback, LoginClient.OnCompletedListener, ActivityResultCallback, ImageRequest.Callback, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, Transformer, EventListener.Factory {

   /**
    * Branch selector read only by the methods that switch on it; the others ignore it, so one
    * number can lead to different helpers on different interfaces.
    */
   public final int kind;
   /**
    * Receiver handed to the helper; its runtime type must match what the branch chosen by kind
    * casts it to.
    */
   public final Object target;

   public b(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onActivityResult(Object p1) {
      LoginFragment.e((Function1)this.target, (ActivityResult)p1);
   }

   @Override
   public Object apply(Object p1) {
      return EventGDTLogger.a((EventGDTLogger)this.target, (SessionEvent)p1);
   }

   /**
    * Returns true only when the view consumes all of the committed content; a throwing first step
    * or leftover content yields false.
    */
   @Override
   public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle opts) {
      View view = (View)this.target;
      int v = Build.VERSION.SDK_INT;
      // The platform InputContentInfo exists only from API 25, and the step below runs only when
      // flag bit 1 is set; otherwise opts passes through untouched.
      if (v >= 25 && (flags & 1) != 0) {
         // If this call throws, the content is refused: the failure is logged and false is
         // returned before any view sees it.
         try {
            contentInfo.a.b();
         } catch (Exception exception) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
            return false;
         }
         InputContentInfo info = (InputContentInfo)contentInfo.a.d();
         // A null bundle becomes a new empty one and a given bundle is copied, so the put below
         // never changes the caller's extras.
         if (opts == null) {
            opts = new Bundle();
         } else {
            opts = new Bundle(opts);
         }
         // The platform object travels to the view inside these extras, which the builder attaches
         // below.
         opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
      }
      InputContentInfoCompat.InputContentInfoCompatImpl impl = contentInfo.a;
      ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.a()));
      // The builder pairs the one-item clip with a source value of 2, then adds the link URI and
      // the possibly extended extras.
      ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
      builder.setLinkUri(impl.c());
      builder.setExtras(opts);
      // Accepted when the view consumed the whole payload
      return ViewCompat.performReceiveContent(view, builder.build()) == null;
   }

   @Override
   public EventListener create(Call p1) {
      return Util.a((EventListener)this.target, p1);
   }

   /**
    * Kinds 8, 9 and 10 map to their own store or uploader call; every other kind runs the
    * WorkInitializer helper, and the helper's value is returned as is.
    */
   @Override
   public Object execute() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 8:
            return ((ClientHealthMetricsStore)target).loadClientMetrics();
         case 9:
            return ((EventStore)target).cleanUp();
         case 10:
            return Uploader.i((Uploader)target);
         default:
            return WorkInitializer.a((WorkInitializer)target);
      }
   }

   /**
    * Kind 14 goes to the native-component proxy helper; any other kind treats the target as a
    * remote-config listener.
    */
   @Override
   public void handle(Provider p1) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 14:
            CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy)target, p1);
            return;
         default:
            RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)target, p1);
            return;
      }
   }

   @Override
   public void onComplete(File p1) {
      ((ModelManager.TaskHandler.Companion)null).a((List)this.target, p1);
   }

   /**
    * Kinds 2 and 3 reach the choose and create dialogs; any other kind goes to the switch dialog,
    * so the target must be the dialog type that matches its kind.
    */
   @Override
   public void onCompleted(GraphResponse p1) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 2:
            ContextChooseDialog.b((ContextChooseDialog)target, p1);
            return;
         case 3:
            ContextCreateDialog.b((ContextCreateDialog)target, p1);
            return;
         default:
            ContextSwitchDialog.b((ContextSwitchDialog)target, p1);
            return;
      }
   }

   @Override
   public boolean perform(View p1, AccessibilityViewCommand.CommandArguments p2) {
      return BottomSheetDragHandleView.c((BottomSheetDragHandleView)this.target, p1, p2);
   }

   @Override
   public void run(Canvas p1) {
      MaskableFrameLayout.a((MaskableFrameLayout)this.target, p1);
   }

   /**
    * Kind 16 passes the task to the report coordinator; any other kind expects a CountDownLatch as
    * target, and the helper's value becomes the continuation's result.
    */
   @Override
   public Object then(Task task) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 16:
            return SessionReportingCoordinator.a((SessionReportingCoordinator)target, task);
         default:
            return Utils.c((CountDownLatch)target, task);
      }
   }

   /**
    * Java picks this overload by argument type; unlike the GraphResponse one it ignores kind, as
    * does the LoginClient.Result one below.
    */
   @Override
   public void onCompleted(ImageResponse p1) {
      ProfilePictureView.a((ProfilePictureView)this.target, p1);
   }

   @Override
   public void onCompleted(LoginClient.Result p1) {
      LoginFragment.d((LoginFragment)this.target, p1);
   }
}
