/*
 * Routes each value of an upstream flow through one branch of a when on the constructor's case
 * number and forwards what that branch produces to the wrapped collector this_mapNotNull. Most
 * branches take a Pair whose first element is a screen intent. They either pass the whole pair on
 * when that intent is of one type, or pull a single field out of it. Other branches turn
 * ResourceState values into loading, confirm or error markers. No state is kept between calls, so
 * each emit is judged alone, and a value of the wrong type for the chosen case throws
 * ClassCastException instead of being skipped.
 */
package app.flow2

import kotlinx.coroutines.flow.FlowCollector
import app.marker3.CollectorScope
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import app.crosssell.services.Params
import app.crosssell.services.AdditionalServicesPayload
import additionalservices.view.AdditionalServicesViewState
import app.inappmessaging.CoreUtils
import cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle
import cz.pridador.base.api.catalog.api.model.data.ViewerProductInfo
import cz.pridador.base.lib.box2box.viewmodel.guide.Box2BoxGuideIntent
import cz.pridador.base.lib.catalog.model.product.data.Category
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.crosssell.model.additionalservices.data.getData
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesIntent
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmIntent
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData

/**
 * Collector whose behaviour is picked by [case]: each case filters or maps
 * the incoming value before passing it on to [this_mapNotNull].
 */
