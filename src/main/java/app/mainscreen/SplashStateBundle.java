/*
 * Keeps a keepSplashScreen flag across state saving by writing it to, and reading it from, a
 * Bundle under the key "keepSplashScreen".
 */
package app.mainscreen;

import android.os.Bundle;
import app.ui.base.ActivityDelegate;

public final class SplashStateBundle extends ActivityDelegate {
    public boolean keepSplashScreen;

    @Override
    public final void restoreState(Bundle bundle) {
        // With a null bundle or a missing key, the current field value is kept.
        this.keepSplashScreen = bundle != null ? bundle.getBoolean("keepSplashScreen", this.keepSplashScreen) : this.keepSplashScreen;
    }

    @Override
    public final void saveState(Bundle bundle) {
        // Needs a non-null bundle, because putBoolean is called without a check.
        bundle.putBoolean("keepSplashScreen", this.keepSplashScreen);
    }
}
