/*
 * Declares k2_2, an interface with no methods, constants or supertypes.
 */
package a2;

public interface k2_2 {
}
