/*
 * Builds a table once, at class initialisation, that maps each OptionType ordinal to a case number
 * for switches over the enum. The five listed colours get numbers 1 to 5.
 */
package complaint.guide.ui;

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.OptionType;

public abstract class OptionTypeWhenMappings {
    public static final int[] $SwitchMap$cz$alza$base$lib$order$complaint$guide$model$guide$common$data$OptionType;

    static {
        int[] mappings = new int[OptionType.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError here. The error is
        // swallowed, so that slot stays 0 and matches no case.
        try {
            mappings[OptionType.BLACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[OptionType.GREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[OptionType.ORANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[OptionType.RED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[OptionType.GRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$order$complaint$guide$model$guide$common$data$OptionType = mappings;
    }
}
