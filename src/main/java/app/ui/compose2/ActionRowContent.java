/*
 * Captures the arguments of ActionButtons.iconButton, namely a painter, a modifier, an index, a
 * click callback and two int bitmasks, so the same call can be made again when its recompose scope
 * restarts.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    public final androidx.compose.ui.graphics.painter.Painter source;
    public final Modifier modifier;
    public final int index;
    public final Function0 onClick;
    public final int count;
    public final int flags;

    /**
     * The fifth argument is stored in count and the sixth in flags. invoke ORs count with 1 for
     * the changed flags and passes flags as the last argument.
     */
    public ActionRowContent(androidx.compose.ui.graphics.painter.Painter painter, Modifier modifier, int index, Function0 onClick, int flags, int count) {
        this.source = painter;
        this.modifier = modifier;
        this.index = index;
        this.onClick = onClick;
        this.count = flags;
        this.flags = count;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        ActionButtons.iconButton(this.source, this.modifier, this.index, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1), this.flags);
        return Unit.INSTANCE;
    }
}
