/*
 * API exception with fixed content: the checkDateTime message and null as the second argument to
 * its superclass.
 */
package cz.pridador.base.utils.repository;

import app.errors.ErrorMessages;

public final class InvalidDeviceClockException extends AlzaApiException {
    public InvalidDeviceClockException() {
        super(ErrorMessages.checkDateTime, null);
    }
}
