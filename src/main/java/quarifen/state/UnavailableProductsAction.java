/*
 * A zero-argument callback bound to a QuariFenProductsViewModel, where kind selects the action run
 * by invoke. Kinds 0 and 1 each build a reducer from the view model with a different
 * ProductMapper. Any other kind dispatches the sheet-closed intent and returns Unit.
 */
package quarifen.state;

import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsIntent;
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsViewModel;
import app.mvi.BaseViewModel;
import app.productdetail.ui.ProductMapper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class UnavailableProductsAction implements Function0 {

    public final QuariFenProductsViewModel viewModel;
    /**
     * Only 0 and 1 are treated specially; every other value, including negatives, closes the
     * sheet.
     */
    public final int kind;

    /**
     * The arguments are given as view model first, then kind, which is the reverse of the field
     * assignment order.
     */
    public UnavailableProductsAction(QuariFenProductsViewModel quariFenProductsViewModel, int i) {
        this.kind = i;
        this.viewModel = quariFenProductsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProductMapper productMapper = new ProductMapper(23);
                return BaseViewModel.createReducer(this.viewModel, productMapper);
            case 1:
                ProductMapper productMapper2 = new ProductMapper(22);
                return BaseViewModel.createReducer(this.viewModel, productMapper2);
            default:
                // This is the only branch that dispatches an intent, and it returns Unit rather
                // than a reducer.
                this.viewModel.dispatch(QuariFenProductsIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
