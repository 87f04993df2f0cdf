/*
 * Pairs a group number with a data offset that may be null.
 */
package app.inventory

internal data class ObjectLocation(val group: Int, val dataOffset: Int?)
