/*
 * Wraps one comparison product in a ComparisonIntent chosen by an action code and passes it to
 * viewModel.f on each invoke, always returning Unit. Action 0 builds OnBuyClicked, 1 builds
 * OnProductRemoveClicked, and every other value builds OnAddToFavorites.
 */
package app.comparison;

import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct;
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonIntent;
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel;

public final class ComparisonIntentDispatcher implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final ComparisonViewModel viewModel;
    public final ComparisonProduct.Real product;

    /**
     * The argument order differs from the field order: action comes last.
     */
    public ComparisonIntentDispatcher(ComparisonViewModel viewModel, ComparisonProduct.Real product, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                ComparisonIntent.OnBuyClicked buyIntent = new ComparisonIntent.OnBuyClicked(product);
                // A new intent wrapping the same product is built on each call, so repeated
                // invokes send repeated intents.
                viewModel.f(buyIntent);
                break;
            case 1:
                ComparisonIntent.OnProductRemoveClicked removeIntent = new ComparisonIntent.OnProductRemoveClicked(product);
                viewModel.f(removeIntent);
                break;
            default:
                ComparisonIntent.OnAddToFavorites favoritesIntent = new ComparisonIntent.OnAddToFavorites(product);
                viewModel.f(favoritesIntent);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
