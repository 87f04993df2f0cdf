/*
 * Defines the set of events that the parameter-list filter screen sends through the `Request`
 * type, covering lifecycle, navigation, dismissal and filter edits. Each event is a subclass of
 * one sealed class. Events with no data are singleton objects, and events with data are data
 * classes. Many of the data classes carry the current `ParamListParams` beside the changed filter
 * value.
 */
package cz.pridador.base.lib.catalog.viewmodel.param

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList
import cz.pridador.base.lib.catalog.model.param.data.CityBranch
import cz.pridador.base.lib.catalog.model.param.data.FilterAvailabilityType
import cz.pridador.base.lib.catalog.model.param.data.FilterCheckable
import cz.pridador.base.lib.catalog.model.param.data.FilterSlider
import cz.pridador.base.lib.catalog.model.param.data.WearTypeItem
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.Request

/**
 * Because the class is sealed, every subclass must sit in the same package and module. A `when`
 * used as an expression over an intent can then be exhaustive without an `else` branch, so adding
 * a subclass forces each such expression to handle it.
 */
sealed class ParamListIntent : Request {

    /**
     * Objects are single instances compared by identity, so an event with no payload needs no
     * allocation per send.
     */
    object RequestDismiss : ParamListIntent()

    object OnViewInitialized : ParamListIntent()

    object OnBackPressed : ParamListIntent()

    /**
     * Data classes compare by their properties, so two intents with the same flag are equal.
     */
    data class OnDiscountOnlyClicked(
        val discountOnly: Boolean,
    ) : ParamListIntent()

    data class OnFilterCheckableChanged(
        val paramList: ParamListParams,
        val filterCheckable: FilterCheckable,
        val enable: Boolean,
    ) : ParamListIntent()

    data class OnPriceRangeChanged(
        val paramList: ParamListParams,
        val priceSlider: FilterSlider,
    ) : ParamListIntent()

    data class OnRatingClicked(
        val isSelected: Boolean,
    ) : ParamListIntent()

    data class OnHierarchicGroupClicked(
        val paramList: ParamListParams,
        val group: ParamGroupList.Group,
        val filterParam: ParamGroupList.FilterParam,
    ) : ParamListIntent()

    data class OnGroupClicked(
        val paramList: ParamListParams,
        val group: ParamGroupList.Group,
    ) : ParamListIntent()

    data class OnFilterSliderChanged(
        val paramList: ParamListParams,
        val filterSlider: FilterSlider,
    ) : ParamListIntent()

    data class OnSearchInputChanged(
        val searchInput: String,
    ) : ParamListIntent()

    data class OnProducerCheckableChanged(
        val paramList: ParamListParams,
        val producerId: Double,
        val enabled: Boolean,
    ) : ParamListIntent()

    data class OnOtherProducersClicked(
        val paramList: ParamListParams,
    ) : ParamListIntent()

    data class OnChangeFilterBranchSelection(
        val paramList: ParamListParams,
    ) : ParamListIntent()

    data class OnChangeHierarchicFilterClicked(
        val paramList: ParamListParams,
        val filterParam: ParamGroupList.FilterParam,
    ) : ParamListIntent()

    data class OnHierarchicalFilterClicked(
        val paramList: ParamListParams,
        val filterCheckable: FilterCheckable,
    ) : ParamListIntent()

    /**
     * Carries the full list of wear types together with the chosen one, so the receiver needs no
     * separate source for the list.
     */
    data class OnWearTypeChanged(
        val wearTypes: List<WearTypeItem>,
        val selectedWearType: WearTypeItem,
    ) : ParamListIntent()

    data class OnOtherParamsClicked(
        val paramList: ParamListParams,
        val param: ParamGroupList.FilterParam,
    ) : ParamListIntent()

    data class OnFilterAvailabilitySelection(
        val type: FilterAvailabilityType,
    ) : ParamListIntent()

    data class OnCityCheckboxClicked(
        val city: CityBranch.City,
    ) : ParamListIntent()

    /**
     * `paramList` is private, so callers cannot read it. As a primary-constructor property it
     * still takes part in `equals`, `hashCode`, `toString` and `copy`.
     */
    data class OnBranchCheckboxClicked(
        private val paramList: ParamListParams,
        val branch: CityBranch.Branch,
    ) : ParamListIntent()

    object OnClosed : ParamListIntent()

    object OnAnyBranchClicked : ParamListIntent()

    /**
     * The receiver gets the user's choice in `keepChanges`, while `OnDismissCancelled` stands for
     * the opposite outcome.
     */
    data class OnDismissConfirmed(
        val keepChanges: Boolean,
    ) : ParamListIntent()

    object OnDismissCancelled : ParamListIntent()

    object OnPermissionsChange : ParamListIntent()

    data class ParamDescriptionClicked(
        val action: AppAction,
    ) : ParamListIntent()

    object OnResetFilterClicked : ParamListIntent()

    data class OnCalmeVanCommoditiesOnlyClicked(
        val calmeVanCommoditiesOnly: Boolean,
    ) : ParamListIntent()

    /**
     * Takes the `CityBranch` type itself, while the checkbox intents above take its nested `City`
     * and `Branch` types.
     */
    data class OnRemoveFilteredBranchClicked(
        val branch: CityBranch,
    ) : ParamListIntent()
}
