/*
 * The mode field decides how target is cast: the factories set 0 for a GoogleApiActivity and 1 for
 * a LifecycleFragment, and both routes launch the intent with request code 2.
 */
package auth.internal.parcels;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiActivity;

import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * A click listener that starts an intent for result, either from an activity or from a host, and
 * dismisses the dialog afterwards.
 */
public final class ResolutionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Intent intent;
    /**
     * The real type of target must match mode, because startResolution casts it without a check;
     * the factories keep the two paired.
     */
    public final Object target;

    public ResolutionClickListener(Intent intent, Object target, int mode) {
        this.mode = mode;
        this.intent = intent;
        this.target = target;
    }

    public static ResolutionClickListener forActivity(GoogleApiActivity activity, Intent intent) {
        return new ResolutionClickListener(intent, activity, 0);
    }

    public static ResolutionClickListener forFragment(LifecycleFragment fragment, Intent intent) {
        return new ResolutionClickListener(intent, fragment, 1);
    }

    public final void startResolution() {
        switch (mode) {
            case 0:
                // With a null intent, a click only dismisses the dialog.
                if (intent != null) {
                    ((GoogleApiActivity) target).startActivityForResult(intent, 2);
                }
                break;
            // Any mode other than 0 ends up here and is treated as a fragment.
            default:
                if (intent != null) {
                    ((LifecycleFragment) target).startActivityForResult(intent, 2);
                }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            startResolution();
        } catch (ActivityNotFoundException exception) {
            Build.FINGERPRINT.contains("generic");
        } finally {
            dialog.dismiss();
        }
    }
}
