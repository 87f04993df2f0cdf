/*
 * Immutable pairing of a Form with a reload flag, with data-class value equality.
 */
package order.list

import cz.pridador.base.utils.form.model.data.Form

data class Input(val form: Form, val reload: Boolean)
