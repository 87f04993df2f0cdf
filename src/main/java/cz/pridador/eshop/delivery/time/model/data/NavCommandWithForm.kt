package cz.pridador.eshop.delivery.time.model.data

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand

/**
 *    Command with form for navigation
 *
 *    @param navCommand destination command.
 *
 *    @param form Form used for building output User model.
 *
 * */
data class NavCommandWithForm(
    val navCommand: NavCommand,
    val form: Form
)
