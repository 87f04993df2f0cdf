package app.calmevan.action;

import ke1.f_2;
import app.richtext.TextFormat;
import ud1.z_2;
import app.common4.l;
import app.common4.q_2;

public final class ScheduledCallAction implements f_2 {

    public final long timestamp;
    public final int mode;
    public final TextFormat source;

    /**
     * The extra argument is not stored and has no effect.
     */
    public ScheduledCallAction(TextFormat source, long timestamp, int extra, int mode) {
        this.source = source;
        this.timestamp = timestamp;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        l c = (l) composer;
        int intChanged = (Integer) changed;
        // The mask is always q_2.N(1), so the incoming changed value never reaches ConditionsText.
        int changedMask = q_2.N(1);
        CalmeVanComponents.ConditionsText(source, timestamp, c, changedMask, mode);
        return z_2.a;
    }
}
