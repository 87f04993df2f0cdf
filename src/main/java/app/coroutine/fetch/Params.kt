/*
 * Bundles the form passed to the sections lookup with an optional title.
 */
package app.coroutine.fetch

import cz.pridador.base.utils.form.model.data.Form

data class Params(
    val form: Form,
    val title: String?,
)
