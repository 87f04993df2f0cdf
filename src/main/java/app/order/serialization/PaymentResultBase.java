/*
 * Empty abstract base class that declares no fields or methods.
 */
package app.order.serialization;

public abstract class PaymentResultBase {}
