/*
 * Declares an empty interface with no members, usable as a type tag.
 */
package app.ui.marker;

public interface Marker {}
