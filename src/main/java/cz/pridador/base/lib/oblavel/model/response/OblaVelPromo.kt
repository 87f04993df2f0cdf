package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Promo of the subscription for a signed-in user, as the server sends it: the signed-in twin of
 * [OblaVelPromoUnauthorized], with subscription actions and a conditions text instead of a login
 * action. No field has a default, so decoding fails when the response omits any of them.
 */
@Serializable
public class OblaVelPromo(
  public val subscriptionActions: List<OblaVelAction>,
  public val title: String,
  public val description: TextToBeFormatted,
  public val conditionsDescription: TextToBeFormatted,
  public val calmeVanPromotionsMobile: List<OblaVelPromoInfo>,
  public val logoCalmeVan: String,
)
