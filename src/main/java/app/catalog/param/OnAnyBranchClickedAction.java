/*
 * A zero-argument action that dispatches the shared any-branch-clicked intent instance to the
 * captured parameter-list view model and returns Unit. Each invoke sends exactly one intent.
 */
package app.catalog.param;

import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent;
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnAnyBranchClickedAction implements Function0 {
    public final ParamListViewModel $this_with;

    public OnAnyBranchClickedAction(ParamListViewModel paramListViewModel) {
        this.$this_with = paramListViewModel;
    }

    @Override
    public final Object invoke() {
        this.$this_with.dispatch(ParamListIntent.OnAnyBranchClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
