/*
 * Signals an expired session, with the fixed session-expired message and no debug string.
 */
package cz.pridador.base.utils.repository;

import app.errors.ErrorMessages;

public final class AuthStatusInvalidException extends AlzaApiException {
    public AuthStatusInvalidException() {
        super(ErrorMessages.sessionExpired, (String) null);
    }
}
