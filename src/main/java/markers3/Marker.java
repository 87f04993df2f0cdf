/*
 * Interface with no members; implementing it only tags a type.
 */
package markers3;

public interface Marker {
}
