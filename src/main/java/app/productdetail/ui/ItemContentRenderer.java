/*
 * Produces the content of one lazy-list item from the item scope, index, Composer and changed
 * flags, choosing by kind among three item layouts over one shared list. Each branch folds whether
 * the scope and index changed into the flags, lets the composer decide to run or skip to the group
 * end, and when it runs, reads items.get(index), opens a replace group, remembers its click
 * handlers and emits the item composable. The float size is a width in kinds 0 and 1 and a
 * horizontal padding in the default branch; handler is the callback or view model that the
 * remembered click objects wrap.
 */
package app.productdetail.ui;

import kotlin.Unit;
import cart.content.ui.ActionClickHandler;
import cart.content.ui.BuyLaterAddToCartHandler;
import cart.content.ui.BuyLaterToFavouritesHandler;
import cart.content.ui.CartSectionsKt;
import cart.content.ui.PriceExplanationHandler;
import cart.content.ui.ProductClickHandler2;
import cart.content.ui.RemoveFromBuyLaterHandler;
import app.catalog.compose.CatalogHomeSectionsKt;
import app.catalog.compose.ProductSuggestClickLambda;
import app.comparison.ActionInvoker;
import cz.pridador.base.api.catalog.api.model.data.ProductSuggest;
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct;
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductWearVariant;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.PaddingKt;
import layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import lazy.LazyScopes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * items must hold ProductWearVariant for kind 0, ProductSuggest for kind 1 and ShoppingListProduct
 * otherwise; an index outside items throws from List.get.
 */
public final class ItemContentRenderer implements Function4 {
    public final int kind;
    public final List items;
    public final float size;
    public final Object handler;

