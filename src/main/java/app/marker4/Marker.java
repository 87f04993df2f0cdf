/*
 * Empty marker interface with no members; implementers gain no behavior from it.
 */
package app.marker4;

public interface Marker {
}
