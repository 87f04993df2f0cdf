/*
 * Pairs an optional confirmation with an optional form; either may be null.
 */
package cz.pridador.base.lib.price.guarantee.model.data

import cz.pridador.base.utils.form.model.data.Form

data class ConfirmationWithForm(val confirmation: Confirmation?, val form: Form?)
