/*
 * A two-argument composable body that renders one button-like or image composable chosen by
 * lambdaId. Each choice gets the captured String and click callback. The first argument is cast to
 * a Composer, and the second must be a Number or the cast throws. Ids 0 to 3 map to ActionButton,
 * RemoteImage, CashbackButton and ContextButton. Any other id renders FeedbackButton.
 */
package app.subscription;

import app.ui2.ImageComposablesKt;

import app.obroren.WebNavigationKtKt;

import cart.content.ui.CartContentKtKt;

import app.box2box.ui.Box2BoxScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final int lambdaId;
    public final String state;
    public final Function0 onClick;

    /**
     * The third argument is not stored; the fourth picks the branch.
     */
    public ContentRenderer(String str, Function0 function0, int i, int i2) {
        this.lambdaId = i2;
        this.state = str;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.lambdaId) {
            case 0:
                AuthorizationStateHolder.ActionButton(this.state, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ImageComposablesKt.RemoteImage(this.state, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                WebNavigationKtKt.CashbackButton(this.state, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                // Only this branch passes updateChangedFlags(49); every other branch passes
                // updateChangedFlags(1).
                CartContentKtKt.ContextButton(this.state, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                Box2BoxScreenKt.FeedbackButton(this.state, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
