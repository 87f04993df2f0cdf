package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import cz.pridador.base.api.catalog.api.model.response.EshopCertificate as EshopCertificateDto

/**
 * Certificate information of the item.
 * @property image [CertificateImage] Certificate image.
 * @property action Action of the certificate.
 */
public data class EshopCertificate(
    val image: CertificateImage,
    val action: AppAction
) {

    /**
     * Both the image and the action are required, so a response missing either cannot be mapped.
     */
    public constructor(response: EshopCertificateDto) : this(
        image = CertificateImage(response.image),
        action = response.action.toAppAction()
    )

    /**
     * Certificate image
     * @property url [String] Url of the image.
     * @property text [String] Description of certificate.
     */
    public data class CertificateImage(
        val url: String,
        val text: String
    ) {

        // Copies url and text one to one from the response image.
        public constructor(response: EshopCertificateDto.CertificateImage) : this(
            url = response.url,
            text = response.text
        )
    }
}
