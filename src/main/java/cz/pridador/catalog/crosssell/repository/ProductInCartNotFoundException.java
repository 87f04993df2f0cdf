/*
 * Exception for a product missing from the cart; it always carries the shared processing-error
 * message and passes null as the parent's second argument.
 */
package cz.pridador.catalog.crosssell.repository;

import cz.pridador.base.utils.repository.AlzaApiException;

import app.errors.ErrorMessages;

public final class ProductInCartNotFoundException extends AlzaApiException {

    public ProductInCartNotFoundException() {
        super(ErrorMessages.processingError, null);
    }
}
