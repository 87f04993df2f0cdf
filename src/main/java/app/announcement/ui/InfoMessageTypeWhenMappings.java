/*
 * Builds a table once, at class initialisation, that is indexed by InfoMessageType ordinal. It
 * gives each of the seven listed constants a case number from 1 to 7 for switches over the enum;
 * for example, the Danger slot holds 4.
 */
package app.announcement.ui;

import cz.pridador.base.lib.event.notice.announcement.model.data.InfoMessageType;

public abstract class InfoMessageTypeWhenMappings {
    public static final int[] $SwitchMap$cz$alza$base$lib$event$notice$announcement$model$data$InfoMessageType;

    static {
        int[] mappings = new int[InfoMessageType.values().length];
        // Each store is guarded so that a constant absent from the enum at run time, which raises
        // NoSuchFieldError, leaves its slot at 0 instead of failing class initialisation; a 0 slot
        // matches no case.
        try {
            mappings[InfoMessageType.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[InfoMessageType.Secondary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[InfoMessageType.Success.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[InfoMessageType.Danger.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[InfoMessageType.Warning.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[InfoMessageType.Info.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[InfoMessageType.Dark.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$event$notice$announcement$model$data$InfoMessageType = mappings;
    }
}
