/*
 * Serializable image URL paired with a review Form that may be null.
 */
package cz.pridador.base.api.gallery.navigation.model

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
data class UserGalleryImage(
    val url: String,
    val reviewForm: Form?,
)
