/*
 * Pairs an archive form with an optional hide-cancelled flag, where null means unset.
 */
package app.orders.archive

import cz.pridador.base.utils.form.model.data.Form

data class ArchiveInput(
    val form: Form,
    val hideCancelled: Boolean?
) {
    override fun toString(): String = "Input(form=$form, hideCancelled=$hideCancelled)"
}
