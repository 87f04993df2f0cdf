/*
 * Empty marker interface in the delivery package; it declares no methods.
 */
package app.account.delivery;

public interface DeliveryListener {
}
