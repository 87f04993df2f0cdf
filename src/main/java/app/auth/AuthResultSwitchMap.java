/*
 * Builds two lookup tables that turn enum ordinals into small case numbers, one for authorization
 * error types and one for token request error types, so code can switch on an int. Each table is
 * sized to its enum's values() length and filled once when the class loads. Any constant not
 * listed keeps 0.
 */
package app.auth;

import cz.pridador.base.lib.identity.model.auth.data.AuthorizationResult;
import cz.pridador.base.lib.identity.model.auth.data.TokenRequestResult;

public abstract class AuthResultSwitchMap {
    public static final int[] $SwitchMap$cz$alza$base$lib$identity$model$auth$data$AuthorizationResult$AuthorizationErrorType;
    public static final int[] $SwitchMap$cz$alza$base$lib$identity$model$auth$data$TokenRequestResult$Error$ErrorType;

    static {
        int[] authorizationErrors = new int[AuthorizationResult.AuthorizationErrorType.values().length];
        try {
            // If STATE_MISMATCH is missing from the enum at run time, the NoSuchFieldError is
            // swallowed and that slot stays 0.
            authorizationErrors[AuthorizationResult.AuthorizationErrorType.STATE_MISMATCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$identity$model$auth$data$AuthorizationResult$AuthorizationErrorType = authorizationErrors;
        int[] tokenErrors = new int[TokenRequestResult.Error.ErrorType.values().length];
        try {
            tokenErrors[TokenRequestResult.Error.ErrorType.ID_TOKEN_ISSUED_AT_INVALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tokenErrors[TokenRequestResult.Error.ErrorType.ID_TOKEN_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$identity$model$auth$data$TokenRequestResult$Error$ErrorType = tokenErrors;
    }
}
