/*
 * Picks one of three values from the launching activity's intent, chosen by index. Each call
 * passes the intent, a key and the expected class to ke_2.b and casts the result: index 0 to the
 * redirectUri Uri, index 1 to the authorizationUri Uri.
 */
package app.identity.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.net.Uri;

import cz.pridador.base.android.identity.ui.activity.AuthLaunchingActivity;

import app.ui2.ke_2;

public final class AuthIntentExtras implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final AuthLaunchingActivity activity;

    public AuthIntentExtras(AuthLaunchingActivity authLaunchingActivity, int i) {
        this.index = i;
        this.activity = authLaunchingActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.index) {
            case 0:
                return (Uri) ke_2.b(activity.getIntent(), "redirectUri", Uri.class);
            case 1:
                return (Uri) ke_2.b(activity.getIntent(), "authorizationUri", Uri.class);
            // Any other index, negative ones included, takes the resultPendingIntent branch.
            default:
                return (PendingIntent) ke_2.b(activity.getIntent(), "resultPendingIntent", PendingIntent.class);
        }
    }
}