    public ItemContentRenderer(List items, float size, Object handler, int kind) {
        this.kind = kind;
        this.items = items;
        this.size = size;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) o1;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int changed = ((Number) o4).intValue();
                Function1 onVariantClick = (Function1) this.handler;
                int flags;
                // When the caller left bits 1 and 2 unset, the scope check is folded in as 4 if
                // changed and 2 if not; for example, changed 0 with an unchanged scope gives flags
                // 2.
                if ((changed & 6) == 0) {
                    flags = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // In the same way, bits 4 and 5 get 32 for a changed index and 16 for an unchanged
                // one.
                if ((changed & 0x30) == 0) {
                    flags |= ((Composer) composer).changedInt(index) ? 32 : 16;
                }
                // 0x93 is 146, so skipping is possible only when bits 1, 4 and 7 are set and bit 0
                // is clear; flags 146 leaves notSkippable false, while flags 18 keeps it true
                // because bit 7 is off.
                boolean notSkippable = (flags & 0x93) != 146;
                int forceFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                // When the composer declines, skipToGroupEnd moves past this item's content
                // without emitting it.
                if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
                    ProductWearVariant variant = (ProductWearVariant) items.get(index);
                    composerImpl.startReplaceGroup(-1779199673);
                    Modifier modifier = SizeKt.width(Modifier.Companion, this.size);
                    // The remembered click is rebuilt only when variant or onVariantClick changed
                    // or the slot is still empty, so otherwise recompositions reuse the same
                    // ActionInvoker.
                    boolean invalid = composerImpl.changed(variant) | composerImpl.changed(onVariantClick);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new ActionInvoker(variant, 2, onVariantClick);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    ProductVariantComposables.WearVariantItem(modifier, variant, (Function0) onClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) o1;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int changed = ((Number) o4).intValue();
                Function2 onSuggestClick = (Function2) this.handler;
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= ((Composer) composer).changedInt(index) ? 32 : 16;
                }
                boolean indexChanged = true;
                boolean notSkippable = (flags & 0x93) != 146;
                int forceFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
                    ProductSuggest suggest = (ProductSuggest) items.get(index);
                    composerImpl.startReplaceGroup(54777731);
                    Modifier modifier = SizeKt.width(Modifier.Companion, this.size);
                    // The index also counts as changed unless the index bits of flags and
                    // composer.changed(index) rule it out, so a suggestion that moves gets a
                    // handler that captures its new index.
                    boolean invalid = composerImpl.changed(suggest) | composerImpl.changed(onSuggestClick)
                            | (((flags & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(index)) && (flags & 0x30) != 32 ? false : indexChanged);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The handler captures suggest, onSuggestClick and index together.
                        onClick = new ProductSuggestClickLambda(suggest, onSuggestClick, index);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    CatalogHomeSectionsKt.LastVisitedCard(modifier, suggest, (Function0) onClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) o1;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int changed = ((Number) o4).intValue();
                CartContentViewModel viewModel = (CartContentViewModel) this.handler;
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= ((Composer) composer).changedInt(index) ? 32 : 16;
                }
                boolean notSkippable = (flags & 0x93) != 146;
                int forceFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
                    ShoppingListProduct product = (ShoppingListProduct) items.get(index);
                    composerImpl.startReplaceGroup(1683251361);
                    float padding = this.size;
                    // Here size is horizontal padding, not width, and the padded modifier passes
                    // through LazyScopes.itemModifier with the item scope.
                    Modifier modifier = LazyScopes.itemModifier(itemScope, PaddingKt.paddingSymmetric(Modifier.Companion, padding, 0.0F, 2));
                    // Every handler in this branch is keyed only on the viewModel instance, so a
                    // new viewModel rebuilds all of them and an unchanged one reuses them all.
                    boolean productClickChanged = composerImpl.changedInstance(viewModel);
                    // rememberedValue reads slots in call order, so these remember blocks must
                    // keep the same order between compositions.
                    Object productClick = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (productClickChanged || productClick == empty) {
                        productClick = new ProductClickHandler2(viewModel);
                        composerImpl.updateRememberedValue(productClick);
                    }
                    Function1 onProductClick = (Function1) productClick;
                    boolean addToCartChanged = composerImpl.changedInstance(viewModel);
                    Object addToCart = composerImpl.rememberedValue();
                    if (addToCartChanged || addToCart == empty) {
                        addToCart = new BuyLaterAddToCartHandler(viewModel);
                        composerImpl.updateRememberedValue(addToCart);
                    }
                    Function1 onAddToCart = (Function1) addToCart;
                    Function1 onAvailabilityClick;
                    // Without personalised availability, no handler is remembered and null is
                    // passed as the availability callback; each branch opens its own replace group
                    // with a distinct key.
                    if (product.getPersonalizedAvailability() == null) {
                        composerImpl.startReplaceGroup(1683865593);
                        composerImpl.endReplaceGroup();
                        onAvailabilityClick = null;
                    } else {
                        composerImpl.startReplaceGroup(1683865594);
                        boolean availabilityChanged = composerImpl.changedInstance(viewModel);
                        Object availabilityClick = composerImpl.rememberedValue();
                        if (availabilityChanged || availabilityClick == empty) {
                            availabilityClick = new ActionClickHandler(viewModel);
                            composerImpl.updateRememberedValue(availabilityClick);
                        }
                        onAvailabilityClick = (Function1) availabilityClick;
                        composerImpl.endReplaceGroup();
                    }
                    boolean favouritesChanged = composerImpl.changedInstance(viewModel);
                    Object favourites = composerImpl.rememberedValue();
                    if (favouritesChanged || favourites == empty) {
                        favourites = new BuyLaterToFavouritesHandler(viewModel);
                        composerImpl.updateRememberedValue(favourites);
                    }
                    Function1 onToFavourites = (Function1) favourites;
                    boolean removeChanged = composerImpl.changedInstance(viewModel);
                    Object remove = composerImpl.rememberedValue();
                    if (removeChanged || remove == empty) {
                        remove = new RemoveFromBuyLaterHandler(viewModel);
                        composerImpl.updateRememberedValue(remove);
                    }
                    Function1 onRemove = (Function1) remove;
                    boolean priceChanged = composerImpl.changedInstance(viewModel);
                    Object priceExplanation = composerImpl.rememberedValue();
                    if (priceChanged || priceExplanation == empty) {
                        priceExplanation = new PriceExplanationHandler(viewModel);
                        composerImpl.updateRememberedValue(priceExplanation);
                    }
                    // Six callbacks are passed here, and onAvailabilityClick may be null.
                    CartSectionsKt.BuyLaterProductItem(modifier, product, onProductClick, onAddToCart, onAvailabilityClick, onToFavourites, onRemove, (Function1) priceExplanation, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
