/*
 * Holds the one shared instance that stands for the closed PickupState case.
 */
package app.manuals;

public final class ClosedState extends PickupState {
    public static final ClosedState INSTANCE = new ClosedState();
}
