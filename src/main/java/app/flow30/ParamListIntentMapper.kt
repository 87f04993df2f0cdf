/*
 * Turns each value it receives into the input for one step of a filter-list flow and forwards the
 * result to a downstream collector. The step is chosen by a fixed case index. Most cases take a
 * Pair whose first element is a ParamListIntent subtype and whose second is a
 * ParamListStateHolder. They cast it, then emit a filter input, a navigation command, a copy of
 * ParamListParams with a new list type, or a bare value. The other cases take a state holder, side
 * effect, flag, FlowItem or OneShotEvent and map or drop it. Each `emit` suspends until the
 * downstream `emit` returns. A value of the wrong type for its case makes a cast throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow30

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupIntent
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

import app.ui2.AtomicIntegers
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.OneShotEvent
import app.catalog.filter.BranchChange
import app.catalog.filter.CityChange
import app.catalog.filter.NoneSelection
import app.catalog.filter.OpenHierarchicFilterData
import app.catalog.filter.ParamListData
import app.catalog.filter.SelectFilterCheckableData
import app.catalog.filter.SelectFilterSliderData
import app.catalog.filter.SelectPriceSliderData
import app.catalog.filter.WearTypeInput
import flow.collect.FlowItem

import java.util.concurrent.atomic.AtomicInteger

/**
 * The case index is fixed for the instance's lifetime, so each stream branch needs its own mapper
 * with a matching index.
 */
