/*
 * Button content that carries only a title and button text.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import app.mvi.ButtonContent
import app.resource.LocalizedText
import app.richtext.TextFormat

data class LockerReservationState(
    override val title: LocalizedText,
    override val buttonText: LocalizedText,
) : ButtonContent {
    /**
     * Always null, and declared in the body, so equals and copy ignore it.
     */
    override val description: TextFormat? = null
}
