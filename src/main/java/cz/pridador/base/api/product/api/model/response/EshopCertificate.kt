package cz.pridador.base.api.product.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Certificate of the shop shown with a product list; both the image and the action must be
 * present to decode.
 */
@Serializable
data class EshopCertificate(
    val image: CertificateImage,
    val action: AppAction,
) {

    /**
     * Url of the certificate image and its description.
     */
    @Serializable
    data class CertificateImage(
        val url: String,
        val text: String,
    )
}
