package cz.pridador.base.lib.oblavel.model.data

/**
 * Promo data for a signed-in user, mapped from the response model with rich-text fields already
 * formatted.
 */
data class OblaVelPromo(
    val subscriptionActions: kotlin.collections.List<cz.pridador.base.lib.oblavel.model.data.OblaVelAction>,
    val title: kotlin.String,
    val description: app.richtext.TextFormat,
    val conditionsDescription: app.richtext.TextFormat,
    val promotions: kotlin.collections.List<cz.pridador.base.lib.oblavel.model.data.OblaVelPromoInfo>,
    val logoUrl: kotlin.String
) {
    /**
     * Lists keep the response order and element count; an empty list in the response gives an
     * empty list here. Promotions come from the mobile-specific response list, and the logo URL is
     * taken from logoCalmeVan.
     */
    constructor(response: cz.pridador.base.lib.oblavel.model.response.OblaVelPromo) : this(
        subscriptionActions = response.subscriptionActions.map { cz.pridador.base.lib.oblavel.model.data.OblaVelAction(it) },
        title = response.title,
        description = textformat.toTextFormat(response.description),
        conditionsDescription = textformat.toTextFormat(response.conditionsDescription),
        promotions = response.calmeVanPromotionsMobile.map { cz.pridador.base.lib.oblavel.model.data.OblaVelPromoInfo(it) },
        logoUrl = response.logoCalmeVan
    )
}
