/*
 * Renders one row of a lazy product list. It fetches the ProductListItem at the given index,
 * starts a keyed side effect for it, builds three content slots and passes everything to
 * ProductCard. The row is skipped when the composer reports that neither the scope nor the index
 * has changed. The callbacks are captured at construction and passed by position to the effect
 * task, the content slots and the card.
 */
package app.catalog.ui;

import composables.ContentLambda;
import composables.ContentLambdas;
import cz.pridador.base.api.catalog.api.model.data.CompareActionState;
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import io.ProductCardKt;
import java.util.ArrayList;
import lazylist.ListItemScope;
import app.cart.summary.ProductListComposable;
import modifiers.ItemModifier;
import recommendation.RecommendationContent;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.ui.content.SuspendTask2;
import app.resource.LocalizedText;

public final class ProductCompareListContent implements Function4 {

    /**
     * Read by index on each call. A null element is allowed: the effect and the recommendation are
     * skipped, and null is passed on to the rest. An index outside the list throws.
     */
    public final ArrayList items;
    public final Function1 onItemClick;
    public final Function1 onCompareClick;
    public final Function1 onFavoriteClick;
    public final Function1 onAddToCartClick;
    public final Function1 onBuyClick;
    public final Function1 onRatingClick;
    public final Function1 onAvailabilityClick;
    public final Function0 onReload;
    public final Function1 onShareClick;
    public final Function1 onZoomClick;
    public final Function1 onDetailClick;
    public final Function1 onAlternativeClick;
    public final Function1 onPriceClick;
    public final Function1 onStockClick;
    public final Function1 onLabelClick;
    public final Function1 onDeliveryClick;
    public final ItemModifier listState;
    public final boolean showBadges;

    public ProductCompareListContent(ArrayList items, ItemModifier listState, boolean showBadges,
                              Function1 onItemClick, Function1 onCompareClick, Function1 onFavoriteClick, Function1 onAddToCartClick,
                              Function1 onBuyClick, Function1 onRatingClick, Function1 onAvailabilityClick, Function0 onReload, Function1 onShareClick,
                              Function1 onZoomClick, Function1 onDetailClick, Function1 onAlternativeClick, Function1 onPriceClick, Function1 onStockClick,
                              Function1 onLabelClick, Function1 onDeliveryClick) {
        this.items = items;
        this.listState = listState;
        this.showBadges = showBadges;
        this.onItemClick = onItemClick;
        this.onCompareClick = onCompareClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onAddToCartClick = onAddToCartClick;
        this.onBuyClick = onBuyClick;
        this.onRatingClick = onRatingClick;
        this.onAvailabilityClick = onAvailabilityClick;
        this.onReload = onReload;
        this.onShareClick = onShareClick;
        this.onZoomClick = onZoomClick;
        this.onDetailClick = onDetailClick;
        this.onAlternativeClick = onAlternativeClick;
        this.onPriceClick = onPriceClick;
        this.onStockClick = onStockClick;
        this.onLabelClick = onLabelClick;
        this.onDeliveryClick = onDeliveryClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ListItemScope scope = (ListItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int dirty;
        // Bits 1 and 2 (mask 6) describe the scope. When the caller left them at 0, the composer
        // is asked, and 4 (changed) or 2 (same) is filled in.
        if ((changedFlags & 6) == 0) {
            dirty = (((Composer) composer).changed(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bits 4 and 5 (mask 0x30) do the same for the index, with 32 for changed and 16 for same.
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // The row is skipped only when the masked bits equal 146: scope same (2), index same (16),
        // bit 7 set and force bit 0 clear. For example, dirty 146 skips, while 162 (index changed)
        // masks to 130 and runs.
        boolean shouldRun = (dirty & 0x93) != 146;
        int force = dirty & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(shouldRun, force)) {
            ProductListItem productListItem = (ProductListItem) items.get(index);
            impl.startReplaceGroup(-539651127);
            // Null and non-null items open replace groups with different keys, so the composer
            // keeps separate slots when a row switches between the two. The endReplaceGroup after
            // the branch closes whichever group was opened.
            if (productListItem == null) {
                impl.startReplaceGroup(-539735356);
            } else {
                impl.startReplaceGroup(-539735355);
                // The value from getSelf keys the LaunchedEffect, so the effect is cancelled and
                // restarted whenever that value changes.
                AppAction compareAction = productListItem.getSelf();
                // The remembered task is rebuilt only when onAvailabilityClick, the item or
                // onReload changes, or when the slot is empty on first composition; otherwise the
                // same instance is reused.
                boolean inputsChanged = impl.changed(onAvailabilityClick) | impl.changed(productListItem)
                        | impl.changed(productListItem) | impl.changed(onReload);
                Object effect = impl.rememberedValue();
                if (inputsChanged || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    SuspendTask2 task = new SuspendTask2(onAvailabilityClick, productListItem, productListItem, onReload, null, 4);
                    impl.updateRememberedValue(task);
                    effect = task;
                }
                androidx.compose.runtime.EffectsKt.LaunchedEffect(compareAction, (Function2) effect, impl, 0);
            }
            impl.endReplaceGroup();
            ContentLambda recommendationContent = null;
            // The compare state and the recommendation text both fall back to null when the item
            // is null.
            CompareActionState.List compareState = productListItem != null ? productListItem.getCompareState() : null;
            LocalizedText recommendationText;
            if (productListItem != null) {
                recommendationText = productListItem.getRecommendationText();
            } else {
                recommendationText = null;
            }
            // The recommendation slot is built only when there is text; otherwise ProductCard
            // receives null for it.
            if (recommendationText == null) {
                impl.startReplaceGroup(-538943399);
            } else {
                impl.startReplaceGroup(-538943398);
                recommendationContent = ContentLambdas.rememberContent(-877883791,
                        new RecommendationContent(recommendationText, productListItem, onShareClick, 1), impl);
            }
            impl.endReplaceGroup();
            // The detail and action slots are always built, even for a null item; for a null item,
            // UserOwnsProductContent takes its non-owned branch.
            ContentLambda detailContent = ContentLambdas.rememberContent(2058469769,
                    new ProductListComposable(productListItem, onZoomClick, onDetailClick, onAlternativeClick, 1), impl);
            // The arguments are positional. onPriceClick fills the onAddToCart slot of
            // UserOwnsProductContent, and onItemClick, onStockClick, onLabelClick and
            // onDeliveryClick fill onCompare, onDetail, onShare and onNotify.
            ContentLambda actionsContent = ContentLambdas.rememberContent(981368616,
                    new UserOwnsProductContent(productListItem, onPriceClick, onItemClick, onStockClick, onLabelClick, onDeliveryClick), impl);
            ProductCardKt.ProductCard(listState, productListItem, showBadges, onItemClick,
                    onCompareClick, onFavoriteClick, onAddToCartClick, onBuyClick,
                    onRatingClick, compareState, recommendationContent, detailContent,
                    actionsContent, impl, 0);
            // Closes the group that was opened right after the item was fetched.
            impl.endReplaceGroup();
        } else {
            // When the row is skipped, the composer keeps its previous output unchanged.
            impl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
