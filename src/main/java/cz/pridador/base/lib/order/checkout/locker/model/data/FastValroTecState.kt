/*
 * Plain holder of button text, a title and an optional formatted description that implements
 * ButtonContent.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import app.mvi.ButtonContent
import app.resource.LocalizedText
import app.richtext.TextFormat

class FastValroTecState(
    override val buttonText: LocalizedText,
    override val title: LocalizedText,
    override val description: TextFormat?,
) : ButtonContent
