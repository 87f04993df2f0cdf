/*
 * Memberless PricingMode variant with a shared INSTANCE and inherited identity equals.
 */
package app.watchdog.state;

public final class DefaultPricingMode implements PricingMode {
    public static final DefaultPricingMode INSTANCE = new DefaultPricingMode();
}
