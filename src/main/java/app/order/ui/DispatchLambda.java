/*
 * Packs one of sixteen composable calls into a single Function2 object that Compose can store and
 * invoke again with a Composer and an int. The constructors only record a kind code, up to three
 * captured values and two int masks. invoke later switches on kind, casts arg0, arg1 and arg2 to
 * the types the chosen composable expects, and calls it with the Composer it receives. Kinds 0 to
 * 14 each name a target, and every other kind goes to the place detail body.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.box2box.ui.Box2BoxComposables;
import app.box2box.ui.Box2BoxUi;
import app.buyback.ui.BuybackComposables;
import app.cart.collect.CartCollectComposables;
import app.cart.collect.CollectState;
import app.cart.collect.ProductRefs;
import graphics.ColorValue;
import app.compose3.DeliveryPlaceUiKt;
import app.crosssell.intent.CrossSellScreen;
import app.delivery.ui.DeliveryTimeComposables;
import app.nav.args.RouteNavigator;
import app.order.ui2.OrderComposablesKt;
import app.order.ui2.PaymentComposables;
import app.identity.RegisterScreenKt;
import app.richtext.TextFormat;
import app.ui.compose2.ConfirmationScreens;
import app.ui2.ComplaintComposables;
import app.ui2.CopyButtonComposable;
import cz.pridador.base.android.order.ui.compose.OrderDropshipmentCancelComposeKt;
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.api.order.api.model.data.Order;
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Time;
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxInfoItem;
import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct;
import cz.pridador.base.lib.delivery.personal.model.data.place.Place;
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct;
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;
import io.DeliveryPromoView;
import io.ProductComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Composable lambda shared by several call sites; {@code kind} selects the
 * composable that is called and how the captured values are passed to it.
 */
