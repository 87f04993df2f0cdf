/*
 * Adapts a one-argument callback to the parameter-list view model: each boolean it receives is
 * wrapped in a discount-only click intent and dispatched.
 */
package app.catalog.param;

import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent;
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscountOnlyClickedHandler implements Function1 {
    public final ParamListViewModel $viewModel;

    public DiscountOnlyClickedHandler(ParamListViewModel paramListViewModel) {
        this.$viewModel = paramListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails the cast, and a null one throws on unboxing.
        this.$viewModel.dispatch(new ParamListIntent.OnDiscountOnlyClicked(((Boolean) obj).booleanValue()));
        return Unit.INSTANCE;
    }
}
