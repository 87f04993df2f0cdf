/*
 * Maps a variant number to one callback on the buyback intro view model. Variants 0 and 1 send the
 * sheet-closed and reload intents and return Unit. Variant 2 and every higher value build a
 * reducer from a StateModifiers code through ScopedViewModel.createReducer and return that reducer
 * as the result.
 */
package app.buyback.ui;

import app.mvi.ScopedViewModel;

import app.payment.subscription.StateModifiers;

import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroIntent;
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroViewModel;

public final class IntroIntentAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final BuybackIntroViewModel viewModel;

    public IntroIntentAction(BuybackIntroViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                viewModel.onIntent(BuybackIntroIntent.OnSheetClosed.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                viewModel.onIntent(BuybackIntroIntent.OnReloadClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                {
                    // Variant 2 uses modifier code 7, while all higher variants use code 6.
                    StateModifiers bririNo = new StateModifiers(7);
                    return ScopedViewModel.createReducer(viewModel, bririNo);
                }
            default:
                {
                    StateModifiers bririNo = new StateModifiers(6);
                    return ScopedViewModel.createReducer(viewModel, bririNo);
                }
        }
    }
}
