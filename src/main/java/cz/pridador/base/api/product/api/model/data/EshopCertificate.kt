/*
 * Converts a product certificate response into an app model. The nested image's url and text are
 * wrapped in CertificateImage, and the action becomes an AppAction.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class EshopCertificate(
    val image: CertificateImage,
    val action: AppAction
) {
    constructor(response: cz.pridador.base.api.product.api.model.response.EshopCertificate) : this(
        image = CertificateImage(
            response.image
        ),
        action = response.action.toAppAction()
    )

    data class CertificateImage(
        val url: String,
        val text: String
    ) {
        // Copies url and text unchanged from the nested response image. The outer constructor
        // calls this to build image.
        constructor(response: cz.pridador.base.api.product.api.model.response.EshopCertificate.CertificateImage) : this(
            url = response.url,
            text = response.text
        )
    }
}
