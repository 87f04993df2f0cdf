/*
 * Binds one popup event to an AnonymousOrderGetHashViewModel as a plain no-argument callback that
 * the popup can hold.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashViewModel;

import kotlin.jvm.functions.Function0;

public final class GetHashPopupLambda implements Function0 {
    public final int target1;
    public final AnonymousOrderGetHashViewModel target;

    public GetHashPopupLambda(AnonymousOrderGetHashViewModel anonymousOrderGetHashViewModel, int index) {
        this.target1 = index;
        this.target = anonymousOrderGetHashViewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.target1;
        AnonymousOrderGetHashViewModel anonymousOrderGetHashViewModel = this.target;
        // 0 maps to onPopupDismiss and 1 to onPopupSubmit. Any other value, such as 2 or -1, calls
        // onPopupBack with the same view model.
        switch (index) {
            case 0:
                return AnonymousOrderGetHashPopupScreenComposeKt.onPopupDismiss(anonymousOrderGetHashViewModel);
            case 1:
                return AnonymousOrderGetHashPopupScreenComposeKt.onPopupSubmit(anonymousOrderGetHashViewModel);
            default:
                return AnonymousOrderGetHashPopupScreenComposeKt.onPopupBack(anonymousOrderGetHashViewModel);
        }
    }
}
