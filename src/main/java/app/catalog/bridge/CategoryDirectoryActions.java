/*
 * Turns an integer kind into one intent dispatched on a CategoryDirectoryViewModel each time
 * invoke runs. Kind 0 sends the view-initialized intent, kind 1 a search-in-catalog intent with
 * true, and any other value the reload intent.
 */
package app.catalog.bridge;

import kotlin.Unit;

import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent;
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel;

import kotlin.jvm.functions.Function0;

public final class CategoryDirectoryActions implements Function0 {

    public final CategoryDirectoryViewModel viewModel;
    public final int kind;

    public CategoryDirectoryActions(CategoryDirectoryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.dispatch(CategoryDirectoryIntent.OnViewInitialized.INSTANCE);
                break;
            case 1:
                this.viewModel.dispatch(new CategoryDirectoryIntent.OnSearchInCatalogClicked(true));
                break;
            // Catches every kind other than 0 and 1, including negatives, so an unexpected kind
            // results in a reload dispatch.
            default:
                this.viewModel.dispatch(CategoryDirectoryIntent.OnReloadCategories.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
