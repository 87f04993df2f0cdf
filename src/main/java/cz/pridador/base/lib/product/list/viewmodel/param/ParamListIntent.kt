/*
 * Defines the closed set of intents the parameter-list screen's MVI layer accepts, each variant
 * standing for one user or lifecycle event. Events without data are singleton objects, while
 * events that need data are data classes carrying it. Most of these carry the current
 * ParamListParams next to the changed item, so a handler receives both the change and the
 * parameter list it applies to.
 */
package cz.pridador.base.lib.product.list.viewmodel.param

import mvi.MviIntent
import cz.pridador.base.api.catalog.product.list.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.product.list.navigation.model.data.ParamGroupList
import cz.pridador.base.lib.product.list.model.param.data.CityBranch
import cz.pridador.base.lib.product.list.model.param.data.FilterAvailabilityType
import cz.pridador.base.lib.product.list.model.param.data.FilterCheckable
import cz.pridador.base.lib.product.list.model.param.data.FilterSlider
import cz.pridador.base.lib.product.list.model.param.data.WearTypeItem
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Being sealed, all subtypes are declared here, so a when over ParamListIntent can be exhaustive
 * without an else branch, and a new variant must be handled by every such when.
 */
internal sealed class ParamListIntent : MviIntent {

    /**
     * Objects hold no state and each is a single shared instance, so these events are told apart
     * by identity alone.
     */
    object OnBackPressed : ParamListIntent()
    object OnViewInitialized : ParamListIntent()
    object OnResetFilterClicked : ParamListIntent()
    object OnPermissionsChange : ParamListIntent()
    object OnClosed : ParamListIntent()

    /**
     * Data classes compare by value, so two intents with equal payloads are equal.
     */
    data class ParamDescriptionClicked (val action: AppAction) : ParamListIntent()

    object OnAnyBranchClicked : ParamListIntent()

    data class OnChangeFilterBranchSelection (val paramList: ParamListParams) : ParamListIntent()
    data class OnBranchCheckboxClicked (val paramList: ParamListParams, val branch: CityBranch.Branch) : ParamListIntent()
    data class OnCityCheckboxClicked(val city: CityBranch.City) : ParamListIntent()

    /**
     * The keepChanges flag separates the two ways to confirm a dismissal, and OnDismissCancelled
     * below is the matching event with no payload.
     */
    data class OnDismissConfirmed (val keepChanges: Boolean) : ParamListIntent()
    object OnDismissCancelled : ParamListIntent()

    /**
     * Carries the whole wear-type list together with the selected item, so a handler gets both in
     * one intent.
     */
    data class OnWearTypeChanged(val wearTypes: List<WearTypeItem>, val selectedWearType: WearTypeItem) : ParamListIntent()

    data class OnGroupClicked(val paramList: ParamListParams, val group: ParamGroupList.Group) : ParamListIntent()
    data class OnOtherParamsClicked(val paramList: ParamListParams, val param: ParamGroupList.FilterParam) : ParamListIntent()
    data class OnOtherProducersClicked(val paramList: ParamListParams) : ParamListIntent()
    data class OnSearchInputChanged(val searchInput: String) : ParamListIntent()
    data class OnFilterCheckableChanged (
        val paramList: ParamListParams,
        val filterCheckable: FilterCheckable,
        val enable: Boolean,
    ) : ParamListIntent()
    data class OnFilterSliderChanged(val paramList: ParamListParams, val filterSlider: FilterSlider) : ParamListIntent()

    data class OnHierarchicalFilterClicked (
        val paramList: ParamListParams,
        val filterCheckable: FilterCheckable,
    ) : ParamListIntent()

    data class OnChangeHierarchicFilterClicked (
        val paramList: ParamListParams,
        val filterParam: ParamGroupList.FilterParam,
    ) : ParamListIntent()

    /**
     * Holds the filter parameter as well as the group, unlike OnGroupClicked, which carries only
     * the group.
     */
    data class OnHierarchicGroupClicked(
        val paramList: ParamListParams,
        val group: ParamGroupList.Group,
        val filterParam: ParamGroupList.FilterParam
    ) : ParamListIntent()
    data class OnDiscountOnlyClicked (val discountOnly: Boolean) : ParamListIntent()
    data class OnRatingClicked (val isSelected: Boolean) : ParamListIntent()
    data class OnFilterAvailabilitySelection (val type: FilterAvailabilityType) : ParamListIntent()
    data class OnRemoveFilteredBranchClicked(val branch: CityBranch) : ParamListIntent()

    data class OnPriceRangeChanged(
        val paramList: ParamListParams,
        val priceSlider: FilterSlider
    ) : ParamListIntent()

    /**
     * The enabled flag gives the new checked state for the producer identified by producerId.
     */
    data class OnProducerCheckableChanged (
        val paramList: ParamListParams,
        val producerId: Double,
        val enabled: Boolean,
    ) : ParamListIntent()

    object RequestDismiss : ParamListIntent()
}
