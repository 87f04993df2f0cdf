/*
 * Adapts a CommodityManualsViewModel into a one-argument callback: caseIndex chooses among three
 * CommodityManualsComposeKt handlers, and the single argument is cast to the type that handler
 * takes before the call.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.jvm.functions.Function1;
import navigation.reference.NavigationReference;

public final class CommodityManualsEventLambda implements Function1 {
    public final int caseIndex;
    public final CommodityManualsViewModel viewModel;

    public CommodityManualsEventLambda(CommodityManualsViewModel commodityManualsViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = commodityManualsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects a NavigationReference, 1 an AppAction and any other index a String; an
        // argument of the wrong type fails the cast with ClassCastException before the handler
        // runs.
        switch (this.caseIndex) {
            case 0:
                return CommodityManualsComposeKt.onNavigationClicked(this.viewModel, (NavigationReference) obj);
            case 1:
                return CommodityManualsComposeKt.onActionClicked(this.viewModel, (AppAction) obj);
            default:
                return CommodityManualsComposeKt.onSearchTermChanged(this.viewModel, (String) obj);
        }
    }
}
