/*
 * Defers building a reducer for one product-list view model until invoke runs, then picks one of
 * fourteen fixed BririNoSwitch arguments by the index given at construction. invoke returns
 * whatever BaseViewModel.createReducer gives for the stored view model and that argument.
 */
package app.catalog.flow2;

import app.mvi.BaseViewModel;
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel;
import kotlin.jvm.functions.Function0;
import shoppinglist.ui.BririNoSwitch;

public final class CatalogProductInvoker implements Function0 {
    /**
     * Chooses the switch branch; it is fixed at construction, so a given instance always passes
     * the same argument number.
     */
    public final int index;
    public final ProductListViewModel product;

    public CatalogProductInvoker(ProductListViewModel productListViewModel, int i) {
        this.index = i;
        this.product = productListViewModel;
    }

    @Override
    public final Object invoke() {
        ProductListViewModel productListViewModel = this.product;
        // Indexes map to switch arguments out of order, e.g. index 4 builds
        // BririNoSwitch(20); keep each case paired when editing.
        switch (this.index) {
            case 0:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(10));
            case 1:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(17));
            case 2:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(23));
            case 3:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(16));
            case 4:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(20));
            case 5:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(14));
            case 6:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(18));
            case 7:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(12));
            case 8:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(21));
            case 9:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(11));
            case 10:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(15));
            case 11:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(19));
            case 12:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(9));
            // Any index outside 0 to 12, negative ones included, lands here; for example index 13
            // and index -1 both build BririNoSwitch(22).
            default:
                return BaseViewModel.createReducer(productListViewModel, new BririNoSwitch(22));
        }
    }
}
