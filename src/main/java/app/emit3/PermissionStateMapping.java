/*
 * Builds an int table once, when the class loads, indexed by PermissionState ordinal: Granted maps
 * to 1 when present, and every other constant stays 0.
 */
package app.emit3;

import cz.pridador.base.api.app.api.model.PermissionState;

public abstract class PermissionStateMapping {
    public static final int[] $SwitchMap$cz$alza$base$api$app$api$model$PermissionState;

    static {
        int[] mapping = new int[PermissionState.values().length];
        try {
            mapping[PermissionState.Granted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; leave it unmapped
        }
        $SwitchMap$cz$alza$base$api$app$api$model$PermissionState = mapping;
    }
}
