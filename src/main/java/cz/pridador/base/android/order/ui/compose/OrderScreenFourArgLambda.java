/*
 * Builds four-argument composable bodies for several screens whose functions each take a BoxScope,
 * a State, a Composer and an int. The two captured objects are cast in each case into the pair of
 * values that case's target function needs, and caseIndex, given as the middle constructor
 * argument, picks which screen's function runs.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel;
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel;
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel;
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel;

import app.mvi.DataHolder;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class OrderScreenFourArgLambda implements Function4 {
    public final int caseIndex;
    public final Object first;
    /**
     * Holds a Function1 for cases 0 and 1 and a view model for cases 2 and 3.
     */
    public final Object second;

    /**
     * caseIndex sits between the two captured objects in the parameter list, unlike the field
     * order.
     */
    public OrderScreenFourArgLambda(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseIndex) {
            case 0:
                return OrderDetailScreenComposeKt.animatedOrderDetail((OrderViewModel) this.first, (Function1) this.second, (BoxScope) obj, (State) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                return OrderProductDetailScreenComposeKt.renderOrderProductDetailContent((OrderProductDetailViewModel) this.first, (Function1) this.second, (BoxScope) obj, (State) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 2:
                // Here the order flips: the DataHolder comes first and the view model second.
                return OrderQuestionsComposeKt.renderScreenState((DataHolder) this.first, (OrderQuestionViewModel) this.second, (BoxScope) obj, (State) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            default:
                // In this default case, first is also an State, separate from the one
                // passed as obj2.
                return ScoringFailedScreenComposeKt.screenContent((State) this.first, (ScoringFailedViewModel) this.second, (BoxScope) obj, (State) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
