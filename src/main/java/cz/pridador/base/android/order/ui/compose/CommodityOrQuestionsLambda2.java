/*
 * Builds lazy-list content from captured data: invoke receives a LazyListScope and forwards it,
 * with the captured values, either to populateAnonymousView or to buildQuestionsList. The choice
 * depends on which constructor built the instance, because each constructor fixes caseIndex, so
 * the meaning of the questions and payload fields is tied to the constructor used.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.model.data.order.question.OrderQuestions;
import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import app.richtext.TextFormat;

public final class CommodityOrQuestionsLambda2 implements Function1 {
    public final int caseIndex;
    public final Object questions;
    public final Function1 firstAction;
    public final Function1 secondAction;

    /**
     * Holds an AppAction for case 0 and a third Function1 for case 1; invoke casts it back to
     * whichever of the two the index implies.
     */
    public final Object payload;

    /**
     * Sets caseIndex to 0 and stores the TextFormat in the questions field, so both field types
     * must be read through caseIndex.
     */
    public CommodityOrQuestionsLambda2(TextFormat textFormat, Function1 function1, AppAction appAction, Function1 function12) {
        this.caseIndex = 0;
        this.questions = textFormat;
        this.firstAction = function1;
        this.payload = appAction;
        this.secondAction = function12;
    }

    public CommodityOrQuestionsLambda2(OrderQuestions orderQuestions, Function1 function1, Function1 function12, Function1 function13) {
        this.caseIndex = 1;
        this.questions = orderQuestions;
        this.firstAction = function1;
        this.secondAction = function12;
        this.payload = function13;
    }

    @Override
    public final Object invoke(Object obj) {
        // caseIndex can only be 0 or 1 here, since neither constructor takes it as an argument.
        switch (this.caseIndex) {
            case 0:
                return CommodityManualsComposeKt.populateAnonymousView((TextFormat) this.questions, this.firstAction, (AppAction) this.payload, this.secondAction, (LazyListScope) obj);
            default:
                return OrderQuestionsComposeKt.buildQuestionsList((OrderQuestions) this.questions, this.firstAction, this.secondAction, (Function1) this.payload, (LazyListScope) obj);
        }
    }
}
