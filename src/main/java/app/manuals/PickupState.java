/*
 * Serves as the common base type for pickup states, such as ClosedState.
 */
package app.manuals;

public abstract class PickupState {
}
