/*
 * One-argument callback bound to the dropshipment cancel view model. Kind 0 treats the argument as
 * an AppAction for the cancel click, and any other kind treats it as a NavigationReference for a
 * navigation click. Both paths call a helper with the view model first.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.jvm.functions.Function1;

import navigation.reference.NavigationReference;

public final class DropshipmentCancelAction implements Function1 {

    public final int kind;

    public final OrderDropshipmentCancelViewModel viewModel;

    public DropshipmentCancelAction(OrderDropshipmentCancelViewModel orderDropshipmentCancelViewModel, int i) {
        this.kind = i;
        this.viewModel = orderDropshipmentCancelViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast, so pairing a kind with the wrong argument type throws
        // ClassCastException when invoked.
        switch (this.kind) {
            case 0:
                return OrderDropshipmentCancelComposeKt.handleCancelClicked(this.viewModel, (AppAction) obj);
            default:
                return OrderDropshipmentCancelComposeKt.handleNavigationClick(this.viewModel, (NavigationReference) obj);
        }
    }
}