internal class ParamListIntentMapper(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Each case emits at most one value per input. Cases that compute a null, or fail a condition,
     * emit nothing, so the downstream never sees a placeholder.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val event = value as Pair<*, *>
                // The clicked branch comes from the intent, but the current branch is read from
                // the state half of the pair, so the consumer can compare the two.
                val branch = (event.first as ParamListIntent.OnBranchCheckboxClicked).branch
                downstream.emit(
                    BranchChange(
                        branch = branch,
                        currentBranch = (event.second as ParamListStateHolder).filterBranch
                    )
                )
            }

            1 -> {
                val event = value as Pair<*, *>
                val city = (event.first as ParamListIntent.OnCityCheckboxClicked).city
                downstream.emit(
                    CityChange(
                        city = city,
                        currentBranch = (event.second as ParamListStateHolder).filterBranch
                    )
                )
            }

            // The cast only checks the shape of the pair. Its contents are ignored, and a new
            // GoBackCommand is emitted for every input.
            2 -> {
                (value as Pair<*, *>)
                downstream.emit(GoBackCommand())
            }

            3 -> {
                // The Boolean is forwarded bare, so the consumer must know it came from this case
                // to interpret it.
                val keepChanges = (value as Pair<*, *>).let { (it.first as ParamListIntent.OnDismissConfirmed).keepChanges }
                downstream.emit(keepChanges)
            }

            4 -> {
                val event = value as Pair<*, *>
                // The product params are taken from the intent's own paramList, not from the state
                // holder.
                val intent = event.first as ParamListIntent.OnFilterCheckableChanged
                downstream.emit(
                    SelectFilterCheckableData(
                        filterCheckable = intent.filterCheckable,
                        enabled = intent.enable,
                        params = intent.paramList.productParams
                    )
                )
            }

            5 -> {
                // Cases 5 to 7 each forward a bare Boolean taken from a different intent type.
                val selected = (value as Pair<*, *>).let { (it.first as ParamListIntent.OnRatingClicked).isSelected }
                downstream.emit(selected)
            }

            6 -> {
                val discountOnly = (value as Pair<*, *>).let { (it.first as ParamListIntent.OnDiscountOnlyClicked).discountOnly }
                downstream.emit(discountOnly)
            }

            7 -> {
                val calmeVanCommoditiesOnly = (value as Pair<*, *>).let { (it.first as ParamListIntent.OnCalmeVanCommoditiesOnlyClicked).calmeVanCommoditiesOnly }
                downstream.emit(calmeVanCommoditiesOnly)
            }

            8 -> {
                val event = value as Pair<*, *>
                val intent = event.first as ParamListIntent.OnPriceRangeChanged
                downstream.emit(
                    SelectPriceSliderData(
                        filterSlider = intent.priceSlider,
                        params = intent.paramList.productParams
                    )
                )
            }

            9 -> {
                val intent = (value as Pair<*, *>).first as ParamListIntent.OnFilterSliderChanged
                downstream.emit(
                    SelectFilterSliderData(
                        filterSlider = intent.filterSlider,
                        params = intent.paramList.productParams
                    )
                )
            }

            10 -> {
                val event = value as Pair<*, *>
                val wearTypes = (event.first as ParamListIntent.OnWearTypeChanged).wearTypes
                // Both fields come from the same intent instance, cast twice.
                val selectedWearType = (event.first as ParamListIntent.OnWearTypeChanged).selectedWearType
                downstream.emit(WearTypeInput(wearTypes = wearTypes, selectedWearType = selectedWearType))
            }

            // The copy changes only listType. For example, a paramList with any list type becomes
            // an equal list with type Producers, and its productParams are kept.
            11 -> {
                val paramList = (value as Pair<*, *>).let {
                    (it.first as ParamListIntent.OnOtherProducersClicked).paramList
                }.copy(listType = ParamListParams.ListType.Producers)
                downstream.emit(paramList)
            }

            12 -> {
                // The clicked param is embedded in the FilterParam list type, so the opened list
                // knows which param it shows.
                val paramList = ((value as Pair<*, *>).first as ParamListIntent.OnOtherParamsClicked).let { intent ->
                    intent.paramList.copy(
                        listType = ParamListParams.ListType.FilterParam(intent.param)
                    )
                }
                downstream.emit(paramList)
            }

            13 -> {
                val paramList = ((value as Pair<*, *>).first as ParamListIntent.OnGroupClicked).let { intent ->
                    intent.paramList.copy(
                        listType = ParamListParams.ListType.FilterGroup(intent.group)
                    )
                }
                downstream.emit(paramList)
            }

            14 -> {
                val paramList = (value as Pair<*, *>).let {
                    (it.first as ParamListIntent.OnChangeFilterBranchSelection).paramList
                }.copy(listType = ParamListParams.ListType.Branches)
                downstream.emit(paramList)
            }

            15 -> {
                val event = value as Pair<*, *>
                val nextEvent = event.let {
                    val intent = it.first as ParamListIntent.OnChangeHierarchicFilterClicked
                    val state = it.second as ParamListStateHolder
                    val listType = intent.paramList.listType
                    // Only a paramList that already has a HierarchicFilter list type opens the
                    // hierarchic filter. Any other list type yields null, and nothing is emitted.
                    if (listType is ParamListParams.ListType.HierarchicFilter) {
                        // floorId is null when the state holder's paramListHolder has no data.
                        // Navigation is always flagged as animated here.
                        OpenHierarchicFilterData(
                            filterParam = intent.filterParam,
                            listType = listType,
                            productParams = intent.paramList.productParams,
                            navigateWithAnimation = true,
                            floorId = state.paramListHolder.data?.floorId,
                        )
                    } else {
                        null
                    }
                }
                if (nextEvent != null) {
                    downstream.emit(nextEvent)
                }
            }

            16 -> {
                // An intent whose type is null emits nothing.
                val nextEvent = (value as Pair<*, *>).let {
                    (it.first as ParamListIntent.OnFilterAvailabilitySelection).type
                }
                if (nextEvent != null) {
                    downstream.emit(nextEvent)
                }
            }

            17 -> {
                (value as Pair<*, *>)
                downstream.emit(NoneSelection)
            }

            18 -> {
                // The input intent is ignored. Cleared params are emitted only when the state has
                // params and their filter is enabled. Null params or a disabled filter emit
                // nothing.
                val nextEvent = (value as Pair<*, *>).let {
                    (it.second as ParamListStateHolder).productFilterParams?.takeIf(ProductFilterParams::isFilterEnabled)?.cleared
                }
                if (nextEvent != null) {
                    downstream.emit(nextEvent)
                }
            }

            19 -> {
                // The state's params are forwarded unchanged, and null is dropped.
                val nextEvent = (value as Pair<*, *>).let {
                    (it.second as ParamListStateHolder).productFilterParams
                }
                if (nextEvent != null) {
                    downstream.emit(nextEvent)
                }
            }

            20 -> {
                // This case receives the state holder directly, not a Pair, and repackages four of
                // its fields into ParamListData.
                val stateHolder = value as ParamListStateHolder
                downstream.emit(
                    ParamListData(
                        paramList = stateHolder.root,
                        productParams = stateHolder.params,
                        filterBranch = stateHolder.filterBranch,
                        branchesState = stateHolder.branchesState
                    )
                )
            }

            21 -> {
                // Only side effects whose canExecute is true pass. Case 24 applies the same rule.
                val nextEvent = (value as SideEffect).let {
                    if (it.canExecute) it else null
                }
                if (nextEvent != null) {
                    downstream.emit(nextEvent)
                }
            }

            22 -> {
                // The side effect is forwarded without a null check, unlike cases 21 and 24.
                val nextEvent = (value as SideEffectViewState).sideEffect
                downstream.emit(nextEvent)
            }

            23 -> {
                // Only true passes. An input of false emits nothing, and an input of true emits
                // true. Case 28 applies the same rule.
                val nextEvent = (value as Boolean).let {
                    if (it) it else null
                }
                if (nextEvent != null) {
                    downstream.emit(nextEvent)
                }
            }

            24 -> {
                val nextEvent = (value as SideEffect).let {
                    if (it.canExecute) it else null
                }
                if (nextEvent != null) {
                    downstream.emit(nextEvent)
                }
            }

            25 -> {
                // The side effect is taken out of the FlowItem and forwarded without filtering.
                val nextEvent = (value as FlowItem).sideEffect
                downstream.emit(nextEvent)
            }

            26 -> {
                // The event passes only when AtomicIntegers.getAndIncrement on its consumed
                // counter returns 0. When the counter starts at 0, only that first check sees 0
                // and the event is emitted. Later checks on the same event, from this or any other
                // mapper, see 1, 2 and so on, and drop it.
                val nextEvent = (value as OneShotEvent<*>).takeIf {
                    AtomicIntegers.getAndIncrement(it.consumed.value as AtomicInteger) == 0
                }
                if (nextEvent != null) {
                    downstream.emit(nextEvent)
                }
            }

            27 -> {
                // The one-shot event is taken out of the FlowItem and forwarded unfiltered.
                // Filtering is left to a case-26 stage.
                val nextEvent = (value as FlowItem).oneShotEvent
                downstream.emit(nextEvent)
            }

            28 -> {
                val nextEvent = (value as Boolean).let {
                    if (it) it else null
                }
                if (nextEvent != null) {
                    downstream.emit(nextEvent)
                }
            }

            else -> {
                // Any index outside 0 to 28, including a negative one, lands here. The whole pair,
                // state included, is forwarded only when its intent is
                // InfoPopupIntent.OnDismissClicked. Every other pair emits nothing.
                val nextEvent = (value as Pair<*, *>).takeIf(
                    predicate = { it.first is InfoPopupIntent.OnDismissClicked }
                )
                if (nextEvent != null) {
                    downstream.emit(nextEvent)
                }
            }
        }
    }
}
