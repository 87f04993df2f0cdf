/*
 * Zero-argument callback bound to one OrderQuestionViewModel; invoke closes the questions view for
 * variant 0 and reloads for any other variant, returning the handler's result.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel;

import kotlin.jvm.functions.Function0;

public final class QuestionsActionLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final OrderQuestionViewModel viewModel;

    public QuestionsActionLambda(OrderQuestionViewModel orderQuestionViewModel, int variant) {
        this.variant = variant;
        this.viewModel = orderQuestionViewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 1 and any other nonzero value, negatives included, all trigger the reload.
        switch (this.variant) {
            case 0:
                return OrderQuestionsComposeKt.onQuestionsClosed(this.viewModel);
            default:
                return OrderQuestionsComposeKt.onReloadClicked(this.viewModel);
        }
    }
}
