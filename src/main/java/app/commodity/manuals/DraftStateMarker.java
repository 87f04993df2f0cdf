/*
 * Declares an empty interface, usable only as a type tag for implementers.
 */
package app.commodity.manuals;

public interface DraftStateMarker {}
