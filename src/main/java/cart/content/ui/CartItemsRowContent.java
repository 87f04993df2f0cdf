/*
 * Renders one row of a lazy list of cart items. From the item scope, the row index, the composer
 * and the incoming change flags, it takes the CartItem at that index and draws it with
 * HeterogeneousExpressionKt.CartItemCard. Each user action on the card is wrapped in a small
 * handler object built around the shared IntentDispatcher. Each handler is remembered in the
 * composer, so later recompositions reuse it as long as the dispatcher stays the same, and for two
 * of the handlers the item as well. The row's promo discount is looked up in promoDiscounts by
 * order item id before the card is drawn.
 */
package cart.content.ui;

import cz.pridador.base.api.cart.content.api.model.data.CartItem;
import cz.pridador.base.api.catalog.api.model.data.PromoDiscountInfo;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.functions.ComposableContent4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.intent.IntentDispatcher;
import layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui4.LazyItemScopeKt;

import java.util.Iterator;
import java.util.List;

public final class CartItemsRowContent implements ComposableContent4 {
    /**
     * Cart items, indexed by the row index given to invoke. The index must be within the list's
     * size, or get throws.
     */
    public final List items;
    /**
     * Horizontal padding applied to every row. The vertical padding is passed as 0.
     */
    public final float horizontalPadding;
    public final IntentDispatcher handler;
    /**
     * Optional promo discounts. Null means no row gets a discount, and single entries may also be
     * null.
     */
    public final List promoDiscounts;

