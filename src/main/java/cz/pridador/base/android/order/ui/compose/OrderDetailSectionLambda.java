/*
 * Holds two untyped values, a changed mask and an index. On invoke it casts the values to the
 * types one of fourteen order screen renderers expects, then calls that renderer with the Composer
 * and flag value Compose supplies. One class serves many row kinds, from action buttons and cancel
 * reasons to documents, addresses, manuals and questions. The caller must pair the index with
 * matching values: the constructor checks nothing, so a mismatch fails only when Compose first
 * invokes the function.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.Attachment;
import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted;
import cz.pridador.base.api.order.api.model.data.SplitOrderInfo;
import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct;
import cz.pridador.base.api.order.api.model.data.question.QuestionWithAnswer;
import cz.pridador.base.lib.order.model.data.order.OrderProductManuals;
import cz.pridador.base.lib.order.model.data.order.OrderType;
import cz.pridador.base.lib.order.model.data.order.OrderViewData;
import cz.pridador.base.lib.order.model.data.order.action.CancelReason;
import cz.pridador.base.lib.order.model.data.order.action.OrderActionName;
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted;
import cz.pridador.base.utils.action.model.data.AppAction;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderDetailSectionLambda implements Function2 {
    /**
     * The type of the first value depends on the index, for example an Attachment for 4 or a
     * String for 1.
     */
    public final Object target;
    /**
     * The second value is usually a callback: a Function1 for indexes 1, 5, 12 and the default, a
     * ButtonSettings for 0, and a Function0 for the rest.
     */
    public final Object target1;
    public final int target2;
    public final int target3;

    public OrderDetailSectionLambda(Object first, Object second, int changed, int index) {
        this.target3 = index;
        this.target = first;
        this.target1 = second;
        this.target2 = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.target3;
        Composer composer = (Composer) p1;
        int flags = ((Integer) p2).intValue();
        // For example, new OrderDetailSectionLambda(attachment, onOpen, changed, 4) renders
        // through document(attachment, onOpen, ...), but with index 4 and a String as the first
        // value it throws ClassCastException instead. Indexes 5 and 6 both take an
        // OrderPartFormatted and differ only in the callback type, so the index alone decides
        // between description and part. Any index above 12 or below 0 ends in productItem, which
        // needs an OrderDetailProduct.
        switch (index) {
            case 0:
                return OrderDetailScreenComposeKt.actionButton((OrderActionName) this.target, (ButtonSettings) this.target1, this.target2, composer, flags);
            case 1:
                return OrderCancelComposeKt.cancelReasonInput((String) this.target, (Function1) this.target1, this.target2, composer, flags);
            case 2:
                return OrderCancelComposeKt.cancelReasonItemWithClick((CancelReason) this.target, (Function0) this.target1, this.target2, composer, flags);
            case 3:
                return OrderDetailScreenComposeKt.splitOrder1((SplitOrderInfo) this.target, (Function0) this.target1, this.target2, composer, flags);
            case 4:
                return OrderDetailScreenComposeKt.document((Attachment) this.target, (Function0) this.target1, this.target2, composer, flags);
            case 5:
                return OrderDetailScreenComposeKt.description((OrderPartFormatted) this.target, (Function1) this.target1, this.target2, composer, flags);
            case 6:
                return OrderDetailScreenComposeKt.part((OrderPartFormatted) this.target, (Function0) this.target1, this.target2, composer, flags);
            case 7:
                return OrderDetailScreenComposeKt.address((ContactAddressFormatted) this.target, (Function0) this.target1, this.target2, composer, flags);
            case 8:
                return OrderDetailScreenComposeKt.shareAppAction((OrderViewData) this.target, (Function0) this.target1, this.target2, composer, flags);
            case 9:
                return OrderProductDetailScreenComposeKt.orderGateway((AppAction) this.target, (Function0) this.target1, this.target2, composer, flags);
            case 10:
                return OrderProductManualsScreenComposeKt.ManualRowContent((OrderProductManuals.OrderProductManual) this.target, (Function0) this.target1, this.target2, composer, flags);
            case 11:
                return OrderQuestionsComposeKt.renderQuestion((QuestionWithAnswer) this.target, (Function0) this.target1, this.target2, composer, flags);
            case 12:
                return OrdersScreenComposeKt.renderOrderType((OrderType) this.target, (Function1) this.target1, this.target2, composer, flags);
            default:
                return ScoringFailedScreenComposeKt.productItem((OrderDetailProduct) this.target, (Function1) this.target1, this.target2, composer, flags);
        }
    }
}
