/*
 * Defers one call of a two-argument b(code, payload) method to whoever runs this Runnable: kind 0
 * reaches it through a DeviceProfileWriter's b field, and any other kind calls it directly on a
 * DiagnosticsCallback target.
 */
package androidx.profileinstaller;

import java.io.Serializable;

public final class a_2 implements Runnable {

   public final int kind;
   public final Object target;
   public final int code;
   public final Object payload;

   /**
    * The parameter order (target, code, kind, payload) differs from the field order, so callers
    * must pass kind third.
    */
   public a_2(Object target, int code, int kind, Serializable payload) {
      this.kind = kind;
      this.target = target;
      this.code = code;
      this.payload = payload;
   }

   @Override
   public void run() {
      int kind = this.kind;
      Object payload = this.payload;
      int code = this.code;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((DeviceProfileWriter)target).b.b(code, payload);
            return;
         default:
            ((ProfileInstaller.DiagnosticsCallback)target).b(code, payload);
            return;
      }
   }
}
