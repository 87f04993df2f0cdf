/*
 * Marker interface with no members; implementing it adds no methods.
 */
package app.contracts2;

public interface ServiceContract {
}
