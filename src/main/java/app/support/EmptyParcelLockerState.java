/*
 * Shared single ParcelLockerState instance that adds no fields or behaviour.
 */
package app.support;

public final class EmptyParcelLockerState extends ParcelLockerState {
   public static final EmptyParcelLockerState INSTANCE = new EmptyParcelLockerState();
}
