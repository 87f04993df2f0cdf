/*
 * Decides whether a permission rationale should be shown, sending the call to a different helper
 * depending on the SDK level.
 */
package app.frame;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import app.ui2.PagerPermissionHelper;
import app.ui2.PermissionStateHelper;

import androidx.core.content.ContextCompat;

public abstract class PermissionHelper extends ContextCompat {
    public static boolean shouldShowRationale(Activity activity, String str) {
        // POST_NOTIFICATIONS exists only from API 33, so on older devices no rationale is ever
        // shown for it.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 32) {
            return activity.shouldShowRequestPermissionRationale(str);
        }
        // Only SDK 31 reaches this point, because 32 and above have already returned.
        if (Build.VERSION.SDK_INT == 31) {
            return PermissionStateHelper.isRationaleNeeded(activity, str);
        }
        // SDK 30 and below go to PagerPermissionHelper.
        return PagerPermissionHelper.shouldShowRequestPermissionRationale(activity, str);
    }
}
