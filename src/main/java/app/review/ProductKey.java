/*
 * Marker interface with no methods; Product2 implements it.
 */
package app.review;

public interface ProductKey {
}
