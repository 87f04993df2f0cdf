/*
 * Immutable state for one parameter list entry; by default it has empty search text, the
 * advanced-parameters title, an empty data holder, and hasMoreSections set to true.
 */
package cz.pridador.base.lib.product.list.model.param.data

import app.resource.LocalizedText

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder

import cz.pridador.base.api.catalog.product.list.navigation.model.ParamListParams

import app.labels2.LocalizedLabels

data class ParamListStackItem(
    val paramListParams: ParamListParams,
    val searchedText: String = "",
    val title: LocalizedText = LocalizedLabels.advancedParameters,
    val filteredData: DataHolder<*> = EmptyDataHolder<Nothing>(),
    val hasMoreSections: Boolean = true,
)
