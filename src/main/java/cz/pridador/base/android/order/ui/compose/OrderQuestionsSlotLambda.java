/*
 * Renders one of two lazy-list items for the captured OrderQuestions: invoke unpacks a
 * LazyItemScope, a Composer and an int, then hands them to the help-text renderer for caseIndex 0
 * or to the questions-title renderer for any other index.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.model.data.order.question.OrderQuestions;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

public final class OrderQuestionsSlotLambda implements Function3 {
    public final int caseIndex;
    public final OrderQuestions questions;

    public OrderQuestionsSlotLambda(OrderQuestions orderQuestions, int i) {
        this.caseIndex = i;
        this.questions = orderQuestions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast and unboxed before the switch, so a mismatched call fails before
        // either renderer is reached.
        int i = this.caseIndex;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return OrderQuestionsComposeKt.renderHelpTextItem(this.questions, lazyItemScope, composer, intValue);
            default:
                return OrderQuestionsComposeKt.renderQuestionsTitleItem(this.questions, lazyItemScope, composer, intValue);
        }
    }
}
