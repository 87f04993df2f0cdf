/*
 * A zero-argument callback that, when invoked, sends one intent chosen by kind to onIntent and
 * returns Unit. The intents come from ProductListIntent, SuggestIntent,
 * CategoryAvailabilityFilterIntent, AppUpdateIntent and CodedIntent, so onIntent must accept
 * whichever type the chosen kind produces.
 */
package app.catalog.ui;

import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterIntent;
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent;
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent;
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import intents.CodedIntent;
import kotlin.Unit;

/**
 * Sends one fixed intent to {@code onIntent}, chosen by {@code kind}.
 */
public final class ToolbarIntentDispatcher implements Function0 {
    /**
     * Chosen at construction and never changed, so an instance sends the same intent on every
     * call.
     */
    public final int kind;
    public final Function1 onIntent;

    public ToolbarIntentDispatcher(Function1 onIntent, int kind) {
        this.kind = kind;
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke() {
        // Several kinds map to the same intent: 0 to 4 repeat as 11 to 15, 5 repeats as 16, 6 as
        // 18, 20 as 21, 24 as 26 and 25 as 27. Renumbering or removing a case changes what every
        // instance built with that number sends.
        switch (kind) {
            case 0 -> onIntent.invoke(ProductListIntent.OnBottomReached.INSTANCE);
            case 1 -> onIntent.invoke(ProductListIntent.OnReloadProductsClicked.INSTANCE);
            case 2 -> onIntent.invoke(ProductListIntent.OnFeedbackClicked.INSTANCE);
            case 3 -> onIntent.invoke(ProductListIntent.OnReloadPageClicked.INSTANCE);
            case 4 -> onIntent.invoke(ProductListIntent.OnReloadCategoriesClicked.INSTANCE);
            case 5 -> onIntent.invoke(ProductListIntent.OnBackClicked.INSTANCE);
            case 6 -> onIntent.invoke(ProductListIntent.OnCategoryShareClicked.INSTANCE);
            case 7 -> onIntent.invoke(ProductListIntent.OnReloadClicked.INSTANCE);
            case 8 -> onIntent.invoke(ProductListIntent.OnSetFilterClicked.INSTANCE);
            case 9 -> onIntent.invoke(ProductListIntent.OnResetFilterClicked.INSTANCE);
            case 10 -> onIntent.invoke(ProductListIntent.OnReloadParamsClicked.INSTANCE);
            case 11 -> onIntent.invoke(ProductListIntent.OnBottomReached.INSTANCE);
            case 12 -> onIntent.invoke(ProductListIntent.OnReloadProductsClicked.INSTANCE);
            case 13 -> onIntent.invoke(ProductListIntent.OnFeedbackClicked.INSTANCE);
            case 14 -> onIntent.invoke(ProductListIntent.OnReloadPageClicked.INSTANCE);
            case 15 -> onIntent.invoke(ProductListIntent.OnReloadCategoriesClicked.INSTANCE);
            case 16 -> onIntent.invoke(ProductListIntent.OnBackClicked.INSTANCE);
            // Kind 17 is the only ProductListIntent case that builds a new object on each call;
            // the other ProductListIntent cases reuse shared instances.
            case 17 -> onIntent.invoke(new ProductListIntent.OnSearchClicked(null, 1, null));
            case 18 -> onIntent.invoke(ProductListIntent.OnCategoryShareClicked.INSTANCE);
            case 19 -> onIntent.invoke(SuggestIntent.OnToolbarArrowClicked.INSTANCE);
            case 20 -> onIntent.invoke(SuggestIntent.OnReloadClicked.INSTANCE);
            case 21 -> onIntent.invoke(SuggestIntent.OnReloadClicked.INSTANCE);
            case 22 -> onIntent.invoke(CategoryAvailabilityFilterIntent.OnReloadClicked.INSTANCE);
            case 23 -> onIntent.invoke(AppUpdateIntent.OnBackPressed.INSTANCE);
            case 24 -> onIntent.invoke(AppUpdateIntent.OnUpdateClicked.INSTANCE);
            case 25 -> onIntent.invoke(AppUpdateIntent.OnSkipClicked.INSTANCE);
            case 26 -> onIntent.invoke(AppUpdateIntent.OnUpdateClicked.INSTANCE);
            case 27 -> onIntent.invoke(AppUpdateIntent.OnSkipClicked.INSTANCE);
            case 28 -> onIntent.invoke(new CodedIntent(1));
            // Kind 28 sends CodedIntent(1); any other unlisted value, including negative ones,
            // sends CodedIntent(0).
            default -> onIntent.invoke(new CodedIntent(0));
        }
        return Unit.INSTANCE;
    }
}
