/*
 * Maps a deep link whose first path segment is order1 in any letter case to a
 * CartWithAdditionCommand, built from its addcode and addvouchers query values. Any other segment
 * gives null, and no login is required.
 */
package cart.navigation

import app.deeplink.CommandHandler
import app.dispatch.AuthUri
import cz.pridador.base.cart.content.navigation.command.CartWithAdditionCommand
import cz.pridador.base.utils.navigation.command.SideEffect

class CartCommandHandler : CommandHandler {

    override val requiresAuth: Boolean = false

    override fun handle(uri: AuthUri, segments: ArrayList<String>): SideEffect? {
        val query = uri.query
        // segments must have at least one entry; an empty list makes index 0 throw, and
        // lowercasing lets "ORDER1" match too.
        val destination = segments[0].lowercase()
        // Cart
        val cartCommand = when (destination) {
            "order1" -> {
                val code = query["addcode"]
                val vouchers = query["addvouchers"]
                CartWithAdditionCommand.normal(code, vouchers)
            }

            else -> null
        }
        if (cartCommand != null) return cartCommand

        return null
    }
}
