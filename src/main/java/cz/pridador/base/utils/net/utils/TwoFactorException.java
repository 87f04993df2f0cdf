/*
 * API exception whose only constructor passes the try-again-later message and null upward.
 */
package cz.pridador.base.utils.net.utils;

import cz.pridador.base.utils.repository.AlzaApiException;

import app.errors.ErrorMessages;

public final class TwoFactorException extends AlzaApiException {
    public TwoFactorException() {
        super(ErrorMessages.tryAgainLater, null);
    }
}
