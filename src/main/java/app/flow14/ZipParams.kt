/*
 * Pairs a form with the zip code that ZipSearchEmitter puts into it.
 */
package app.flow14

import cz.pridador.base.utils.form.model.data.Form

data class ZipParams(
    val form: Form,
    val zip: String,
) {
    override fun toString(): String = "Params(form=$form, zip=$zip)"
}
