package app.errors2

/**
 * Marker for the results of the complaint detail steps; implementers are matched by type alone.
 */
interface ComplaintNavCommand
