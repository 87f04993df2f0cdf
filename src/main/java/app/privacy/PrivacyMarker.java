/*
 * Marker interface with no members; implementing it only adds this type.
 */
package app.privacy;

public interface PrivacyMarker {}
