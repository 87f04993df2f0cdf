/*
 * Composable body for a reservation order, shared by three call sites that are told apart by mode.
 * Mode 0 draws inline content: a success message built from the recipient description, the
 * store-order action button, and, only when the order-detail action has a name, a flat secondary
 * button with an info icon. Mode 1 calls OrderCardWithAction again, and any other mode calls
 * OrderCard, each with the same order and callbacks. Button callbacks are kept in the composer's
 * remembered slots, so the same objects survive recompositions until their source callback
 * changes.
 */
package app.box2box.ui;

import app.alza.button.ButtonAlignment;
import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.ResIdImage;
import app.alza.button.StartImage;
import androidx.compose.runtime.Composer;
import app.compose.lambda.PermissionClickHandler;
import app.order.ui2.PaymentComposables;
import app.resources2.DrawableResources;
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListOrderContent implements Function2 {
    /**
     * 0 draws inline content, 1 restarts OrderCardWithAction, and any other value restarts
     * OrderCard.
     */
    public final int mode;
    public final Box2BoxListOrder listOrder;
    public final Function0 onAction;
    public final Function1 onExpandChange;

    /**
     * Takes its mode from i2, e.g. 1 when restarting OrderCardWithAction.
     */
    public ListOrderContent(Box2BoxListOrder listOrder, Function0 onAction, Function1 onExpandChange, int i, int i2) {
        this.mode = i2;
        this.listOrder = listOrder;
        this.onAction = onAction;
        this.onExpandChange = onExpandChange;
    }

    /**
     * Always mode 0; the callbacks arrive in the opposite order to the other constructor, expand
     * handler first and action second.
     */
    public ListOrderContent(Box2BoxListOrder listOrder, Function1 function1, Function0 function0) {
        this.mode = 0;
        this.listOrder = listOrder;
        this.onExpandChange = function1;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.mode;
        // Compose's empty sentinel; comparing rememberedValue with it tells a never-filled slot
        // apart from a stored value.
        Object composer2 = androidx.compose.runtime.Composer.Companion.getEmpty();

        switch (i) {
            case 0:
                Composer composer22 = (Composer) composer;
                int intValue = ((Integer) flags).intValue();
                // The low two bits decide whether the body must run: flags of 2 give false, which
                // lets the composer skip, while 0, 1 or 3 give true; bit 0 is passed on
                // separately.
                boolean executeFlag = (intValue & 3) != 2;
                int changedFlags = intValue & 1;
                Composer composerImpl2 = (Composer) composer22;
                if (composerImpl2.shouldExecute(executeFlag, changedFlags)) {
                    Box2BoxListOrder orderInfo = this.listOrder;
                    String recipientDescription = orderInfo.getRecipientDescription();
                    Box2BoxUi.successMessage(recipientDescription, composerImpl2, 0);

                    AppAction storeOrderAction = orderInfo.getStoreOrderAction();
                    Function1 expandLambda = this.onExpandChange;
                    // Rebuilds the handler when the expand callback differs from the last
                    // composition or the slot is still empty; otherwise the cached handler is
                    // reused and the button sees the same object.
                    boolean z3 = composerImpl2.changed(expandLambda);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (z3 || rememberedValue2 == composer2) {
                        rememberedValue2 = new PermissionClickHandler(expandLambda, 17);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 lambda = (Function1) rememberedValue2;

                    PaymentComposables.ActionButton(null, storeOrderAction, "Box2BoxLockerReservationButton", lambda, composerImpl2, 384);

                    String buttonText = orderInfo.getOrderDetailAction().getName();
                    // Different group keys give the with-button and without-button cases separate
                    // slot layouts; both share the endReplaceGroup below.
                    if (buttonText == null) {
                        composerImpl2.startReplaceableGroup(1384697865);
                    } else {
                        composerImpl2.startReplaceableGroup(1384697866);
                        ResIdImage resId = new ResIdImage(DrawableResources.icInfoOutline.getResId(), null, 0.0F, 0.0F, 30);
                        StartImage startImage = new StartImage(resId, buttonText, null, false, 28);
                        ButtonStyle style = ButtonStyle.FLAT_SECONDARY;
                        ButtonAlignment start = ButtonAlignment.START;
                        Function0 orderDetailAction = this.onAction;

                        // Same remember pattern: a new DelegatingAction is made only when onAction
                        // changes or nothing is stored yet.
                        boolean z = composerImpl2.changed(orderDetailAction);
                        Object rememberedValue = composerImpl2.rememberedValue();
                        if (z || rememberedValue == composer2) {
                            rememberedValue = new DelegatingAction(0, orderDetailAction);
                            composerImpl2.updateRememberedValue(rememberedValue);
                        }
                        Function0 lambda2 = (Function0) rememberedValue;

                        ButtonKt.Button(null, lambda2, style, startImage, null, null, false, false, false, start, null, false, "Box2BoxDetailButton", null, composerImpl2, 805310848, 384, 11761);
                    }
                    composerImpl2.endReplaceGroup();
                } else {
                    // When skipping, the output this group produced last time stays as it is.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) flags).getClass();
                // Restart path: the flags are built from 1 regardless of the passed value, and the
                // passed value is only checked for null by getClass.
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                Box2BoxListComposablesKt.OrderCardWithAction(this.listOrder, this.onAction, this.onExpandChange, composer3, changedFlags2);

                return Unit.INSTANCE;

            default:
                Composer composer4 = (Composer) composer;
                ((Integer) flags).getClass();
                // Same restart flags as mode 1; only the composable being called differs.
                int changedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                Box2BoxListComposablesKt.OrderCard(this.listOrder, this.onAction, this.onExpandChange, composer4, changedFlags3);

                return Unit.INSTANCE;
        }
    }
}
