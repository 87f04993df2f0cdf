/*
 * Memberless marker type that NoopPricingState implements as a singleton.
 */
package app.watchdog.state;

public interface PricingState {
}
