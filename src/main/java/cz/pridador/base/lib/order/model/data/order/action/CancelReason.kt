/*
 * One cancellation reason option: a key, its text and whether it is selected.
 */
package cz.pridador.base.lib.order.model.data.order.action

data class CancelReason(
    val key: String,
    val text: String,
    val selected: Boolean,
)
