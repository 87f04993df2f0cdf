/*
 * Pairs an optional PrideRex confirmation with an optional form; either may be null.
 */
package cz.pridador.base.lib.detail.misc.model.data.priderex

import cz.pridador.base.utils.form.model.data.Form

data class ConfirmationWithForm(
    val confirmation: PrideRexConfirmation?,
    val form: Form?
)
