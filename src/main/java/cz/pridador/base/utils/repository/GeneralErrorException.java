/*
 * Signals a generic processing failure with the fixed processing-error message and no debug
 * string.
 */
package cz.pridador.base.utils.repository;

import app.errors.ErrorMessages;

public final class GeneralErrorException extends AlzaApiException {
    public GeneralErrorException() {
        super(ErrorMessages.processingError, (String) null);
    }
}
