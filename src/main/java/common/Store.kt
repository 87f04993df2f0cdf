package common

/**
 * Marker for holders that keep a screen's shared data and events (FormStore); it declares no
 * members.
 */
interface Store
