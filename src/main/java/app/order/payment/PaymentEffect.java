/*
 * Marker interface implemented by FailedPaymentEffect and NoopEffect; it declares no methods.
 */
package app.order.payment;

public interface PaymentEffect {}
