/*
 * Serializable banner model in which both background image URIs are required, while the
 * descriptor, the headline text lists and the category and carousel actions may be null.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import kotlinx.serialization.Serializable

@Serializable
data class CategoryActionBanner(
    val self: Descriptor?,
    val narrowBackgroundImageUri: String,
    val wideBackgroundImageUri: String,
    val type: Int,
    val headline: List<String>?,
    val subHeadline: List<String>?,
    val narrowHeadline: List<String>?,
    val narrowSubHeadline: List<String>?,
    val categoryNavigateAction: AppAction?,
    val carouselAction: AppAction?,
)
