package app.flow30

import app.mvi.DataHolder
import cz.pridador.base.lib.catalog.model.param.data.FilterBranch
import cz.pridador.base.lib.catalog.model.param.data.ParamList

/**
 * View state of the parameter list screen, the second element of the (intent, state) pairs that
 * ParamListIntentMapper2 routes. paramList holds the loaded parameter list (the hierarchic filter
 * routes read its floorId, null while nothing is loaded), and filter is the branch filter as it
 * currently stands, paired with a removed branch. Holds only what those routes read.
 */
data class ParamListStateHolder(
    val paramList: DataHolder<ParamList>,
    val filter: FilterBranch,
)

/**
 * The held list as it stands, null while nothing is loaded: what ParamListIntentMapper2's
 * hierarchic filter routes call on [ParamListStateHolder.paramList] (the other callers read `.data`).
 */
internal fun <T> DataHolder<T>.current(): T? = data
