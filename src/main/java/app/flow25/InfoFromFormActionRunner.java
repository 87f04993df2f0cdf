/*
 * Runs one action on an InfoFromFormViewModel, chosen by index. Indices 0 and 1 build a reducer
 * with BaseViewModel.createReducer, using StateModifiers variants 3 and 2 respectively. Index 2
 * dispatches the sheet-closed intent. Every other index dispatches the reload intent. The
 * dispatching branches return Unit, and the reducer branches return the built reducer.
 */
package app.flow25;

import app.catalog.localtitle.StateModifiers;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormDialogIntent;
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InfoFromFormActionRunner implements Function0 {

    public final int index;
    public final InfoFromFormViewModel presenter;

    /**
     * The parameters come in the order view model then index, which is the reverse of the field
     * order.
     */
    public InfoFromFormActionRunner(InfoFromFormViewModel infoFromFormViewModel, int i) {
        this.index = i;
        this.presenter = infoFromFormViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                InfoFromFormViewModel infoFromFormViewModel = this.presenter;

                // Index 0 pairs with StateModifiers(3) and index 1 with StateModifiers(2), so the
                // numbers do not line up.
                return BaseViewModel.createReducer(infoFromFormViewModel, new StateModifiers(3));
            case 1:
                InfoFromFormViewModel infoFromFormViewModel2 = this.presenter;

                return BaseViewModel.createReducer(infoFromFormViewModel2, new StateModifiers(2));
            case 2:
                this.presenter.dispatch(InfoFromFormDialogIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.presenter.dispatch(InfoFromFormDialogIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;

            // Index 3 and every other value outside 0 to 2 end up here, so this branch behaves the
            // same as case 3.
            default:
                this.presenter.dispatch(InfoFromFormDialogIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;

        }
    }
}
