/*
 * Serializable response holder for one optional formatted text under the AdyenSaveCard key.
 */
package cz.pridador.base.lib.payment.model.oblavel.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class InformationMessages (
    val AdyenSaveCard: TextToBeFormatted?,
)
