/*
 * Renders one action row of a lazy list. It forwards the captured action and close callback, plus
 * the item scope, composer and changed bits given at invoke, to one of two item composables chosen
 * by caseIndex.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class CommodityOrQuestionsLambda implements Function3 {
    /**
     * 0 selects the commodity manuals row; every other value selects the order questions row.
     */
    public final int caseIndex;
    public final AppAction appAction;
    /**
     * Handed on to whichever row is drawn; it is never invoked here.
     */
    public final Function1 onClose;

    public CommodityOrQuestionsLambda(int caseIndex, AppAction appAction, Function1 onClose) {
        this.caseIndex = caseIndex;
        this.appAction = appAction;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int caseIndex = this.caseIndex;
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        switch (caseIndex) {
            case 0:
                return CommodityManualsComposeKt.actionItemContent(appAction, onClose, scope, composer, intValue);
            default:
                return OrderQuestionsComposeKt.actionItemContent(appAction, onClose, scope, composer, intValue);
        }
    }
}
