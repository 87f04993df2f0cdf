/*
 * Forwards (intent, second value) pairs to a downstream collector according to an integer route
 * fixed at construction. Routes 0 to 22 only filter: the whole pair passes through unchanged when
 * its intent has the matching type, and is dropped otherwise. Routes 23 to 28 cast the intent, and
 * sometimes the second element to ParamListStateHolder, then emit a payload built from them. Any
 * other route emits AllSelection.INSTANCE for every value, whatever it holds.
 */
package app.flow30

import app.catalog.filter.AllSelection
import app.catalog.filter.BranchRemoval
import app.catalog.filter.OpenHierarchicFilterData
import app.catalog.filter.SelectHierarchicFilterData
import app.catalog.filter.SelectProducerData
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import kotlinx.coroutines.flow.FlowCollector

// Routes (intent, state holder) pairs downstream: either filtered by intent type or mapped to the route's payload.
class ParamListIntentMapper2(
    private val downstream: FlowCollector<Any>,
    private val route: Int,
) : FlowCollector<Pair<ParamListIntent, *>> {
    /**
     * Each call emits at most once, and suspends until the downstream emit returns, so
     * back-pressure from the downstream collector reaches the upstream flow.
     */
    override suspend fun emit(value: Pair<ParamListIntent, *>) {
        // Example: with route 3, an OnBranchCheckboxClicked pair is emitted as is, while an
        // OnClosed pair produces nothing.
        when (route) {
            // Filter routes test only the first element, so the second element is forwarded
            // unchecked, whatever its type and even if it is null.
            0 -> if (value.first is ParamListIntent.ParamDescriptionClicked) downstream.emit(value)
            1 -> if (value.first is ParamListIntent.OnFilterAvailabilitySelection) downstream.emit(value)
            2 -> if (value.first is ParamListIntent.OnRemoveFilteredBranchClicked) downstream.emit(value)
            3 -> if (value.first is ParamListIntent.OnBranchCheckboxClicked) downstream.emit(value)
            4 -> if (value.first is ParamListIntent.OnCityCheckboxClicked) downstream.emit(value)
            5 -> if (value.first is ParamListIntent.OnAnyBranchClicked) downstream.emit(value)
            6 -> if (value.first is ParamListIntent.OnResetFilterClicked) downstream.emit(value)
            7 -> if (value.first is ParamListIntent.OnClosed) downstream.emit(value)
            8 -> if (value.first is ParamListIntent.OnBackPressed) downstream.emit(value)
            9 -> if (value.first is ParamListIntent.OnViewInitialized) downstream.emit(value)
            10 -> if (value.first is ParamListIntent.OnPermissionsChange) downstream.emit(value)
            11 -> if (value.first is ParamListIntent.RequestDismiss) downstream.emit(value)
            12 -> if (value.first is ParamListIntent.OnDismissConfirmed) downstream.emit(value)
            13 -> if (value.first is ParamListIntent.OnDismissCancelled) downstream.emit(value)
            14 -> if (value.first is ParamListIntent.OnRatingClicked) downstream.emit(value)
            15 -> if (value.first is ParamListIntent.OnDiscountOnlyClicked) downstream.emit(value)
            16 -> if (value.first is ParamListIntent.OnCalmeVanCommoditiesOnlyClicked) downstream.emit(value)
            17 -> if (value.first is ParamListIntent.OnViewInitialized) downstream.emit(value)
            18 -> if (value.first is ParamListIntent.OnViewInitialized) downstream.emit(value)
            19 -> if (value.first is ParamListIntent.OnViewInitialized) downstream.emit(value)
            20 -> if (value.first is ParamListIntent.OnProducerCheckableChanged) downstream.emit(value)
            21 -> if (value.first is ParamListIntent.OnFilterCheckableChanged) downstream.emit(value)
            22 -> if (value.first is ParamListIntent.OnPriceRangeChanged) downstream.emit(value)
            // Mapping routes expect only the matching intent type. Any other intent makes the `as`
            // cast throw ClassCastException, which propagates out of emit to the upstream flow.
            23 -> {
                // The producer params come from the intent's own paramList, not from the state
                // holder.
                val intent = value.first as ParamListIntent.OnProducerCheckableChanged
                downstream.emit(
                    SelectProducerData(
                        producerId = intent.producerId,
                        enabled = intent.enabled,
                        params = intent.paramList.productParams,
                    ),
                )
            }
            24 -> {
                // Only the search input is emitted, not the pair.
                val intent = value.first as ParamListIntent.OnSearchInputChanged
                downstream.emit(intent.searchInput)
            }
            25 -> {
                // On this route the second element must be a ParamListStateHolder; otherwise the
                // cast throws.
                val intent = value.first as ParamListIntent.OnHierarchicGroupClicked
                val holder = value.second as ParamListStateHolder
                // current() may return null, in which case floorId becomes null instead of
                // failing.
                val list = holder.paramList.current()
                // On this route onlyChangeScreen is always false, and hierarchicParams wraps the
                // group taken from the intent.
                downstream.emit(
                    OpenHierarchicFilterData(
                        filterParam = intent.filterParam,
                        hierarchicParams = ParamListParams.ListType.HierarchicFilter(intent.group),
                        productParams = intent.paramList.productParams,
                        onlyChangeScreen = false,
                        floorId = list?.floorId,
                    ),
                )
            }
            26 -> {
                // The floor id comes from the holder's current list, while the param list comes
                // from the intent.
                val intent = value.first as ParamListIntent.OnHierarchicalFilterClicked
                val holder = value.second as ParamListStateHolder
                val list = holder.paramList.current()
                downstream.emit(
                    SelectHierarchicFilterData(
                        moreFilterItem = intent.filterCheckable,
                        paramList = intent.paramList,
                        floorId = list?.floorId,
                    ),
                )
            }
            27 -> {
                // Only the intent's action is emitted.
                val intent = value.first as ParamListIntent.ParamDescriptionClicked
                downstream.emit(intent.action)
            }
            28 -> {
                val intent = value.first as ParamListIntent.OnRemoveFilteredBranchClicked
                // The holder's filter is read at the moment of emitting, so the removal carries
                // the filter state current for this value.
                val holder = value.second as ParamListStateHolder
                // BranchRemoval pairs the clicked branch with that filter.
                downstream.emit(BranchRemoval(intent.branch, holder.filter))
            }
            else -> downstream.emit(AllSelection.INSTANCE)
        }
    }
}
