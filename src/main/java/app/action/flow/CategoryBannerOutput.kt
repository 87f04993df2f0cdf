package app.action.flow

import cz.pridador.base.api.catalog.api.model.data.CategoryActionBanner
import cz.pridador.base.api.catalog.api.model.data.CategoryActionBannerCarousel
import cz.pridador.base.lib.catalog.model.data.ActionCategoryCarouselVariant

/**
 * Bundles a category action banner with its carousel and carousel variant as one value, with
 * data-class equality and copy.
 */
data class Output(
    val banner: CategoryActionBanner,
    val carousel: CategoryActionBannerCarousel,
    val variant: ActionCategoryCarouselVariant,
)
