/*
 * Static one-line wrappers around window-insets and SDK-extension platform calls. Each method
 * forwards its arguments unchanged, keeps no state and does no version check, so calling one on an
 * API level where those classes are missing fails.
 */
package app.windowinsets;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.DecelerateInterpolator;

public abstract class WindowInsetsApi {
    
    /**
     * Returns the extension level installed for the R platform release, which is separate from the
     * device's API level.
     */
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
    
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
    
    /**
     * typeMask selects which inset types the animation covers; the duration is in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, DecelerateInterpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
    
    public static void noOp() {
    }
    
    /**
     * type is a bit mask of WindowInsets.Type values.
     */
    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
    
    /**
     * Only the IME type is in the mask, so the system bars are left as they are; hideIme below
     * works the same way.
     */
    public static void showIme(WindowInsetsController controller) {
        controller.show(WindowInsets.Type.ime());
    }
    
    public static void setLightStatusBars(WindowInsetsController controller) {
        // The value and the mask are the same flag, so only the light-status-bar bit turns on
        // and other appearance bits stay as they are.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
    
    public static void clearLightStatusBars(WindowInsetsController controller) {
        // A value of 0 under that mask clears only the light-status-bar bit.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
    
    public static void hideIme(WindowInsetsController controller) {
        controller.hide(WindowInsets.Type.ime());
    }
}
