/*
 * Carries four untyped values, a changed mask and an index. When Compose calls it with a Composer
 * and flag value, it casts the four values to the parameter types of one of six order screen
 * renderers and calls that renderer. These cover part actions, accessories, the anonymous view, a
 * dropshipment cancel success view, and the order questions footer and success view. Types are
 * checked only by the casts inside invoke, so the creator must order the four values exactly as
 * the chosen renderer's parameters.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.OrderDropshipmentCancelDialog;
import cz.pridador.base.api.order.api.model.data.OrderProductDetail;
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentType;
import cz.pridador.base.lib.order.model.data.order.action.OrderPartActionNames;
import cz.pridador.base.lib.order.model.data.order.question.OrderQuestions;
import cz.pridador.base.utils.action.model.data.AppAction;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.mvi.DataHolder;
import app.richtext.TextFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderScreenMultiLambda implements Function2 {

    public final Object first;
    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * The changed mask is passed unchanged to every renderer, right after the fourth value and
     * before the Composer.
     */
    public final int changed;

    public final int index;

    public OrderScreenMultiLambda(Object first, Object second, Object third, Object fourth, int changed, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        Composer composer = (Composer) p1;
        int flags = ((Integer) p2).intValue();
        // 0 draws part actions, 1 accessories, 2 the anonymous view, 3 the dropshipment cancel
        // success view and 4 the question footer, while any other index renders the questions
        // success view. For 4 the first and third values are both Strings, so swapping them still
        // passes the casts.
        switch (index) {
            case 0:
                return OrderDetailScreenComposeKt.renderPartActions((OrderPartActionNames) this.first, (List) this.second, (ButtonActions) this.third, (TransferPaymentType) this.fourth, this.changed, composer, flags);
            case 1:
                return OrderProductDetailScreenComposeKt.renderAccessories((DataHolder) this.first, (OrderProductDetail) this.second, (Function0) this.third, (AccessoryActions) this.fourth, this.changed, composer, flags);
            case 2:
                return CommodityManualsComposeKt.renderAnonymousView((AppAction) this.first, (TextFormat) this.second, (Function1) this.third, (Function1) this.fourth, this.changed, composer, flags);
            case 3:
                return OrderDropshipmentCancelComposeKt.renderSuccess((OrderDropshipmentCancelDialog) this.first, (Function1) this.second, (Function0) this.third, (Function1) this.fourth, this.changed, composer, flags);
            case 4:
                return OrderQuestionsComposeKt.renderOrderQuestionFooter((String) this.first, (AppAction) this.second, (String) this.third, (Function1) this.fourth, this.changed, composer, flags);
            default:
                return OrderQuestionsComposeKt.renderSuccess((OrderQuestions) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, this.changed, composer, flags);
        }
    }
}
