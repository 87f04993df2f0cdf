/*
 * Holds an optional confirmation and an optional form; either or both may be null.
 */
package cz.pridador.base.lib.buyback.model.userinfo.data

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.mvi.model.data.Confirmation

data class BuybackCreate (
    val confirmation: Confirmation?,
    val form: Form?
)
