/*
 * Builds a lookup from each EventLogParams.Severity ordinal to a fixed case number from 1 to 7,
 * which switches over severity index into.
 */
package app.eventlog2;

import cz.pridador.base.api.log.event.api.model.EventLogParams;

public abstract class EventLogSeverityMap {
    public static final int[] $SwitchMap$cz$alza$base$api$log$event$api$model$EventLogParams$Severity;

    static {
        // The array is sized to the enum's constant count at run time, and any ordinal without an
        // entry stays 0.
        int[] iArr = new int[EventLogParams.Severity.values().length];
        // Each assignment is wrapped on its own. If a constant is absent from the enum at run
        // time, the NoSuchFieldError is caught and that slot stays 0, so class loading does not
        // fail.
        try {
            iArr[EventLogParams.Severity.TRACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EventLogParams.Severity.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EventLogParams.Severity.INFORMATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EventLogParams.Severity.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EventLogParams.Severity.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EventLogParams.Severity.FATAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EventLogParams.Severity.NONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$log$event$api$model$EventLogParams$Severity = iArr;
    }
}
