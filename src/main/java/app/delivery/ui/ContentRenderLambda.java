/*
 * Compose content that draws one text title with a modifier. The kind, fixed by whichever
 * constructor is used, chooses one of three title composables. Every constructor stores the same
 * text, modifier and flags. invoke casts its first argument to the Composer and forwards those
 * stored values.
 */
package app.delivery.ui;

import cart.content.ui.CartContentScreen;
import app.obroren.CommonComponentsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentRenderLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final int flags;

    /**
     * Selects kind 1, which calls showTitle. This constructor differs from the modifier-first
     * four-argument constructor only in the order of its first two parameters, so swapping those
     * arguments changes which composable runs.
     */
    public ContentRenderLambda(String text, Modifier modifier, int ignored, int flags) {
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Passes the changed value 1 through updateChangedFlags, so the callee is called
                // with its low bit set. The stored flags travel separately as the trailing
                // argument.
                DeliveryScreens2.renderTitle(this.modifier, this.text, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CommonComponentsKt.showTitle(this.modifier, this.text, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // SectionTitle has no separate flags parameter, so the stored flags are OR-ed with
                // 1 into its changed value instead.
                CartContentScreen.SectionTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.text, this.modifier, composer);
                return Unit.INSTANCE;
            }
        }
    }

    public ContentRenderLambda(Modifier modifier, String text, int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
    }

    public ContentRenderLambda(Modifier modifier, String text, int ignored, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
    }
}
