package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Constructor property names are the serialized keys, so renaming one changes the expected
 * payload.
 */
@Serializable
/**
 * Message banner - contains server message and warranty claims icon.
 *
 * @property[message] server message
 * @property[warrantyClaimIconUri] warranty claims icon uri
 */
class WarrantyClaimMessageBanner(
    val message: TextToBeFormatted,
    val warrantyClaimIconUri: String,
)
