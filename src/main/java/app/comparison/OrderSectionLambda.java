/*
 * Builds a callback that draws one of eight composables, for comparison, order, payment, web,
 * complaint and collect screens, given a Composer and an Integer. Six constructors fill the same
 * generic fields, and the field types change with the selector. Each case in invoke casts the
 * fields to the types its target composable needs, so a field filled by one constructor is only
 * valid in the case that constructor selects. Most cases pass the captured how value, with its
 * lowest bit set, through updateChangedFlags. Case 1 instead forwards the incoming Integer and
 * returns renderSuccess's result. Case 6 uses updateChangedFlags(1) and passes how as an extra
 * trailing argument.
 */
package app.comparison;

import cart.CartState;
import collect.CollectMode;
import complaint.guide.ui.MelmeTecScreens;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import cz.pridador.base.android.order.ui.compose.OrderAddProductComposeKt;
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.DefectState;
import cz.pridador.base.utils.resource.model.data.Drawable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import material.CollectComposables;
import material.CollectHeaders;
import material.CollectSource;
import app.cart.collect.OrderDetailsModel;
import app.cart.collect.OrderDetailsScreens;
import androidx.compose.ui.Modifier;
import app.payment.ui2.PaymentComponents;
import androidx.compose.runtime.Composer;
import state.ComposeState;
import app.web.WebContentKt;

public final class OrderSectionLambda implements Function2 {
    /**
     * Selector: six constructors fix it, and the Modifier constructor takes it from its last
     * argument.
     */
    public final int i;
    public final Object what;
    public final Object who;
    public final boolean where;
    public final Object with$delegate;
    public final Object why;
    /**
     * Change flags captured at construction; in case 6 the same slot is used as the trailing
     * argument instead.
     */
    public final int how;

    /**
     * Complaint-guide form: selector 4, with two Strings, a visibility flag, the defect-type state
     * and a selection callback.
     */
    public OrderSectionLambda(String orderId, String illustration, boolean deliveryInfoVisible, DefectState.WithDefectTypes showDefectType, Function1 onDefectTypeSelected, int i2) {
        this.i = 4;
        this.what = orderId;
        this.who = illustration;
        this.where = deliveryInfoVisible;
        this.with$delegate = showDefectType;
        this.why = onDefectTypeSelected;
        this.how = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.i) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    // ORing with 1 sets the lowest bit; for example, how 4 becomes 5 before
                    // updateChangedFlags.
                    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    ComparisonComposablesKt.AnimatedSelectionRow((Function1) this.why, (ComposeState) this.what, (ImageVector) this.who, (Function0) this.with$delegate, this.where, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    // Unlike the other cases, the incoming flags are forwarded unchanged, and
                    // renderSuccess's return value becomes this call's result instead of Unit.
                    int iIntValue = (Integer) p1;
                    return OrderAddProductComposeKt.renderSuccess(this.where, (List) this.what, (Function1) this.why, (Function1) this.who, (Function1) this.with$delegate, this.how, composer, iIntValue);
                }
            case 2:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    // Case 2 reads `what` as a String; case 3 below reads the same slot as a
                    // Drawable, and both come from the Modifier constructor.
                    PaymentComponents.paymentMethodCard((Modifier) this.why, (String) this.what, (String) this.who, this.where, (Function0) this.with$delegate, composer, updateChangedFlags2);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    WebContentKt.ImageBanner((Modifier) this.why, (Drawable) this.what, (String) this.who, this.where, (Function0) this.with$delegate, composer, updateChangedFlags3);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    int updateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    // Arguments are passed in the order the complaint-guide constructor stored
                    // them.
                    MelmeTecScreens.renderDefectTypes((String) this.what, (String) this.who, this.where, (DefectState.WithDefectTypes) this.with$delegate, (Function1) this.why, composer, updateChangedFlags4);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    int updateChangedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    // `what` holds a Modifier here and `why` a CartState, so slot meanings differ
                    // from the Modifier constructor even though both use `what`.
                    OrderDetailsScreens.OrderDetailsContent((CartState) this.why, (Function0) this.with$delegate, (Modifier) this.what, this.where, (OrderDetailsModel) this.who, composer, updateChangedFlags5);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // The flags start from the constant 1, not from how; how is passed as the
                    // final argument of CollectHeader.
                    int updateChangedFlags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    CollectHeaders.CollectHeader((Function0) this.with$delegate, (ImageVector) this.who, (String) this.why, (Modifier) this.what, this.where, composer, updateChangedFlags6, this.how);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    int updateChangedFlags7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    // Default covers selector 7 from the collect-section constructor; any
                    // unmatched selector would also land here and apply these casts.
                    CollectComposables.CollectSection(this.where, (CollectMode) this.why, (Function0) this.with$delegate, (CollectSource) this.what, (ComposableLambda) this.who, composer, updateChangedFlags7);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Always selector 6; the last int is kept in how, which case 6 passes as CollectHeader's
     * trailing argument.
     */
    public OrderSectionLambda(Function0 function0, ImageVector imageVector, String str, Modifier modifier, boolean z, int i2, int i3) {
        this.i = 6;
        this.with$delegate = function0;
        this.who = imageVector;
        this.why = str;
        this.what = modifier;
        this.where = z;
        this.how = i3;
    }

    /**
     * Selector 0 form: the callback goes in `why` and the ComposeState in `what`, matching the
     * casts in case 0.
     */
    public OrderSectionLambda(Function1 function1, ComposeState composeState, ImageVector imageVector, Function0 function0, boolean z, int i) {
        this.i = 0;
        this.why = function1;
        this.what = composeState;
        this.who = imageVector;
        this.with$delegate = function0;
        this.where = z;
        this.how = i;
    }

    /**
     * The caller must pass 2 or 3 as the last argument, because those are the only cases that read
     * a Modifier from `why`; 2 needs `obj` to be a String and 3 a Drawable.
     */
    public OrderSectionLambda(Modifier modifier, Object obj, String str, boolean z, Function0 function0, int i2, int i3) {
        this.i = i3;
        this.why = modifier;
        this.what = obj;
        this.who = str;
        this.where = z;
        this.with$delegate = function0;
        this.how = i2;
    }

    /**
     * Selector 5 form, matching the cast order used by OrderDetailsContent in case 5.
     */
    public OrderSectionLambda(CartState cartState, Function0 function0, Modifier modifier, boolean z, OrderDetailsModel orderDetailsModel, int i2) {
        this.i = 5;
        this.why = cartState;
        this.with$delegate = function0;
        this.what = modifier;
        this.where = z;
        this.who = orderDetailsModel;
        this.how = i2;
    }

    /**
     * Selector 1 form: three callbacks fill `why`, `who` and `with$delegate`, and renderSuccess
     * receives them in that order.
     */
    public OrderSectionLambda(boolean showHeaders, List submittedProducts, Function1 onShowFullList, Function1 onAddToCart, Function1 onSearch, int i2) {
        this.i = 1;
        this.where = showHeaders;
        this.what = submittedProducts;
        this.why = onShowFullList;
        this.who = onAddToCart;
        this.with$delegate = onSearch;
        this.how = i2;
    }

    /**
     * Selector 7 form, read by the default case.
     */
    public OrderSectionLambda(boolean z, CollectMode collectMode, Function0 function0, CollectSource collectSource, ComposableLambda composableLambda, int i) {
        this.i = 7;
        this.where = z;
        this.why = collectMode;
        this.with$delegate = function0;
        this.what = collectSource;
        this.who = composableLambda;
        this.how = i;
    }
}
