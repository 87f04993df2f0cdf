package cz.pridador.base.utils.repository;

import apierror.ApiError;

public final class InvalidDeviceClockException extends AlzaApiException {
    public InvalidDeviceClockException() {
        // Always tagged INVALID_DEVICE_CLOCK; the second argument is passed as null.
        super(ApiError.INVALID_DEVICE_CLOCK, null);
    }
}
