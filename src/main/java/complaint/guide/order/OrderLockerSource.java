/*
 * Marker interface with no declared methods.
 */
package complaint.guide.order;

public interface OrderLockerSource {}
