package app.base

/**
 * Type tag of the data repositories (no members); the review repository carries it beside Marker.
 */
interface DataRepository
