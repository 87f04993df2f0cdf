/*
 * Turns a variant number into one callback on the buyback product view model. Variants 0 to 2 send
 * the reload, toolbar-arrow and bottom-reached intents, and each returns Unit.
 */
package app.buyback.ui;

import app.mvi.ScopedViewModel;

import watchdog.viewstate.WatchdogBririNo;

import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductIntent;
import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductViewModel;

public final class ProductIntentAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final BuybackProductViewModel viewModel;

    public ProductIntentAction(BuybackProductViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The intent objects are singletons, so repeated clicks send the same instance
                // each time.
                viewModel.onIntent(BuybackProductIntent.OnReloadClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                viewModel.onIntent(BuybackProductIntent.OnToolbarArrowClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                viewModel.onIntent(BuybackProductIntent.OnBottomReached.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Variants 3 and above dispatch a state modifier through ScopedViewModel.createReducer instead of
            // sending an intent.
            default:
                {
                    // The reducer built from WatchdogBririNo code 17 is returned instead of Unit,
                    // so callers of variants 3 and up receive it as the result.
                    WatchdogBririNo bririNo = new WatchdogBririNo(17);
                    return ScopedViewModel.createReducer(viewModel, bririNo);
                }
        }
    }
}
