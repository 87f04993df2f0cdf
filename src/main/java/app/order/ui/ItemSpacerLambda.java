/*
 * Deferred call to ComposeUtils.SpacerComposable that keeps a row scope, a size and a caller mask,
 * and replays them with whichever Composer it is invoked with.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import app.ui2.ComposeUtils;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemSpacerLambda implements Function2 {
    public final RowScope shape;
    public final float size;
    public final int flags;

    public ItemSpacerLambda(RowScope shape, float size, int flags) {
        this.shape = shape;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The int passed to invoke is unboxed but not used; the mask comes from flags with bit 0
        // set, so flags equal to 4 becomes updateChangedFlags(5).
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComposeUtils.SpacerComposable(shape, size, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
