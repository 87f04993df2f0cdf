/*
 * Parent API exception preset with ErrorMessages.processingError and a null second argument, so
 * every instance shares that message.
 */
package cz.pridador.base.lib.crosssell.repository;

import cz.pridador.base.utils.repository.AlzaApiException;

import app.errors.ErrorMessages;

public final class ProductInCartNotFoundException extends AlzaApiException {

    public ProductInCartNotFoundException() {
        super(ErrorMessages.processingError, null);
    }
}
