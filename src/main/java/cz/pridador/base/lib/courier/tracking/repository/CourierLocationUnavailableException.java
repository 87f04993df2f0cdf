/*
 * Checked exception with no added fields or constructors, distinguished by its type alone.
 */
package cz.pridador.base.lib.courier.tracking.repository;

public final class CourierLocationUnavailableException extends Exception {
}