public final class DispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 14, negative ones included, reaches the
     * default branch.
     */
    public final int kind;
    /**
     * The slot names do not follow argument order. Each constructor decides which slot receives
     * which value, and the matching case must read that same slot, so moving a value in a
     * constructor means changing its case too.
     */
    public final Object arg0;
    public final Object arg2;
    public final Object arg1;
    /**
     * For most kinds this mask is ORed with 1 and passed through updateChangedFlags; kinds 4, 5,
     * 6, 8 and 11 pass it as an ordinary int argument instead.
     */
    public final int flags;
    /**
     * Most kinds forward this unchanged as the last argument; kinds 4, 6 and 8 build the masked
     * value from it, and kinds 5 and 11 pass it as a plain argument.
     */
    public final int changed;

    /**
     * arg2 is typed Function0 here, which fits the cases that cast arg2 to Function0 (0, 3, 10 and
     * 12).
     */
    public DispatchLambda(Object arg0, Object arg1, Function0 arg2, int flags, int changed, int kind) {
        this.kind=kind;
        this.arg0=arg0;
        this.arg1=arg1;
        this.arg2=arg2;
        this.flags=flags;
        this.changed=changed;
    }

    /**
     * Fixes kind 2; the Modifier is stored in arg2 and the String in arg0, the slots case 2 reads
     * them from.
     */
    public DispatchLambda(Modifier arg0,String arg2,ColorValue arg1,int flags,int changed){
        this.kind=2;
        this.arg2=arg0;
        this.arg0=arg2;
        this.arg1=arg1;
        this.flags=flags;
        this.changed=changed;
    }
    /**
     * Fixes kind 4; flags is stored as a value the password field receives as an argument, while
     * changed carries the mask.
     */
    public DispatchLambda(String arg0, FormFieldState arg2, int flags, Function1 arg1, int changed){
        this.kind=4;
        this.arg0=arg0;
        this.arg2=arg2;
        this.flags=flags;
        this.arg1=arg1;
        this.changed=changed;
    }

    /**
     * Takes arg2 untyped and before arg1, as cases that read a non-function from arg2 need, such
     * as the Time in case 1 or the Box2BoxInfoItem in case 13.
     */
    public DispatchLambda(Object arg0, Object arg2, Object arg1, int flags, int changed, int kind){
        this.kind=kind;
        this.arg0=arg0;
        this.arg2=arg2;
        this.arg1=arg1;
        this.flags=flags;
        this.changed=changed;
    }

    /**
     * Fixes kind 6; source goes to arg2 and source2 to arg1, the order in which stockLabel
     * receives them.
     */
    public DispatchLambda(final ProductEntity productEntity, final int flags, final Function1 source, final Function1 source2, final int changed) {
        this.kind=6;
        this.arg0=productEntity;
        this.flags = flags;
        this.arg2 = source;
        this.arg1 = source2;
        this.changed = changed;
    }

    /**
     * Fixes kind 11; the trailing extra parameter is not stored, and case 11 uses a constant mask.
     */
    public DispatchLambda(Modifier arg0, int flags, ProductRefs arg2, int changed, CollectState arg1, int extra){
        this.kind=11;
        this.arg0=arg0;
        this.flags=flags;
        this.arg2=arg2;
        this.changed=changed;
        this.arg1=arg1;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Only kind 5 uses the unboxed int; every other case builds its mask from the stored
        // fields.
        int kind=this.kind;
        Composer composer=(Composer)o;
        int intValue=(Integer)o2;
        switch(kind){
            case 0:
                // With flags equal to 6, CopyButton receives updateChangedFlags(7) as its mask,
                // and changed is forwarded as is.
                CopyButtonComposable.CopyButton((String)this.arg0, (Function0<Unit>)this.arg2, (androidx.compose.runtime.internal.ComposableLambda)this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.changed);
                return Unit.INSTANCE;
            case 1:
                DeliveryTimeComposables.renderTimeButton((Modifier)this.arg0, (Time)this.arg2, (androidx.compose.runtime.internal.ComposableLambda)this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.changed);
                return Unit.INSTANCE;
            case 2:
                ConfirmationScreens.showErrorText((Modifier)this.arg2, (String)this.arg0, (ColorValue)this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.changed);
                return Unit.INSTANCE;
            case 3:
                BuybackComposables.BuybackProductItem((Modifier)this.arg0, (BuybackProduct)this.arg1, (Function0<Unit>)this.arg2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.changed);
                return Unit.INSTANCE;
            case 4:
               // Here the mask comes from changed rather than flags: changed equal to 2 gives
               // updateChangedFlags(3), and flags goes to the field as a normal argument.
               RegisterScreenKt.RegisterPasswordField((String)this.arg0, (FormFieldState) this.arg2, this.flags, (Function1)this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            case 5:
                // Kind 5 returns the callee's own result instead of Unit and forwards the int
                // given to invoke unmodified, with flags and changed as plain arguments.
                return OrderDropshipmentCancelComposeKt.renderDescription((Modifier) this.arg0, (TextFormat) this.arg2, (Function1)this.arg1, this.flags, this.changed, composer, intValue);
            case 6:
                ProductComposablesKt.stockLabel((ProductEntity) this.arg0, this.flags, (Function1)this.arg2, (Function1)this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            case 7:
                DeliveryPromoView.renderPromo((Modifier) this.arg0, (DeliveryPromo)this.arg2, (Function1)this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.changed);
                return Unit.INSTANCE;
            // Kind 8 calls Content on the CrossSellScreen instance held in arg0 rather than
            // calling a static function.
            case 8:
                ((CrossSellScreen)this.arg0).Content(
                        (RouteNavigator)this.arg2,
                        (androidx.navigation.NavBackStackEntry)this.arg1, this.flags, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            case 9:
                OrderComposablesKt.ArchiveOrderCard((Order.Archive)this.arg0,
                        (Function1)this.arg2, (Modifier)this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.changed);
                return Unit.INSTANCE;
            case 10:
                PaymentComposables.CopyableValueRow((String)this.arg0, (Function0)this.arg2,
                        (String)this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.changed);
                return Unit.INSTANCE;
            case 11:
                // Kind 11 passes flags and changed as ordinary arguments, and its mask is the
                // constant 3079 through updateChangedFlags, whatever values were captured.
                CartCollectComposables.renderCollect(
                        (Modifier) this.arg0,
                        this.flags, (ProductRefs) this.arg2,
                        this.changed, (CollectState) this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3079));
                return Unit.INSTANCE;
            case 12:
                // Kind 12 expects the Modifier in arg1 and the callback in arg2, so whatever
                // builds this kind must place them there.
                ComplaintComposables.renderProduct(
                        (ComplaintProduct)this.arg0, (Modifier)this.arg1, (Function0)this.arg2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.changed);
                return Unit.INSTANCE;
            case 13:
                Box2BoxUi.box2BoxInfoItem((Modifier) this.arg0, (Box2BoxInfoItem)this.arg2, (Function1)this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.changed);
                return Unit.INSTANCE;
            case 14:
                Box2BoxComposables.InfoCard(
                        (List) this.arg0, (Function1)this.arg2, (Function2)this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.changed);
                return Unit.INSTANCE;
            default:
                // Any kind not matched above lands here and casts arg1 to Function3, so an
                // unexpected kind whose captured values have other types fails with a
                // ClassCastException here.
                DeliveryPlaceUiKt.PlaceDetailBody(
                        (Place)this.arg0, (Function1)this.arg2, (kotlin.jvm.functions.Function3)this.arg1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.changed);
                return Unit.INSTANCE;
        }
    }
}
