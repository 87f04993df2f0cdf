/*
 * Stateless payment effect that exposes one shared instance, INSTANCE, and has no fields.
 */
package app.order.payment;

public final class NoopEffect implements PaymentEffect {
    public static final NoopEffect INSTANCE = new NoopEffect();
}
