/*
 * Turns a gifts view model and a kind into a no-argument callback. Kinds 0, 2 and 4 dispatch
 * OnDismissed, and kinds 1 and 3 dispatch OnContinueClicked, each returning Unit. Any other kind
 * returns the result of BaseViewModel.createReducer for the view model with a BririNoSwitch(2).
 */
package cart.content.ui;

import cz.pridador.base.cart.content.viewmodel.gifts.GiftsIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.gifts.GiftsViewModel;
import app.mvi.BaseViewModel;
import shoppinglist.ui.BririNoSwitch;

public final class GiftsActions implements Function0 {
    public final int kind;
    /**
     * Receives every dispatch and reducer call, and is fixed at construction.
     */
    public final GiftsViewModel intentSink;

    public GiftsActions(GiftsViewModel giftsViewModel, int kind) {
        this.kind = kind;
        this.intentSink = giftsViewModel;
    }

    @Override
    public final Object invoke() {
        GiftsViewModel giftsViewModel = this.intentSink;
        switch (this.kind) {
            case 0:
                giftsViewModel.dispatch(GiftsIntent.OnDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                giftsViewModel.dispatch(GiftsIntent.OnContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                giftsViewModel.dispatch(GiftsIntent.OnDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                giftsViewModel.dispatch(GiftsIntent.OnContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                giftsViewModel.dispatch(GiftsIntent.OnDismissed.INSTANCE);
                return Unit.INSTANCE;
            // Reached for kind 5 and above and for negative kinds. Only this branch returns
            // something other than Unit.
            default:
                return BaseViewModel.createReducer(giftsViewModel, new BririNoSwitch(2));
        }
    }
}
