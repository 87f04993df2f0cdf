/*
 * Acts as a two-argument composable slot that receives a Composer and an Integer and renders one
 * of four things from a captured target, a boolean flag and an int of change bits. Cases 0 and 1
 * pass the incoming int through to a headline or refund-info renderer. Cases 2 and 3 instead call
 * ConditionalContent or ComposeWidgets with the captured bits after setting their lowest bit.
 */
package cz.pridador.base.android.order.ui.compose;

import components.ConditionalContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.resource.LocalizedText;
import app.ui.components.ComposeWidgets;
import widgets.WidgetItem;

import androidx.compose.runtime.Composer;

public final class ScoringFailedSlotLambda implements Function2 {
    public final int caseIndex;
    /**
     * A LocalizedText, String, Function2 or WidgetItem depending on caseIndex, cast back to that
     * type in invoke.
     */
    public final Object target;
    public final boolean flag;
    public final int changedBits;

    /**
     * caseIndex is the last parameter here.
     */
    public ScoringFailedSlotLambda(Object obj, boolean z, int i, int i2) {
        this.caseIndex = i2;
        this.target = obj;
        this.flag = z;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                LocalizedText localizedText = (LocalizedText) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return OrderDetailScreenComposeKt.headline(localizedText, this.flag, this.changedBits, composer, intValue);
            case 1:
                String str = (String) this.target;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ScoringFailedScreenComposeKt.refundInfoItem(str, this.flag, this.changedBits, composer2, intValue2);
            case 2:
                Function2 function2 = (Function2) this.target;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // A changedBits of 4 reaches updateChangedFlags as 5; the flag is passed first,
                // ahead of the Function2 content.
                ConditionalContent.render(this.flag, function2, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                WidgetItem widgetItem = (WidgetItem) this.target;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeWidgets.renderItemContent(widgetItem, this.flag, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes caseIndex to 2 for conditional content and takes the flag before the Function2, the
     * reverse of the general constructor's order.
     */
    public ScoringFailedSlotLambda(boolean z, Function2 function2, int i) {
        this.caseIndex = 2;
        this.flag = z;
        this.target = function2;
        this.changedBits = i;
    }
}
