/*
 * Builds, once when the class loads, an int table indexed by OblaVelPhase ordinal. The table gives
 * 1 to 5 for UNKNOWN, ACTIVE, WAITING, PROBLEM and INACTIVE, and leaves 0 for any other constant.
 */
package app.subscription;

import cz.pridador.base.lib.oblavel.model.data.OblaVelPhase;

public abstract class OblaVelPhaseMapping {
    public static final int[] $SwitchMap$cz$alza$base$lib$oblavel$model$data$OblaVelPhase;

    static {
        // Sizing the array from values() gives every constant present at runtime a slot, so any
        // ordinal indexes it safely.
        int[] mapping = new int[OblaVelPhase.values().length];
        // Each assignment has its own NoSuchFieldError guard. If one constant is absent at
        // runtime, only its entry stays 0 and the rest are still filled.
        try {
            mapping[OblaVelPhase.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OblaVelPhase.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OblaVelPhase.WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OblaVelPhase.PROBLEM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OblaVelPhase.INACTIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$oblavel$model$data$OblaVelPhase = mapping;
    }
}
