/*
 * Function0 bound to a ValroTecViewModel and an AppAction that, when invoked, wraps the action in
 * one of three ValroTecIntent types, dispatches it, then returns Unit.
 */
package app.valrotec;

import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent;
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ValroTecAppActionFunction implements Function0 {
    public final /* synthetic */ AppAction $action;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ValroTecViewModel viewModel;

    /**
     * The id comes first here, unlike in ValroTecActionFunction.
     */
    public /* synthetic */ ValroTecAppActionFunction(int i, ValroTecViewModel valroTecViewModel, AppAction appAction) {
        this.$r8$classId = i;
        this.viewModel = valroTecViewModel;
        this.$action = appAction;
    }

    @Override
    public final Object invoke() {
        // Id 0 gives OnStartAgainClicked, id 1 OnConfirmClicked, and any other id, such as 2 or
        // -1, OnFinishClicked; each carries the same captured action.
        switch (this.$r8$classId) {
            case 0:
                this.viewModel.dispatch(new ValroTecIntent.OnStartAgainClicked(this.$action));
                break;
            case 1:
                this.viewModel.dispatch(new ValroTecIntent.OnConfirmClicked(this.$action));
                break;
            default:
                this.viewModel.dispatch(new ValroTecIntent.OnFinishClicked(this.$action));
                break;
        }
        return Unit.INSTANCE;
    }
}
