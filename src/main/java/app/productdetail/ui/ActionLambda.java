/*
 * Adapts two composable calls to Compose's (Composer, int) function shape, so a modifier, a text,
 * a click function and an enabled flag can be replayed later. The constructor taking a Modifier
 * and then a Function0 always sets kind 1, which renders the confirm button. The constructor
 * taking a Modifier, a boolean, a String and a Function0 always sets kind 0, which renders the
 * selectable chip. Neither constructor stores its trailing int.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import app.ui.compose2.ConfirmationScreens;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 content;
    public final String title;
    public final boolean enabled;

    /**
     * Stores the Function0 parameter named title in content and the String parameter named content
     * in title. The int argument is ignored and kind is always 1.
     */
    public ActionLambda(Modifier modifier, Function0 title, String content, boolean enabled, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = title;
        this.title = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is only unboxed and never used. The callee receives
                // updateChangedFlags(1), so bit 0 is set whatever the caller passed.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProductDetailComposables.SelectableChip(flags, this.title, this.content, this.modifier, composer, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmationScreens.showConfirmButton(flags2, this.title, this.content, this.modifier, composer2, this.enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind 0 constructor; its trailing int is not stored.
     */
    public ActionLambda(Modifier modifier, boolean z, String str, Function0 function0, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = z;
        this.title = str;
        this.content = function0;
    }
}