class IntentFlowMapper<T>(
    val this_mapNotNull: FlowCollector<Any?>,
    val case: Int
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // case is read on every emit, and any value outside 0 to 28, such as 29 or -1, falls to
        // the last branch.
        when(this.case) {
            0 -> {
                // Filter: a pair is forwarded unchanged only when its first element is a
                // NewDestination, and other pairs are dropped.
                if((value as Pair<*, *>).first is Box2BoxGuideIntent.NewDestination) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            1 -> {
                // The cast assumes the first element is a NewDestination, so this case expects
                // input already filtered like case 0, and any other intent throws.
                val newDest = ((value as Pair<*, *>).first as Box2BoxGuideIntent.NewDestination).stage
                this@IntentFlowMapper.this_mapNotNull.emit(
                    Box2BoxGuideDestinations.toDestination(newDest)
                )
            }
            // The nullable cast lets a null product through, and a null product or a null
            // onComparisonClick emits nothing.
            2 -> {
                (value as ViewerProductInfo?)?.onComparisonClick?.let {
                    this@IntentFlowMapper.this_mapNotNull.emit(it)
                }
            }
            3 -> {
                // The value must be a ProductFilterParams; its orderBy is forwarded as it is.
                this@IntentFlowMapper.this_mapNotNull.emit((value as ProductFilterParams).orderBy)
            }
            // Forwards whatever getData returns for the state when it is non-null, so states
            // carrying no data produce no emission.
            4 -> {
                (value as ResourceState<*>)?.getData()?.let {
                    this@IntentFlowMapper.this_mapNotNull.emit(it)
                }
            }
            // The data is cast to Category, so a state holding another data type throws; only
            // categories with a non-null actionCarouselBanner emit.
            5 -> { // ResourceState<Category>
                ((value as ResourceState<*>)?.getData() as Category?)?.actionCarouselBanner?.let {
                    this@IntentFlowMapper.this_mapNotNull.emit(it)
                }
            }
            6 -> { // ResourceState<ProductsWithTitle>
                val title = value as ProductsWithTitle
                // An empty product list becomes Idle and any other list becomes Success wrapping
                // the whole object; for example, three products give Success(title).
                val state = if (title.products.isEmpty()) ResourceState.Idle else ResourceState.Success(title)
                this@IntentFlowMapper.this_mapNotNull.emit(state)
            }
            7 -> {
                val costly = value as ResourceState<*>
                // Idle states are dropped here by returning from emit, so nothing reaches the
                // downstream collector for them.
                if(costly is ResourceState.Idle) return
                if (costly is ResourceState.Loading) {
                    this@IntentFlowMapper.this_mapNotNull.emit(
                        LoadingStateMarker
                    )
                } else if (costly is ResourceState.Success) {
                    // data!! throws NullPointerException when a Success state carries null data.
                    this@IntentFlowMapper.this_mapNotNull.emit(
                        ConfirmIntent(costly.data!!)
                    )
                } else if (costly is ResourceState.Error) {
                    val e = costly.throwable
                    // Errors that CoreUtils reports as cancellations are swallowed, so only other
                    // failures surface as ErrorState2.
                    if (!CoreUtils.isCancellationException(e)) {
                        this@IntentFlowMapper.this_mapNotNull.emit(
                            ErrorState2(e)
                        )
                    }
                } else {
                    // Reached only by a ResourceState subtype other than Idle, Loading, Success
                    // and Error.
                    throw NoWhenBranchMatchedException()
                }
            }
            8 -> {
                // Same mapping as case 7 except that Success data must be a List and Error states
                // are forwarded without the cancellation check.
                val beforeCostly = value as ResourceState<*>
                if(beforeCostly is ResourceState.Idle) return
                if (beforeCostly is ResourceState.Success) {
                    // The cast to List throws for non-list data, and the list is passed through
                    // mg1.QualifierFactory.toImmutableList before being wrapped.
                    this@IntentFlowMapper.this_mapNotNull.emit(
                        ConfirmIntent(
                            mg1.QualifierFactory.toImmutableList(
                                beforeCostly.data as List<*>
                            )
                        )
                    )
                } else if (beforeCostly is ResourceState.Error) {
                    this@IntentFlowMapper.this_mapNotNull.emit(
                        ErrorState2(beforeCostly.throwable)
                    )
                } else if (beforeCostly is ResourceState.Loading) {
                    this@IntentFlowMapper.this_mapNotNull.emit(
                        LoadingStateMarker
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                val intent = ((value as Pair<*, *>).first as AdditionalServicesIntent.OnServiceClick).service
                // Forwards the whole pair only when the clicked service is not yet checked; the
                // cast throws if the first element is not an OnServiceClick.
                if(!intent.isChecked) {
                    this_mapNotNull.emit(value)
                }
            }
            10 -> {
                // Cases 10, 12, 14 and 17 apply the same OnViewInitialized filter.
                if ((value as Pair<*, *>).first is AdditionalServicesIntent.OnViewInitialized) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            11 -> {
                if ((value as Pair<*, *>).first is AdditionalServicesIntent.OnReloadClicked) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            12 -> {
                if ((value as Pair<*, *>).first is AdditionalServicesIntent.OnViewInitialized) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            13 -> {
                if ((value as Pair<*, *>).first is AdditionalServicesIntent.OnSheetClosed) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            14 -> {
                if ((value as Pair<*, *>).first is AdditionalServicesIntent.OnViewInitialized) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            15 -> {
                if ((value as Pair<*, *>).first is AdditionalServicesIntent.OnServiceInfoClicked) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            16 -> {
                if ((value as Pair<*, *>).first is AdditionalServicesIntent.OnContinueClicked) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            17 -> {
                if ((value as Pair<*, *>).first is AdditionalServicesIntent.OnViewInitialized) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            18 -> {
                // Lets through every OnServiceClick pair, checked or not, unlike case 9.
                if ((value as Pair<*, *>).first is AdditionalServicesIntent.OnServiceClick) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            19 -> {
                // The first element must be an OnViewInitialized; its params.form is forwarded.
                this@IntentFlowMapper.this_mapNotNull.emit(
                    ((value as Pair<*, *>).first as AdditionalServicesIntent.OnViewInitialized).params.form
                )
            }
            20 -> {
                // Here the intent sits one level deeper: value.second is itself a Pair whose first
                // element is the OnViewInitialized.
                this@IntentFlowMapper.this_mapNotNull.emit(
                    (((value as Pair<*, *>).second as Pair<*, *>).first as AdditionalServicesIntent.OnViewInitialized).params.form
                )
            }
            21 -> {
                this@IntentFlowMapper.this_mapNotNull.emit(
                    ((value as Pair<*, *>).first as AdditionalServicesIntent.OnServiceInfoClicked).action
                )
            }
            22 -> {
                // Forwards the resultReceiver from the OnViewInitialized params, with the same
                // cast precondition as case 19.
                this@IntentFlowMapper.this_mapNotNull.emit(
                    ((value as Pair<*, *>).first as AdditionalServicesIntent.OnViewInitialized).params.resultReceiver
                )
            }
            23 -> { // nothing is emitted while the content has no data
                this@IntentFlowMapper.this_mapNotNull.emit(
                   (((value as Pair<*, *>).first as Pair<*, *>).let {
                        // Because let is inline, this return leaves emit itself rather than just
                        // the lambda, so the outer emit call is skipped entirely.
                        val newOne = (it.second as AdditionalServicesViewState).state.getData() ?: return
                        // Combines the view state's data, the form from the OnContinueClicked
                        // action and value.second, which must be a CollectorScope.
                        AdditionalServicesPayload(
                            newOne,
                            (it.first as AdditionalServicesIntent.OnContinueClicked).action.form,
                                value.second as CollectorScope<Unit>
                        )
                    })
                )
            }
            24 -> {
                // Params is built only when getData, services, recalculatePrice.form,
                // availableServices and incompatibleGroups are all non-null; for example, a null
                // incompatibleGroups makes the chain yield null.
                val randomTest: Params = ((value as Pair<*, *>).second as AdditionalServicesViewState).state.getData()?.let { data ->
                    val betterForm = data.services?.recalculatePrice?.form
                        ?.let { oldForm ->
                            data.services?.availableServices?.let { availableServices ->
                                data.services?.incompatibleGroups?.let { incompatibleGroups ->
                                    val intentOnServiceClick = value.first as AdditionalServicesIntent.OnServiceClick
                                    Params(
                                        oldForm,
                                        intentOnServiceClick.service,
                                        intentOnServiceClick.group,
                                        incompatibleGroups,
                                        availableServices
                                    )
                                }
                            }
                        }
                    // betterForm may be null even when data exists, and the elvis below turns
                    // either null into a return without emitting.
                    betterForm
                } ?: return
                this_mapNotNull.emit(randomTest)
            }
            25 -> {
                if ((value as Pair<*, *>).first is OrderCheckoutConfirmIntent.OnViewInitialized) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            26 -> {
                if ((value as Pair<*, *>).first is OrderCheckoutConfirmIntent.OnReloadClicked) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            27 -> {
                if ((value as Pair<*, *>).first is OrderCheckoutConfirmIntent.OnViewInitialized) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            28 -> {
                if ((value as Pair<*, *>).first is OrderCheckoutConfirmIntent.OnNavigationClicked) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
            else -> {
                // Every case number not matched above filters pairs whose first element is
                // OnCancelClicked.
                if ((value as Pair<*, *>).first is OrderCheckoutConfirmIntent.OnCancelClicked) {
                    this@IntentFlowMapper.this_mapNotNull.emit(value)
                }
            }
        }
    }
}
