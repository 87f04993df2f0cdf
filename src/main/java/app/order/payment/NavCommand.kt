/*
 * Payment effect wrapping a navigation side effect, used for the after-order command.
 */
package app.order.payment

import cz.pridador.base.utils.navigation.command.SideEffect

internal data class NavCommand(
    val sideEffect: SideEffect,
) : PaymentEffect
