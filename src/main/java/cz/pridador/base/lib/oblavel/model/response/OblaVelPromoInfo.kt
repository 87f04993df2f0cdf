package cz.pridador.base.lib.oblavel.model.response

import kotlinx.serialization.Serializable

/**
 * One promotion of the signed-in promo as the server sends it: an image address and the text shown
 * with it. Neither field has a default.
 */
@Serializable
public class OblaVelPromoInfo(
  public val imageUri: String,
  public val imageText: String
)
