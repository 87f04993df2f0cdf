/*
 * Memberless marker type that DefaultPricingMode and AlternatePricingMode implement as singletons.
 */
package app.watchdog.state;

public interface PricingMode {
}
