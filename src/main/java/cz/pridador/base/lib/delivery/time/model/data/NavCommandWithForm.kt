/*
 * Pairs a navigation side effect with a form as one value.
 */
package cz.pridador.base.lib.delivery.time.model.data

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect

data class NavCommandWithForm(
    val navCommand: SideEffect,
    val form: Form,
)
