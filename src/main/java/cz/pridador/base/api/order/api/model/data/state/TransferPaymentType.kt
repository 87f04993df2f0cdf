/*
 * A closed set of transfer options: Pay, with an optional app icon, and Share, each exposing the
 * NavCommand it carries.
 */
package cz.pridador.base.api.order.api.model.data.state

import android.graphics.drawable.Drawable

import cz.pridador.base.utils.navigation.command.NavCommand

sealed interface TransferPaymentType {

    val navCommand: NavCommand

    data class Pay(
        val appIcon: Drawable? = null,
        override val navCommand: NavCommand
    ) : TransferPaymentType

    data class Share(
        override val navCommand: NavCommand
    ) : TransferPaymentType
}
