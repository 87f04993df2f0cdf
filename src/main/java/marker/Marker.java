/*
 * Declares no methods; implementing it adds nothing beyond the type itself.
 */
package marker;

public interface Marker {
}
