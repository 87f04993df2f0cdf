/*
 * Maps the ordinal of each TokenRequestResult.Error.ErrorType to a small case number for switch
 * statements: ID_TOKEN_ISSUED_AT_INVALID gives 1, ID_TOKEN_EXPIRED gives 2, INVALID_GRANT gives 3,
 * and every other constant stays at 0.
 */
package app.login;

import cz.pridador.base.lib.identity.model.auth.data.TokenRequestResult;

/**
 * Tabulka pro switch nad TokenRequestResult.Error.ErrorType
 */
public abstract class TokenRequestErrorMap {

    public static final int[] $SwitchMap$cz$alza$base$lib$identity$model$auth$data$TokenRequestResult$Error$ErrorType;

    static {
        // The array is sized from values(), so every constant has a slot, and Java fills unlisted
        // slots with 0.
        int[] map = new int[TokenRequestResult.Error.ErrorType.values().length];
        // Each entry has its own guard, so a constant that is missing at run time leaves only its
        // own slot at 0 and does not fail class initialization.
        try {
            map[TokenRequestResult.Error.ErrorType.ID_TOKEN_ISSUED_AT_INVALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TokenRequestResult.Error.ErrorType.ID_TOKEN_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TokenRequestResult.Error.ErrorType.INVALID_GRANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$identity$model$auth$data$TokenRequestResult$Error$ErrorType = map;
    }
}
