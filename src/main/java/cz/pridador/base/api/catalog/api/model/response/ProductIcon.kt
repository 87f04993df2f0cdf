package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Only image is non-null with no default, so decoding fails without it.
 */
@Serializable
class ProductIcon(

    /**
     * Text shown in the icon.
     */
    val text: String?,

    /**
     * Url to image.
     */
    val image: String,

    /**
     * Action to perform after click.
     */
    val clickAction: AppAction?
)
