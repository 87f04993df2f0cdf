/*
 * Contract for an availability check and a size check on a Coil Size.
 */
package app.image;

public interface SizeResolverPolicy {
    boolean isAvailable();
    boolean isValid(coil.size.Size size);
}
