/*
 * Badge states: not yet known, a concrete count, or none.
 */
package cz.pridador.base.utils.navigation.model.data

sealed class BadgeCountType {

    object Undetermined : BadgeCountType()

    data class Value(val count: Int) : BadgeCountType()

    object None : BadgeCountType()
}
