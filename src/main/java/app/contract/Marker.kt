package app.contract

/**
 * Type tag with no members; its one implementer, app.marker6.EmptyMarker, is final and declares
 * none, so it only tags a type as a Marker.
 */
interface Marker
