/*
 * Carries an OrderViewData, thirteen callbacks and a ButtonActions value into a three-argument
 * composable body. When invoked with a receiver scope, a Composer and an Integer, it hands every
 * captured value, in the same order, to OrderDetailScreenComposeKt, choosing details or
 * detailsInBox by caseIndex. The class does no work on the values itself; it only keeps them until
 * the body runs.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.model.data.order.OrderViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

/**
 * Both cases forward the same fifteen captured values; they differ only in the receiver scope,
 * ColumnScope for case 0 and BoxScope otherwise.
 */
public final class OrderDetailContentLambda2 implements Function3 {
    /**
     * Any value other than 0 selects the BoxScope variant.
     */
    public final int caseIndex;
    public final OrderViewData orderData;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    public final Function0 onSixthAction;
    public final Function0 onSeventhAction;
    public final Function1 onEighthAction;
    public final Function1 onNinthAction;
    public final Function1 onTenthAction;
    public final Function1 onEleventhAction;
    /**
     * Sits between the eleventh and twelfth callbacks both here and in both call argument lists,
     * so the positional order must stay in step with both callee signatures.
     */
    public final ButtonActions buttonActions;
    public final Function1 onTwelfthAction;
    public final Function0 onThirteenthAction;

    /**
     * Parameters arrive in field order with caseIndex last; runs of Function1 and Function0
     * alternate, so swapping two neighbours of the same type still compiles but wires the wrong
     * callback.
     */
    public OrderDetailContentLambda2(OrderViewData orderViewData, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function13, Function1 function14, Function1 function15, Function1 function16, ButtonActions buttonActions, Function1 function17, Function0 function06, int i) {
        this.caseIndex = i;
        this.orderData = orderViewData;
        this.onFirstAction = function1;
        this.onSecondAction = function12;
        this.onThirdAction = function0;
        this.onFourthAction = function02;
        this.onFifthAction = function03;
        this.onSixthAction = function04;
        this.onSeventhAction = function05;
        this.onEighthAction = function13;
        this.onNinthAction = function14;
        this.onTenthAction = function15;
        this.onEleventhAction = function16;
        this.buttonActions = buttonActions;
        this.onTwelfthAction = function17;
        this.onThirteenthAction = function06;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The Integer third argument is unboxed before either call, so a null there throws
        // NullPointerException.
        switch (this.caseIndex) {
            case 0:
                return OrderDetailScreenComposeKt.details(this.orderData, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.onSixthAction, this.onSeventhAction, this.onEighthAction, this.onNinthAction, this.onTenthAction, this.onEleventhAction, this.buttonActions, this.onTwelfthAction, this.onThirteenthAction, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return OrderDetailScreenComposeKt.detailsInBox(this.orderData, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.onSixthAction, this.onSeventhAction, this.onEighthAction, this.onNinthAction, this.onTenthAction, this.onEleventhAction, this.buttonActions, this.onTwelfthAction, this.onThirteenthAction, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
