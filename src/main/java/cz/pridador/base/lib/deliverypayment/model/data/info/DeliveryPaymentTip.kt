/*
 * Implements Info for a tip that carries only plain description text; all other Info members are
 * fixed to null, empty or false.
 */
package cz.pridador.base.lib.deliverypayment.model.data.info

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.Info
import app.resource.LocalizedText
import app.richtext.TextFormat

data class DeliveryPaymentTip(
    override val desc: Desc.NotFormattedText,
): Info {

    /**
     * Lets callers build a tip from a plain string.
     */
    constructor(tipText: String) : this(Desc.NotFormattedText(tipText))

    /**
     * As body properties these are left out of equals, hashCode and copy, so tips compare by desc
     * alone.
     */
    override val title: LocalizedText? = null
    override val subtitle: String? = null
    override val subtitleDescription: LocalizedText? = null
    override val backgroundColor: String? = null
    override val textColor: String? = null
    override val imgUrl: String? = null
    override val actions: List<AppAction> = emptyList()
    override val textLink: TextFormat? = null
    override val isClickActionEnabled: Boolean = false
}
