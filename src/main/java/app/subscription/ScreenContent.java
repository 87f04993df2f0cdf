/*
 * A two-argument composable body that renders a text composable from the captured String,
 * TextFormat and event callback, chosen by lambdaId. It casts the first argument to a Composer and
 * requires the second to be a Number. Id 0 uses FormattedText, id 1 uses PrideRexText, and any
 * other id uses PrideRexDetail, each with updateChangedFlags(1).
 */
package app.subscription;

import app.richtext.TextFormat;

import app.obroren.PrideRexComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int lambdaId;
    public final String state;
    public final TextFormat format;
    public final Function1 onEvent;

    /**
     * The fourth argument is not stored; the fifth picks the branch.
     */
    public ScreenContent(String str, TextFormat textFormat, Function1 function1, int i, int i2) {
        this.lambdaId = i2;
        this.state = str;
        this.format = textFormat;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.lambdaId) {
            case 0:
                AuthorizationStateHolder.FormattedText(this.state, this.format, this.onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                PrideRexComposables.PrideRexText(this.state, this.format, this.onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Ids other than 0 and 1, negatives included, all render PrideRexDetail.
            default:
                PrideRexComposables.PrideRexDetail(this.state, this.format, this.onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