    public CartItemsRowContent(List items, float horizontalPadding, IntentDispatcher handler, List promoDiscounts) {
        this.items = items;
        this.horizontalPadding = horizontalPadding;
        this.handler = handler;
        this.promoDiscounts = promoDiscounts;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int i;
        LazyItemScope lazyItemScope = (LazyItemScope) p0;
        int intValue = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int intValue2 = ((Number) p3).intValue();
        // Builds the flags i from intValue2. When the bits of 6 are clear, it ORs in 4 if the
        // composer reports that the item scope changed and 2 if it did not. Otherwise the incoming
        // bits are kept as they are.
        if ((intValue2 & 6) == 0) {
            i = (((Composer) composer).changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // Does the same for the index under the bits of 48, using 32 for changed and 16 for
        // unchanged. For example, incoming 0 with nothing changed gives 2 and then 18.
        if ((intValue2 & 48) == 0) {
            i |= ((Composer) composer).changed(intValue) ? 32 : 16;
        }
        // The first argument is false only when i masked with 147 equals 146. For example,
        // incoming 128 with neither value changed gives 130 and then 146. The 18 from the example
        // above masks to 18, so there it is true. When shouldExecute returns false, the row skips
        // to the end of its group without drawing.
        if (!((Composer) composer).shouldExecute((i & 147) != 146, i & 1)) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            CartItem cartItem = (CartItem) this.items.get(intValue);
            Composer composerImpl = (Composer) composer;
            // This group encloses every remembered slot below and is closed by endReplaceGroup, so
            // the two calls must stay paired.
            composerImpl.startReplaceableGroup(844635236);
            Modifier itemModifier = LazyItemScopeKt.itemModifier(lazyItemScope, PaddingKt.paddingSymmetric(Modifier.Companion, this.horizontalPadding, 0.0F, 2));
            IntentDispatcher intentDispatcher = this.handler;
            // The product click handler captures the item, so it is rebuilt when either the
            // dispatcher or the item changes.
            boolean changedInstance = composerImpl.changed(intentDispatcher) | composerImpl.changed(cartItem);
            // Each remember block reads the composer's next slot, and slots are handed out in call
            // order. These blocks must therefore run in the same order on every composition, and
            // none of them may be skipped conditionally.
            Object rememberedValue = composerImpl.rememberedValue();
            Object companion = androidx.compose.runtime.Composer.Companion.getEmpty();
            Object obj = null;
            // A slot equal to the composer's empty marker means nothing has been stored there yet,
            // as on the row's first composition.
            if (changedInstance || rememberedValue == companion) {
                rememberedValue = new ProductClickHandler(intentDispatcher, cartItem);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 productClick = (Function1) rememberedValue;
            // This handler and the eight after it capture only the dispatcher, so they are rebuilt
            // only when the dispatcher changes.
            boolean changedInstance2 = composerImpl.changed(intentDispatcher);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changedInstance2 || rememberedValue2 == companion) {
                rememberedValue2 = new RemoveItemHandler(intentDispatcher);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function1 removeItem = (Function1) rememberedValue2;
            boolean changedInstance3 = composerImpl.changed(intentDispatcher);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedInstance3 || rememberedValue3 == companion) {
                rememberedValue3 = new IncreaseAmountHandler(intentDispatcher);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 increaseAmount = (Function1) rememberedValue3;
            boolean changedInstance4 = composerImpl.changed(intentDispatcher);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changedInstance4 || rememberedValue4 == companion) {
                rememberedValue4 = new DecreaseAmountHandler(intentDispatcher);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Function1 decreaseAmount = (Function1) rememberedValue4;
            boolean changedInstance5 = composerImpl.changed(intentDispatcher);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changedInstance5 || rememberedValue5 == companion) {
                rememberedValue5 = new ServiceInfoClickAdapter(intentDispatcher);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Function1 serviceInfoClick = (Function1) rememberedValue5;
            boolean changedInstance6 = composerImpl.changed(intentDispatcher);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changedInstance6 || rememberedValue6 == companion) {
                rememberedValue6 = new ActionClickAdapter(intentDispatcher);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            Function1 actionClick = (Function1) rememberedValue6;
            boolean changedInstance7 = composerImpl.changed(intentDispatcher);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (changedInstance7 || rememberedValue7 == companion) {
                rememberedValue7 = new AdditionalServiceGroupClickAdapter(intentDispatcher);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            Function2 serviceGroupClick = (Function2) rememberedValue7;
            boolean changedInstance8 = composerImpl.changed(intentDispatcher);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (changedInstance8 || rememberedValue8 == companion) {
                rememberedValue8 = new PickServiceHandler(intentDispatcher);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            Function2 pickService = (Function2) rememberedValue8;
            boolean changedInstance9 = composerImpl.changed(intentDispatcher);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (changedInstance9 || rememberedValue9 == companion) {
                rememberedValue9 = new FavouriteClickHandler(intentDispatcher);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            Function1 favouriteClick = (Function1) rememberedValue9;
            boolean changedInstance10 = composerImpl.changed(intentDispatcher);
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (changedInstance10 || rememberedValue10 == companion) {
                rememberedValue10 = new BuyLaterClickHandler(intentDispatcher);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            Function1 buyLaterClick = (Function1) rememberedValue10;
            // Finds this row's promo: the first non-null entry whose order item id equals the id
            // of the item's amount in cart. With a null list or no match, promoDiscountInfo stays
            // null. With duplicate ids, the first entry wins.
            List list = this.promoDiscounts;
            PromoDiscountInfo promoDiscountInfo = null;
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    PromoDiscountInfo candidate = (PromoDiscountInfo) next;
                    if (candidate != null && candidate.getOrderItemId() == cartItem.getAmountInCart().getOrderItemId()) {
                        obj = next;
                        break;
                    }
                }
                promoDiscountInfo = (PromoDiscountInfo) obj;
            }
            // The quantity discount action captures the item, so, like the product click, it
            // depends on both the dispatcher and the item.
            boolean changedInstance11 = composerImpl.changed(intentDispatcher) | composerImpl.changed(cartItem);
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (changedInstance11 || rememberedValue11 == companion) {
                rememberedValue11 = new ShowQuantityDiscountAction(intentDispatcher, cartItem);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            // The arguments follow CartItemCard's parameter order, which BoxSummaryComposable
            // repeats for its kind 0. The trailing 0 is the flags value given to the card.
            HeterogeneousExpressionKt.CartItemCard(itemModifier, cartItem, productClick, removeItem, increaseAmount, decreaseAmount, serviceInfoClick, actionClick, serviceGroupClick, pickService, favouriteClick, buyLaterClick, promoDiscountInfo, (Function0) rememberedValue11, composerImpl, 0);
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
