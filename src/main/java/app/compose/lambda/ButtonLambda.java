/*
 * Renders one button from the stored text, enabled flag and click callback, with the composable
 * chosen by kind: a review action button for kind 0, and a gallery label button for any other
 * value. The kind comes from the last constructor argument. Each call passes changed flags built
 * from 1 and returns Unit.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.gallery.GalleryComposables;

public final class ButtonLambda implements Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;

    public ButtonLambda(String str, boolean z, Function0 function0, int n, int n2) {
        // Only the last int argument is kept, and it picks the branch in invoke; the fourth
        // argument is not stored.
        kind = n2;
        this.text = str;
        this.enabled = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind2 = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind2) {
            case 0:
                {
                    // The flags passed on are derived from 1, the low bit that asks the callee to
                    // run even if its inputs look unchanged.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    MyReviewComposables.ReviewActionButton(text, this.enabled, onClick, composer, changed);
                    break;
                }
            default:
                {
                    int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    GalleryComposables.drawLabelButton(text, this.enabled, onClick, composer, changed2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
