/*
 * Converts a catalog banner response into the app's data model. The optional self descriptor is
 * wrapped, and both optional actions become AppAction values. The image URIs and headline lists
 * pass through unchanged.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import appaction.toAppAction

data class CategoryActionBanner(
    val self: Descriptor?,
    val narrowBackgroundImageUri: String,
    val wideBackgroundImageUri: String,
    val type: CategoryActionBannerType,
    val headline: List<String>?,
    val subHeadline: List<String>?,
    val narrowHeadline: List<String>?,
    val narrowSubHeadline: List<String>?,
    val categoryNavigateAction: AppAction?,
    val carouselAction: AppAction?,
) {
    constructor(response: cz.pridador.base.api.catalog.api.model.response.CategoryActionBanner) : this(
        self = response.self?.let { Descriptor(it) },
        narrowBackgroundImageUri = response.narrowBackgroundImageUri,
        wideBackgroundImageUri = response.wideBackgroundImageUri,
        type = CategoryActionBannerType.Companion.valueOf(response.type) ?: CategoryActionBannerType.TYPE1,
        headline = response.headline,
        subHeadline = response.subHeadline,
        narrowHeadline = response.narrowHeadline,
        narrowSubHeadline = response.narrowSubHeadline,
        categoryNavigateAction = response.categoryNavigateAction?.let { toAppAction(it) },
        carouselAction = response.carouselAction?.let { toAppAction(it) },
    )
}
