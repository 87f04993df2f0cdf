/*
 * Memberless PricingState with a shared INSTANCE, compared by inherited identity equals.
 */
package app.watchdog.state;

public final class NoopPricingState implements PricingState {
    public static final NoopPricingState INSTANCE = new NoopPricingState();
}
