/*
 * Builds the unauthorized promo from its response model. The description is wrapped as
 * TextToBeFormatted, turned into a formatted text result, and packed into a single formatted text
 * resource. Each promotion entry is converted by OblaVelPromoUnauthorizedInfo in response order,
 * the logo keeps only its URL, and the login action goes through CoreUtils.toAppAction.
 */
package cz.pridador.base.lib.oblavel.model.data

import textformat.formatted
import textformat.toFormattedTextResult

data class OblaVelPromoUnauthorized(
    val title: kotlin.String,
    val description: app.richtext.TextFormat,
    val calmeVanPromotionsMobile: kotlin.collections.List<cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedInfo>,
    val logoCalmeVan: kotlin.String,
    val loginAction: cz.pridador.base.utils.action.model.data.AppAction
) {
    constructor(response: cz.pridador.base.lib.oblavel.model.response.OblaVelPromoUnauthorized) : this(
        title = response.title,
        description = (
            cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(response.description)
        ).toFormattedTextResult().let {
            // The textFormats from one result are passed both to LocalizedText.formatted and to
            // the resource itself.
            app.richtext.SingleFormattedTextResource(
                app.resource.LocalizedText.formatted(
                    it.text,
                    it.textFormats,
                ),
                it.textFormats,
                false
            )
        },
        calmeVanPromotionsMobile = response.calmeVanPromotionsMobile.map { cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedInfo(it) },
        logoCalmeVan = response.logoCalmeVan.url,
        loginAction = app.inappmessaging.CoreUtils.toAppAction(response.loginAction)
    )
}
