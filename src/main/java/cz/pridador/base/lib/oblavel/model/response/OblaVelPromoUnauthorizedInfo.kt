/*
 * Serializable pairing of formatted text with an image, used as one entry in the promotion list.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
public class OblaVelPromoUnauthorizedInfo(
  public val text: TextToBeFormatted,
  public val image: SubscriptionLogoImage
)
