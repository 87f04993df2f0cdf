package app.localtitle.flow

import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems
import cz.pridador.base.lib.catalog.model.data.LocalTitleHeader

/**
 * The header, disclaimers and breadcrumbs may each be absent (null), while items is always present
 * and may be empty.
 */
internal data class LocalTitleItemsResponseIntermediate(
    val headerItem: LocalTitleHeader?,
    val items: List<LocalTitleDataItems>,
    val disclaimers: List<Disclaimer>?,
    val breadcrumbs: List<Breadcrumb>?
)
