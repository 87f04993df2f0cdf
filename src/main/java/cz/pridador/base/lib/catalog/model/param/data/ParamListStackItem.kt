/*
 * Holds one parameter-list screen state: its navigation params plus search text, title and
 * filtered results.
 */
package cz.pridador.base.lib.catalog.model.param.data

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import app.labels2.LocalizedLabels
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.resource.LocalizedText

/**
 * Defaults describe a fresh entry with no search, empty data, and more sections assumed.
 */
data class ParamListStackItem(
    val paramListParams: ParamListParams,
    val searchedText: String = "",
    val title: LocalizedText = LocalizedLabels.advancedParameters,
    val filteredData: DataHolder<*> = EmptyDataHolder<Nothing>(),
    val hasMoreSections: Boolean = true,
)
