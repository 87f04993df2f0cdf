/*
 * Packages the arguments of one of two composable calls so that the call can be made later as a
 * (Composer, Integer) function. The constructor used fixes the kind and decides what each shared
 * untyped field holds. Kind 0 draws a cart item card through
 * HeterogeneousExpressionKt.CartItemCard, and kind 1 draws Box2Box summary items through
 * Box2BoxScreens.summaryItems. Invoke casts every field back to the type its constructor stored,
 * so a field must only be read under the kind that wrote it.
 */
package cart.content.ui;

import cz.pridador.base.api.cart.content.api.model.data.CartItem;
import cz.pridador.base.api.catalog.api.model.data.PromoDiscountInfo;
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems;
import app.box2box.ui.Box2BoxScreens;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoxSummaryComposable implements Function2 {
    /**
     * Only the constructors set this: 0 for the cart item card and 1 for the Box2Box summary.
     * Invoke treats any value other than 0 like 1.
     */
    public final int kind;
    /**
     * Holds the Modifier under kind 0 and the Box2BoxSummaryItems under kind 1.
     */
    public final Object input;
    public final Function1 callback1;
    public final Function1 callback2;
    public final Function1 callback3;
    public final Function1 callback4;
    public final Function1 callback5;
    public final Function1 callback6;
    public final Function1 callback7;
    public final Function1 callback8;
    /**
     * Holds the CartItem under kind 0, and under kind 1 a Function1 that is forwarded as a
     * callback.
     */
    public final Object payload;
    /**
     * Typed as the general Function because kind 0 stores a Function2 here and kind 1 a Function1.
     * callback10 follows the same rule.
     */
    public final Function callback9;
    public final Function0 action;
    public final Function callback10;
    /**
     * Holds the PromoDiscountInfo under kind 0 and an extra Function0 under kind 1.
     */
    public final Object secondaryInfo;

    /**
     * Kind 0 constructor. callback9 and callback10 come before callback7 and callback8 here, which
     * matches their positions in the CartItemCard call, so callers must pass the two Function2
     * handlers in those places.
     */
    public BoxSummaryComposable(Modifier modifier, CartItem cartItem, Function1 callback1, Function1 callback2, Function1 callback3, Function1 callback4, Function1 callback5, Function1 callback6, Function2 callback9, Function2 callback10, Function1 callback7, Function1 callback8, PromoDiscountInfo promoDiscountInfo, Function0 action, int changedFlags) {
        this.kind = 0;
        this.input = modifier;
        this.payload = cartItem;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.callback6 = callback6;
        this.callback9 = callback9;
        this.callback10 = callback10;
        this.callback7 = callback7;
        this.callback8 = callback8;
        this.secondaryInfo = promoDiscountInfo;
        this.action = action;
    }

    /**
     * Kind 1 constructor. Every argument after the items is a callback, so payload, callback9,
     * callback10 and secondaryInfo hold function types here rather than data.
     */
    public BoxSummaryComposable(Box2BoxSummaryItems box2BoxSummaryItems, Function1 callback1, Function1 callback2, Function1 callback3, Function1 callback4, Function1 callback5, Function1 callback6, Function1 callback7, Function1 callback8, Function1 payload, Function1 callback9, Function0 action, Function1 callback10, Function0 secondaryInfo, int changedFlags) {
        this.kind = 1;
        this.input = box2BoxSummaryItems;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.callback6 = callback6;
        this.callback7 = callback7;
        this.callback8 = callback8;
        this.payload = payload;
        this.callback9 = callback9;
        this.action = action;
        this.callback10 = callback10;
        this.secondaryInfo = secondaryInfo;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                invoke((Composer) p0, (Integer) p1);
                return Unit.INSTANCE;
            default:
                invoke((Composer) p0, (Integer) p1);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, Integer num) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.input;
                CartItem cartItem = (CartItem) this.payload;
                Function2 firstHandler = (Function2) this.callback9;
                Function2 secondHandler = (Function2) this.callback10;
                PromoDiscountInfo promoDiscountInfo = (PromoDiscountInfo) this.secondaryInfo;
                // getClass throws NullPointerException on a null num. The value itself is not
                // passed on, because the card receives updateChangedFlags(1) as its flags.
                num.getClass();
                HeterogeneousExpressionKt.CartItemCard(modifier, cartItem, this.callback1, this.callback2, this.callback3, this.callback4, this.callback5, this.callback6, firstHandler, secondHandler, this.callback7, this.callback8, promoDiscountInfo, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return;
            default:
                Box2BoxSummaryItems box2BoxSummaryItems = (Box2BoxSummaryItems) this.input;
                Function1 payloadCallback = (Function1) this.payload;
                Function1 ninthCallback = (Function1) this.callback9;
                Function1 tenthCallback = (Function1) this.callback10;
                Function0 secondaryAction = (Function0) this.secondaryInfo;
                // Same null check as the kind 0 branch. The summary also receives
                // updateChangedFlags(1) rather than num.
                num.getClass();
                Box2BoxScreens.summaryItems(box2BoxSummaryItems, this.callback1, this.callback2, this.callback3, this.callback4, this.callback5, this.callback6, this.callback7, this.callback8, payloadCallback, ninthCallback, this.action, tenthCallback, secondaryAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return;
        }
    }
}
