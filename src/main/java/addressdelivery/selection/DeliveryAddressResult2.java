/*
 * Empty abstract base that DeliveryAddressErrorResult extends as a delivery-address outcome.
 */
package addressdelivery.selection;

public abstract class DeliveryAddressResult2 {
}
