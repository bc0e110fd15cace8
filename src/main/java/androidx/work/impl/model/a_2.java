/*
 * Stateless adapter whose only field, kind, picks which static helper each implemented callback
 * forwards to. Several interfaces share the same methods: apply(Object) serves both Function and
 * Transformer, and the boolean onCompleted serves every FeatureManager callback. Each method reads
 * kind for itself, so 1 means a FacebookSdk step in onCompleted but the Crashlytics branch in
 * apply. The methods that ignore kind always call one fixed helper.
 */
package androidx.work.impl.model;

import android.content.Context;
import android.text.Editable;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.Transformer;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class a_2 implements Function, FeatureManager.Callback, FacebookSdk.GraphRequestCreator, ActivityResultCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Transformer {

   public final int kind;

   public a_2(int kind) {
      this.kind = kind;
   }

   @Override
   public void onActivityResult(Object p1) {
      LoginButton.c((CallbackManager.ActivityResultParameters)p1);
   }

   /**
    * This CornerSize overload is chosen by argument type and is separate from apply(Object) below.
    */
   @Override
   public CornerSize apply(CornerSize p1) {
      return MaskableFrameLayout.b(p1);
   }

   @Override
   public Object apply(Object p1) {
      int kind = this.kind;
      switch (kind) {
         // Kind 0 maps a list of WorkInfoPojo items to their a() values in the same order; a null
         // list gives null and an empty list gives an empty ArrayList.
         case 0:
            List list = (List)p1;
            int unused = WorkSpec.u;
            ArrayList result;
            if (list != null) {
               Iterable iterable = (Iterable)list;
               // The count from CollectionsKt.j serves only as the initial capacity; the list
               // still grows if the loop adds more elements.
               result = new ArrayList<>(CollectionsKt.j(iterable));
               for (WorkSpec.WorkInfoPojo pojo : (Iterable<WorkSpec.WorkInfoPojo>)iterable) {
                  result.add(pojo.a());
               }
            } else {
               result = null;
            }
            return result;
         // Every kind other than 0 takes this branch, so the input must be a CrashlyticsReport or
         // the cast throws.
         default:
            CrashlyticsReport crashlyticsReport = (CrashlyticsReport)p1;
            return DataTransportCrashlyticsReportSender.a(crashlyticsReport);
      }
   }

   @Override
   public int countLength(Editable editable) {
      return TextInputLayout.a(editable);
   }

   @Override
   public GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, GraphRequest.Callback callback) {
      return FacebookSdk.i(accessToken, graphPath, graphObject, callback);
   }

   @Override
   public String extract(Object p1) {
      int kind = this.kind;
      // The cast runs before the switch, so a non-Context argument fails whatever the kind; kinds
      // 22 to 24 pick b, c and d, and any other kind falls to a.
      Context context = (Context)p1;
      switch (kind) {
         case 22:
            return FirebaseCommonRegistrar.b(context);
         case 23:
            return FirebaseCommonRegistrar.c(context);
         case 24:
            return FirebaseCommonRegistrar.d(context);
         default:
            return FirebaseCommonRegistrar.a(context);
      }
   }

   /**
    * Kinds 1 to 5 reach FacebookSdk, 7 to 14 the app-events start helpers, 15 the lifecycle
    * tracker, and 16 and 17 the instrument manager; 0, 6 and anything above 17 all end in
    * InstrumentManager.b.
    */
   @Override
   public void onCompleted(boolean z) {
      switch (this.kind) {
         case 1:
            FacebookSdk.a(z);
            return;
         case 2:
            FacebookSdk.e(z);
            return;
         case 3:
            FacebookSdk.g(z);
            return;
         case 4:
            FacebookSdk.b(z);
            return;
         case 5:
            FacebookSdk.c(z);
            return;
         case 7:
            AppEventsManager$start$1.d(z);
            return;
         case 8:
            AppEventsManager$start$1.h(z);
            return;
         case 9:
            AppEventsManager$start$1.a(z);
            return;
         case 10:
            AppEventsManager$start$1.f(z);
            return;
         case 11:
            AppEventsManager$start$1.e(z);
            return;
         case 12:
            AppEventsManager$start$1.b(z);
            return;
         case 13:
            AppEventsManager$start$1.c(z);
            return;
         case 14:
            AppEventsManager$start$1.g(z);
            return;
         case 15:
            ActivityLifecycleTracker.d(z);
            return;
         case 16:
            InstrumentManager.a(z);
            return;
         case 17:
            InstrumentManager.c(z);
            return;
         default:
            InstrumentManager.b(z);
      }
   }
}
