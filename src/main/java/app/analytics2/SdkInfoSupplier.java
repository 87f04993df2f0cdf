/*
 * Supplies one value about the current app on demand, chosen by kind. Kind 0 returns its version
 * label, and any other kind returns whether its scheme equals "identity".
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;
import app.permission.AppProvider;
import kotlin.jvm.functions.Function0;

public final class SdkInfoSupplier implements Function0 {
    public final int kind;
    public final AppProvider source;

    public SdkInfoSupplier(AppProvider appProvider, int i) {
        this.kind = i;
        this.source = appProvider;
    }

    @Override
    public final Object invoke() {
        // The app is read from source on every call, so each result reflects the app's state at
        // call time.
        switch (this.kind) {
            case 0:
                return this.source.getApp().getVersionLabel();
            case 1:
                return Intrinsics.areEqual(this.source.getApp().getScheme(), "identity");
            default:
                return Intrinsics.areEqual(this.source.getApp().getScheme(), "identity");
        }
    }
}
