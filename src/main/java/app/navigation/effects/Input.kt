/*
 * Holds a form together with a reload flag as one value.
 */
package app.navigation.effects

import cz.pridador.base.utils.form.model.data.Form

internal data class Input(val form: Form, val reload: Boolean)
