/*
 * Renders a ContactAddressCard for the held address when called as a composable lambda, with a
 * Composer as the second argument and change flags as the third.
 */
package app.buyback.ui

import app.order.ui2.ContactAddressCard
import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted
import androidx.compose.runtime.Composer

class ContactAddressItem(
    val address: ContactAddressFormatted,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val flags = p2 as Int
        val composer = p1 as Composer
        // Content is only emitted when the composer cannot skip this group
        when (kind) {
            // The first skip argument is false only when flags masked with 0x11 equal exactly 16.
            // For example, flags 16 masks to 16 and gives false, while flags 17 masks to 17 and
            // gives true. Every kind value follows this same path.
            0 -> if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                ContactAddressCard(address, null, composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
            1 -> if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                ContactAddressCard(address, null, composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
            else -> if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                ContactAddressCard(address, null, composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}
