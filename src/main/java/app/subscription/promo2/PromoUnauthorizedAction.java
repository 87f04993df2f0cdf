/*
 * Zero-argument action bound to the promo view model, with its behaviour fixed by an index given
 * at construction. Indexes 0 to 2 return a reducer that BaseViewModel.createReducer builds from a
 * state modifier. Index 3, and any other index, dispatch an intent to the view model and return
 * Unit.
 */
package app.subscription.promo2;

import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedIntent;
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel;

import app.mvi.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromoUnauthorizedAction implements Function0 {
    public final int index;
    public final OblaVelPromoUnauthorizedViewModel viewModel;

    public PromoUnauthorizedAction(OblaVelPromoUnauthorizedViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        OblaVelPromoUnauthorizedViewModel oblaVelPromoUnauthorizedViewModel = this.viewModel;
        switch (this.index) {
            // The modifier codes do not follow index order: index 0 gives 27, index 1 gives 29 and
            // index 2 gives 28.
            case 0:
                return BaseViewModel.createReducer(oblaVelPromoUnauthorizedViewModel, new app.payment.subscription.StateModifiers(27));
            case 1:
                return BaseViewModel.createReducer(oblaVelPromoUnauthorizedViewModel, new app.payment.subscription.StateModifiers(29));
            case 2:
                return BaseViewModel.createReducer(oblaVelPromoUnauthorizedViewModel, new app.payment.subscription.StateModifiers(28));
            case 3:
                oblaVelPromoUnauthorizedViewModel.dispatch(OblaVelPromoUnauthorizedIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            // Any index outside 0 to 3, for example 4 or -1, dispatches the reload intent.
            default:
                oblaVelPromoUnauthorizedViewModel.dispatch(OblaVelPromoUnauthorizedIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
