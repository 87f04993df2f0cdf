/*
 * Builds a context from the application context of the one given, carrying over the given
 * context's device id on API 34 and up and its attribution tag on API 30 and up whenever they
 * differ.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import app.compat.AndroidApiHelper;
import app.intent2.ContextLocaleCompat;
import java.util.Objects;

public abstract class ConfigurationContexts {
    public static Context resolveContext(Context context) {
        Context appContext = context.getApplicationContext();
        // The device step runs first, so the attribution step below wraps the device-specific
        // context rather than the plain application one.
        if (Build.VERSION.SDK_INT >= 34) {
            int settingsDeviceId = AndroidApiHelper.getDeviceIdFromContext(context);
            int appDeviceId = AndroidApiHelper.getDeviceIdFromContext(appContext);
            if (settingsDeviceId != appDeviceId) {
                appContext = AndroidApiHelper.createDeviceContext(appContext, settingsDeviceId);
            }
        }
        if (Build.VERSION.SDK_INT >= 30) {
            String settingsLocales = ContextLocaleCompat.getAttributionTag(context);
            String appLocales = ContextLocaleCompat.getAttributionTag(appContext);
            if (!Objects.equals(settingsLocales, appLocales)) {
                // When the tags already match, the possibly device-adjusted context from above is
                // returned as is.
                return ContextLocaleCompat.createAttributionContext(appContext, settingsLocales);
            }
        }
        return appContext;
    }

}
