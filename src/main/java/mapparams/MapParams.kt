package mapparams

/** What the map-app command opens a map application with. */
sealed interface MapParams

/**
 * An address to search for in the map application; a "scheme:" prefix (as in an action's href)
 * is dropped before the search.
 */
data class MapAddressParams(val address: String) : MapParams
