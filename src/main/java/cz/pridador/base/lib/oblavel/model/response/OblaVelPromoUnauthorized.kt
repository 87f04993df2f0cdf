/*
 * Immutable serializable model carrying a title, a formatted description, a list of text-and-image
 * promotion entries, a logo and a login action.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * No property has a default or nullable type, so the generated serializer rejects input that lacks
 * any of them.
 */
@Serializable
public class OblaVelPromoUnauthorized(
  public val title: String,
  public val description: TextToBeFormatted,
  public val calmeVanPromotionsMobile: List<OblaVelPromoUnauthorizedInfo>,
  public val logoCalmeVan: SubscriptionLogoImage,
  public val loginAction: AppAction
)
