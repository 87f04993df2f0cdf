/*
 * Adapts ComplaintComponents.GrayPanel to a two-argument composable callback: invoke treats the
 * first argument as the Composer, reads but discards the int in the second, and draws the panel
 * with the stored spacing.
 */
package complaint.ui;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class SpacedContentLambda implements Function2 {
    public final float spacing;

    public SpacedContentLambda(float f, int i) {
        this.spacing = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        ComplaintComponents.GrayPanel(this.spacing, composer, key);
        return Unit.INSTANCE;
    }
}
