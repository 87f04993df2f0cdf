/*
 * Empty abstract base for parcel locker states; EmptyParcelLockerState extends it.
 */
package app.support;

public abstract class ParcelLockerState {
}
