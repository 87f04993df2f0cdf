/*
 * Deferred call to Spacers.spacer that keeps a column scope, a spacing and a caller mask, and
 * replays them with the Composer given to invoke.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import spacing.Spacers;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final ColumnScope modifier;
    public final float spacing;
    public final int flags;

    public SpacerLambda(ColumnScope modifier, float spacing, int flags) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming int is discarded; the mask is the stored flags with bit 0 set, so flags
        // equal to 0 becomes updateChangedFlags(1).
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Spacers.spacer(modifier, spacing, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
