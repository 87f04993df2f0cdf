/*
 * Turns a CrossSellViewModel and an index into a no-argument callback whose invoke either builds a
 * reducer or sends one fixed intent to the view model. Indices 0 to 8 return what
 * ViewModelReducers.createReducer gives for the view model and a new AfterOrderBririNo; 9, 10 and
 * every other index call onIntent with reload, continue-shopping or sheet-closed and return Unit.
 * Nothing is cached, so each invoke creates a new AfterOrderBririNo and calls createReducer again.
 */
package app.crosssell.effects;

import afterorder.AfterOrderBririNo;
import mvi.ViewModelReducers;
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellIntent;
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CrossSellIntentAction implements Function0 {
    /**
     * Chosen once at construction; decides which branch invoke runs every time.
     */
    public final int index;
    /**
     * Target of every branch, both for reducer creation and for intent dispatch.
     */
    public final CrossSellViewModel viewModel;

    public CrossSellIntentAction(CrossSellViewModel crossSellViewModel, int i) {
        this.index = i;
        this.viewModel = crossSellViewModel;
    }

    /**
     * Returns Object because the branches differ: a reducer for indices 0 to 8, Unit for the
     * intent-sending ones, so a caller using the result must know which index it built.
     */
    @Override
    public final Object invoke() {
        // Indices 0 to 8 return a reducer built with a distinct AfterOrderBririNo code; the
        // codes are not in order, so keep each case's pairing intact.
        switch (this.index) {
            case 0:
                CrossSellViewModel crossSellViewModel = this.viewModel;
                AfterOrderBririNo afterOrderBririNo = new AfterOrderBririNo(10);
                return ViewModelReducers.createReducer(crossSellViewModel, afterOrderBririNo);
            case 1:
                CrossSellViewModel crossSellViewModel2 = this.viewModel;
                AfterOrderBririNo afterOrderBririNo2 = new AfterOrderBririNo(15);
                return ViewModelReducers.createReducer(crossSellViewModel2, afterOrderBririNo2);
            case 2:
                CrossSellViewModel crossSellViewModel3 = this.viewModel;
                AfterOrderBririNo afterOrderBririNo3 = new AfterOrderBririNo(14);
                return ViewModelReducers.createReducer(crossSellViewModel3, afterOrderBririNo3);
            case 3:
                CrossSellViewModel crossSellViewModel4 = this.viewModel;
                AfterOrderBririNo afterOrderBririNo4 = new AfterOrderBririNo(7);
                return ViewModelReducers.createReducer(crossSellViewModel4, afterOrderBririNo4);
            case 4:
                CrossSellViewModel crossSellViewModel5 = this.viewModel;
                AfterOrderBririNo afterOrderBririNo5 = new AfterOrderBririNo(13);
                return ViewModelReducers.createReducer(crossSellViewModel5, afterOrderBririNo5);
            case 5:
                CrossSellViewModel crossSellViewModel6 = this.viewModel;
                AfterOrderBririNo afterOrderBririNo6 = new AfterOrderBririNo(8);
                return ViewModelReducers.createReducer(crossSellViewModel6, afterOrderBririNo6);
            case 6:
                CrossSellViewModel crossSellViewModel7 = this.viewModel;
                AfterOrderBririNo afterOrderBririNo7 = new AfterOrderBririNo(12);
                return ViewModelReducers.createReducer(crossSellViewModel7, afterOrderBririNo7);
            case 7:
                CrossSellViewModel crossSellViewModel8 = this.viewModel;
                AfterOrderBririNo afterOrderBririNo8 = new AfterOrderBririNo(6);
                return ViewModelReducers.createReducer(crossSellViewModel8, afterOrderBririNo8);
            case 8:
                CrossSellViewModel crossSellViewModel9 = this.viewModel;
                AfterOrderBririNo afterOrderBririNo9 = new AfterOrderBririNo(11);
                return ViewModelReducers.createReducer(crossSellViewModel9, afterOrderBririNo9);
            // Indices 9, 10 and the default send singleton intents, so repeated invokes send the
            // same intent object each time with no deduplication here.
            case 9:
                this.viewModel.onIntent(CrossSellIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.viewModel.onIntent(CrossSellIntent.OnContinueShoppingClicked.INSTANCE);
                return Unit.INSTANCE;
            // Any index outside 0 to 10, negative included, closes the sheet, so an out-of-range
            // index is not an error.
            default:
                this.viewModel.onIntent(CrossSellIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
