/*
 * Starts a profile write off the calling thread: kind 0 builds an executor and submits a kind-1
 * copy, which calls ProfileInstaller.writeProfile with the same stored context.
 */
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class b implements Runnable {

   public final int kind;
   public final Context context;

   public b(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public void run() {
      int kind = this.kind;
      Context context = this.context;
      switch (kind) {
         case 0:
            // Hand the profile write off to a single background thread
            new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new b(context, 1));
            return;
         default:
            ProfileInstaller.writeProfile(context, new androidx.arch.core.executor.a_2(18), ProfileInstaller.a, false);
            return;
      }
   }
}
