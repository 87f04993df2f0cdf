/*
 * Translates each SenderType ordinal into a fixed case number from 1 to 4, so a switch uses stable
 * numbers whatever order the constants have at run time. e.g. the entry at
 * SenderType.Agent.ordinal() is 2, and unmapped entries stay 0.
 */
package chat.ui;

import cz.pridador.base.api.chat.api.model.data.SenderType;

/**
 * Ordinal lookup table for switches over {@link SenderType}.
 */
public abstract class SenderTypeMapping {
    public static final int[] $SwitchMap$cz$alza$base$api$chat$api$model$data$SenderType;

    static {
        int[] mapping = new int[SenderType.values().length];
        // Each entry is guarded on its own: if a constant is absent at run time, its
        // NoSuchFieldError is ignored, its slot stays 0 and the other entries are still filled.
        try {
            mapping[SenderType.Chatbot.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SenderType.Agent.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SenderType.Vendor.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SenderType.User.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$cz$alza$base$api$chat$api$model$data$SenderType = mapping;
    }
}
