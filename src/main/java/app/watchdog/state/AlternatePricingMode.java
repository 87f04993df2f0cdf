/*
 * Memberless PricingMode variant with a shared INSTANCE and inherited identity equals.
 */
package app.watchdog.state;

public final class AlternatePricingMode implements PricingMode {
    public static final AlternatePricingMode INSTANCE = new AlternatePricingMode();
}
