/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package app.fetch;

public interface Marker {}
