/*
 * Routes a single argument from the questions screen to an OrderQuestionViewModel through one of
 * three OrderQuestionsComposeKt handlers chosen by caseIndex, casting the argument to the type
 * that handler expects.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.question.QuestionWithAnswer;
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.jvm.functions.Function1;

public final class OrderQuestionsEventLambda implements Function1 {
    public final int caseIndex;
    public final OrderQuestionViewModel viewModel;

    public OrderQuestionsEventLambda(OrderQuestionViewModel orderQuestionViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = orderQuestionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 takes a QuestionWithAnswer; 1 and the default both take an AppAction, so mixing
        // up those two indices still compiles and runs but calls the send handler instead of the
        // more-info one, or the reverse.
        switch (this.caseIndex) {
            case 0:
                return OrderQuestionsComposeKt.onQuestionClicked(this.viewModel, (QuestionWithAnswer) obj);
            case 1:
                return OrderQuestionsComposeKt.onSendButtonClicked(this.viewModel, (AppAction) obj);
            default:
                return OrderQuestionsComposeKt.onMoreInfoClicked(this.viewModel, (AppAction) obj);
        }
    }
}
