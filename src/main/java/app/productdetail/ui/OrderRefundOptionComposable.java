/*
 * Wraps a deferred composable call as a two-argument function. A constructor stores up to five
 * object slots, an int and a kind code. invoke later receives the Composer and a change-flag
 * value, switches on kind and calls one of fourteen numbered composables, or the Guide screen for
 * any other kind, passing the slots in the order that case expects. Every branch except kind 4
 * ignores the second invoke argument, builds its own flags with updateChangedFlags and returns
 * Unit. Each kind must be built with a constructor whose slot types match that branch's casts,
 * otherwise invoke fails with a ClassCastException.
 */
package app.productdetail.ui;

import cz.pridador.base.android.order.ui.compose.OrderDetailScreenComposeKt;
import cz.pridador.base.api.order.api.model.data.state.RefundViewData;
import cz.pridador.base.lib.catalog.model.param.data.FilterBranch;
import cz.pridador.base.lib.dynamicform.model.data.RenderData;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.resource.model.data.Drawable;
import cz.pridador.base.widget.misc.model.data.IndexCounter;

import java.util.List;

import app.cart.collect.DialogStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import app.listitems.ListItemData;
import app.listitems.ListItemRenderer;
import app.listitems.AnimationContext;
import app.listitems.ListItemState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui.components.ComposeWidgets;
import app.ui.components.DialogComposables;
import app.ui.compose3.DeliveryPaymentUiKt;
import app.buyback.ui.BuybackDetailUiKt;
import app.delivery.ui.DeliveryScreens;
import app.obroren.VerifiedUserComponentsKt;
import app.box2box.ui.GuideScreens;
import app.device.DeviceInfoProvider;
import app.messaging.AnalyticsViewModelFactoryProvider;
import kotlinx.coroutines.flow.Flow;
import text.range.CounterState;
import androidx.compose.ui.text.TextStyle;
import graphics.ColorValue;
import app.catalog.param.BranchCards;
import dynamicform.ui.DynamicFormActions;
import dynamicform.ui.DynamicFormContent;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable lambda; "kind" selects which composable is invoked with the captured arguments.
public final class OrderRefundOptionComposable implements Function2 {
    /**
     * Selects the branch in invoke: values 0 through 13 have their own case, and any other value
     * falls to the default Guide call.
     */
    public final int kind;
    public final Object first;
    /**
     * The slot names do not map to one parameter position: each case reads the slots in its own
     * order, for example kind 4 passes third, fourth, fifth and then second as its four callbacks.
     */
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    /**
     * What this value means depends on kind. Kinds 1, 7, 8, 9 and 11 OR it with 1 before
     * updateChangedFlags. Kinds 2, 3, 5, 12 and the default pass it as a separate trailing int.
     * Kinds 0, 4, 10 and 13 pass it as an ordinary argument.
     */
    public final int intArgument;

