/*
 * Maps a variant number to one callback on the buyback user-info view model. Variants 0, 1 and 3
 * send the back intent, 2 and 5 send reload, and 4 sends continue, each returning Unit. Variant 6
 * and every higher value return a reducer built through ScopedViewModel.createReducer.
 */
package app.buyback.ui;

import app.mvi.ScopedViewModel;

import app.productdetail.flow.BririNo;

import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoIntent;
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoViewModel;

public final class UserInfoIntentAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final BuybackUserInfoViewModel viewModel;

    public UserInfoIntentAction(BuybackUserInfoViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Variants that send the same intent behave identically at runtime; only the number passed
        // at construction differs.
        switch (variant) {
            case 0:
                viewModel.onIntent(BuybackUserInfoIntent.OnBackClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                viewModel.onIntent(BuybackUserInfoIntent.OnBackClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                viewModel.onIntent(BuybackUserInfoIntent.OnReloadClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                viewModel.onIntent(BuybackUserInfoIntent.OnBackClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                viewModel.onIntent(BuybackUserInfoIntent.OnContinueClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 5:
                viewModel.onIntent(BuybackUserInfoIntent.OnReloadClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                {
                    // BririNo code 17 builds the reducer, and the reducer itself is returned
                    // rather than Unit.
                    BririNo bririNo = new BririNo(17);
                    return ScopedViewModel.createReducer(viewModel, bririNo);
                }
        }
    }
}
