/*
 * Wraps an AlzaApiException as the error case of DeliveryAddressResult2; equality, hashing and
 * text all come from the wrapped exception.
 */
package addressdelivery.selection;

import cz.pridador.base.utils.repository.AlzaApiException;

public final class DeliveryAddressErrorResult extends DeliveryAddressResult2 {

    public final AlzaApiException throwable;

    public DeliveryAddressErrorResult(AlzaApiException throwable) {
        super();
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality delegates to the exception's own equals, so throwable must be non-null or this
        // method and hashCode throw NullPointerException.
        return this == obj || (obj instanceof DeliveryAddressErrorResult
                && throwable.equals(((DeliveryAddressErrorResult) obj).throwable));
    }

    @Override
    public int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public String toString() {
        return "Error(throwable=" + throwable + ')';
    }
}
