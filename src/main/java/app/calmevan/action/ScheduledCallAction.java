/*
 * Compose content lambda that draws ConditionsText from a stored text source, timestamp and mode,
 * using the composer it is invoked with.
 */
package app.calmevan.action;

import kotlin.jvm.functions.Function2;
import app.richtext.TextFormat;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ScheduledCallAction implements Function2 {

    public final long timestamp;
    public final int mode;
    public final TextFormat source;

    public ScheduledCallAction(TextFormat source, long timestamp, int extra, int mode) {
        this.source = source;
        this.timestamp = timestamp;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A changed argument that is not an Integer fails the cast with ClassCastException before
        // anything is drawn.
        Composer c = (Composer) composer;
        int intChanged = (Integer) changed;
        // The mask is always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), so the incoming changed value never reaches ConditionsText.
        int changedMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CalmeVanComponents.ConditionsText(source, timestamp, c, changedMask, mode);
        return Unit.INSTANCE;
    }
}
