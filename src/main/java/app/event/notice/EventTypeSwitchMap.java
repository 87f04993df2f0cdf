/*
 * Builds a table from EventType ordinal to branch number, 1 for INFORMATION through 4 for SUCCESS,
 * so a switch can run on a fixed int.
 */
package app.event.notice;

import cz.pridador.base.utils.event.model.data.EventType;

/** Maps EventType ordinals to switch branch indexes. */
public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$cz$alza$base$utils$event$model$data$EventType;

    static {
        int[] iArr = new int[EventType.values().length];
        // Each store has its own try, so a constant absent at run time is skipped and its slot
        // stays 0 instead of aborting class initialization.
        try {
            iArr[EventType.INFORMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EventType.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EventType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EventType.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$utils$event$model$data$EventType = iArr;
    }
}
