/*
 * Binds one AppAction and an action callback into a Function0 that, when fired, hands both to one
 * of sixteen handlers across the order screens. The handler is fixed by the index passed first to
 * the constructor, and invoke reads that index on every call, so one instance keeps reaching the
 * same handler. Each handler receives the callback first and the action second, which matches the
 * field order target, then target1.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderDetailActionLambda implements Function0 {
    public final Function1 target;
    public final AppAction target1;
    public final int target2;

    /**
     * The argument order is index, then action, then callback, while the fields store the callback
     * in target and the action in target1.
     */
    public OrderDetailActionLambda(int index, AppAction action, Function1 onAction) {
        this.target2 = index;
        this.target = onAction;
        this.target1 = action;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 14 are listed explicitly, and 15 or any other unlisted value reaches
        // invokeFooterAction. The header action suffixes do not follow the case numbers: case 3,
        // for example, calls purchasedItemHeaderAction7.
        switch (this.target2) {
            case 0:
                return AnnouncementComposeKt.invokeAnnouncementAction(this.target, this.target1);
            case 1:
                return CommodityManualsComposeKt.onAnonymousSignInClicked(this.target, this.target1);
            case 2:
                return OrderDetailScreenComposeKt.onDeliveryAction(this.target, this.target1);
            case 3:
                return OrderDetailScreenComposeKt.purchasedItemHeaderAction7(this.target, this.target1);
            case 4:
                return OrderDetailScreenComposeKt.purchasedItemHeaderAction2(this.target, this.target1);
            case 5:
                return OrderDetailScreenComposeKt.purchasedItemHeaderAction3(this.target, this.target1);
            case 6:
                return OrderDetailScreenComposeKt.purchasedItemHeaderAction1(this.target, this.target1);
            case 7:
                return OrderDetailScreenComposeKt.purchasedItemHeaderAction6(this.target, this.target1);
            case 8:
                return OrderDetailScreenComposeKt.purchasedItemHeaderAction4(this.target, this.target1);
            case 9:
                return OrderDetailScreenComposeKt.purchasedItemHeaderAction(this.target, this.target1);
            case 10:
                return OrderDetailScreenComposeKt.refundOptionAction(this.target, this.target1);
            case 11:
                return OrderDropshipmentCancelComposeKt.forwardCancelAction(this.target, this.target1);
            case 12:
                return OrderProductDetailScreenComposeKt.dispatchProductAction(this.target, this.target1);
            case 13:
                return OrderProductDetailScreenComposeKt.dispatchButtonAction(this.target, this.target1);
            case 14:
                return OrderQuestionsComposeKt.invokeMoreInfoAction(this.target, this.target1);
            default:
                return OrderQuestionsComposeKt.invokeFooterAction(this.target, this.target1);
        }
    }
}
