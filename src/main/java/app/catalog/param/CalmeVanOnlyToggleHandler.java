/*
 * Turns a boolean toggle value into a ParamListIntent.OnCalmeVanCommoditiesOnlyClicked intent,
 * sends it to the stored view model and returns Unit.
 */
package app.catalog.param;

import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent;
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalmeVanOnlyToggleHandler implements Function1 {
    public final ParamListViewModel viewModel;

    public CalmeVanOnlyToggleHandler(ParamListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean. Unboxing a null throws NullPointerException and any
        // other type throws ClassCastException, in both cases before an intent is built.
        boolean booleanValue = (Boolean) obj;
        ParamListIntent.OnCalmeVanCommoditiesOnlyClicked clicked = new ParamListIntent.OnCalmeVanCommoditiesOnlyClicked(booleanValue);
        this.viewModel.onIntent(clicked);
        return Unit.INSTANCE;
    }
}