    /**
     * Fixes kind to 4. The last Function1 goes into second, which the kind 4 branch passes as its
     * final callback after third, fourth and fifth.
     */
    public OrderRefundOptionComposable(RefundViewData.OrderRefundOptionViewData orderRefundOptionViewData, Function1 third, Function1 fourth, Function1 fifth, Function1 second, int intArgument) {
        this.kind = 4;
        this.first = orderRefundOptionViewData;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.intArgument = intArgument;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each case casts the stored slots to the exact parameter types of its target, so the slot
        // layout must match the one the chosen constructor produced.
        switch (this.kind) {
            case 13:
                // Here intArgument is a data argument to CodeInputWithResend rather than a flag,
                // so the change flags are built from the constant 1.
                ComposeWidgets.CodeInputWithResend((List)this.first, this.intArgument, (String)this.second, (Function1)this.third, (Function2)this.fourth, (Function0)this.fifth, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                ComposeWidgets.renderIndexedContent((LazyListState)this.first, (IndexCounter)this.second, (PaddingValues)this.fourth, (Arrangement.Vertical)this.fifth, (Function1)this.third, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.intArgument);
                return Unit.INSTANCE;
            case 11:
                // With intArgument 0 the flags are built from 1. With intArgument 6 they are built
                // from 6 | 1 = 7, keeping the caller's bits and forcing the low bit.
                DialogComposables.DialogWithButtons((Function0)this.first, (Modifier)this.second, (DialogStyle)this.third, (Function0)this.fourth, (Function0)this.fifth, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1));
                return Unit.INSTANCE;
            case 10:
                // valueSlider takes intArgument as a plain argument, so the flags come from a
                // fixed constant rather than from the stored int.
                ComposeWidgets.valueSlider((Modifier)this.first, (State)this.second, (CounterState)this.fifth, this.intArgument, (Function1)this.third, (Function1)this.fourth, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24625));
                return Unit.INSTANCE;
            case 9:
                BranchCards.branchOption((FilterBranch)this.first, (String)this.second, (Function1)this.third, (Function1)this.fourth, (Function0)this.fifth, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1));
                return Unit.INSTANCE;
            case 8:
                VerifiedUserComponentsKt.ConditionCard((Modifier)this.first, (String)this.second, (String)this.third, (Drawable)this.fourth, (String)this.fifth, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1));
                return Unit.INSTANCE;
            case 7:
                final Composer composer = (Composer)object;
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                ListItemRenderer.render((ListItemState)this.first, (ListItemData)this.second, this.third, this.fourth, (AnimationContext)this.fifth, composer, changed);
                return Unit.INSTANCE;
            case 6:
                ((ComposableLambda)this.first).invoke(this.second, this.third, this.fourth, this.fifth, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArgument) | 1);
                return Unit.INSTANCE;
            case 5:
                DynamicFormContent.formContent((Modifier)this.first, (RenderData)this.second, (DynamicFormActions)this.fourth, (Function3)this.fifth, (Function1)this.third, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.intArgument);
                return Unit.INSTANCE;
            case 4:
                // This is the only branch that reads the second invoke argument; it is unboxed, so
                // a null value throws a NullPointerException.
                int intValue = (Integer)object2;
                // Returns refundOption's own result and forwards the caller's flags unchanged,
                // instead of returning Unit with recomputed flags.
                return OrderDetailScreenComposeKt.refundOption((RefundViewData.OrderRefundOptionViewData)this.first, (Function1)this.third, (Function1)this.fourth, (Function1)this.fifth, (Function1)this.second, this.intArgument, (Composer)object, intValue);
            case 3:
                DeliveryPaymentUiKt.LabelBadge((String)this.first, (Integer)this.second, (ColorValue)this.third, (String)this.fourth, (Function0)this.fifth, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.intArgument);
                return Unit.INSTANCE;
            case 2:
                BuybackDetailUiKt.TitleWithSubtitle((String)this.first, (String)this.second, (String)this.third, (TextStyle)this.fourth, (ColorValue)this.fifth, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.intArgument);
                return Unit.INSTANCE;
            case 1:
                DeliveryScreens.addressCard((String)this.first, (String)this.second, (String)this.third, (String)this.fourth, (Function0)this.fifth, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1));
                return Unit.INSTANCE;
            case 0:
                ProductDetailComposables2.ProductImagePager((ListHolder)this.first, this.intArgument, (AppAction)this.second, (Function1)this.third, (Function1)this.fourth, (Function1)this.fifth, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Reached for any kind outside 0 to 13. It is the only branch that casts the slots
                // to Flow and provider types.
                GuideScreens.Guide((String)this.first, (Flow)this.second, (AnalyticsViewModelFactoryProvider)this.third, (DeviceInfoProvider)this.fourth, (Function0)this.fifth, (Composer)object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513), this.intArgument);
                return Unit.INSTANCE;
        }
    }

    /**
     * General layout: each slot receives the parameter of the same name in order, and kind is
     * supplied by the caller.
     */
    public OrderRefundOptionComposable(Object first, Object second, Object third, Object fourth, Object fifth, int intArgument, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.intArgument = intArgument;
    }

    /**
     * Moves the Function1 into third while it sits after fourth and fifth in the parameter list,
     * and drops the ignored int. This matches the kinds 5 and 12 branches, which read third as a
     * Function1.
     */
    public OrderRefundOptionComposable(Object first, Object second, Object fourth, Object fifth, Function1 third, int ignored, int intArgument, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.intArgument = intArgument;
    }

    /**
     * Types first as a String, the shape the kinds 1, 2, 3 and default branches cast first to. The
     * int marked ignored is not stored.
     */
    public OrderRefundOptionComposable(String first, Object second, Object third, Object fourth, Object fifth, int ignored, int intArgument, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.intArgument = intArgument;
    }

    /**
     * The list goes into first and the int sits second, matching the kind 13 call
     * CodeInputWithResend(List, int, ...). Fourth and fifth are stored as general Functions and
     * are cast to Function2 and Function0 only when invoke runs.
     */
    public OrderRefundOptionComposable(List first, int intArgument, Object second, Function1 third, Function fourth, Function fifth, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.intArgument = intArgument;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind to 10. The parameters follow valueSlider's argument order, with the CounterState
     * stored in fifth, and the final int is discarded.
     */
    public OrderRefundOptionComposable(Modifier first, State second, CounterState fifth, int intArgument, Function1 third, Function1 fourth, int ignored) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.intArgument = intArgument;
        this.third = third;
        this.fourth = fourth;
    }
}
