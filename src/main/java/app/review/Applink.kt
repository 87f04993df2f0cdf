/*
 * Lets a Form act as a ProductKey, so review stats can be loaded for a form.
 */
package app.review

import cz.pridador.base.utils.form.model.data.Form

data class Applink(val form: Form) : ProductKey
