/*
 * Packs many small callbacks into one class. Two captured arguments and a case number are stored,
 * and each invoke call casts them and its single argument to the types its case expects. Some
 * cases are reducers that return a copied state, such as filter params, the product list or the
 * checkout screen. Others wrap a flow in a further adapter, and the rest run side effects such as
 * showing an error, dispatching an intent or launching a coroutine. A mismatch between the case
 * number, the captured arguments and the invoked value fails with ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.emit4

import android.content.Context
import app.action.flow.AddAttachmentEmitCont
import app.carousel.CarouselRequest
import app.catalog.filter.BranchRemoval
import app.catalog.filter.FilterChange
import app.catalog.filter.NoneSelection
import app.catalog.filter.SelectHierarchicFilterData
import app.catalog.flow2.ProductListViewState
import app.catalog.pagination.FilterState
import app.catalog.router.CatalogNavigationRouter
import app.catalog.ui.ComposeLambdaWrapper
import shoppinglist.ui.BririNoSwitch
import app.chat.flow.FlowAdapter
import app.checkout.ScreenState
import app.complaint.ui.ComplaintListClickHandler
import app.coroutines.SuspendCaseLambda
import app.common.util.ErrorHandler
import flow.state.StateHolder
import app.flow30.ParamListStateHolder
import app.lambda.CapturingLambda
import app.cache.KeyedItemList
import app.mvi.DataHolder
import app.mvi.applyUseCase
import app.privacy.PrivacyConsentsViewState
import app.productdetail.ui.ItemLambda
import app.productdetail4.ActionSuspendLambda
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import app.result.ResultUtils
import app.richtext.TextFormat
import app.theme.color.ColorTheme
import app.ui.components.IndexedItemRenderer
import app.ui.components.OffsetListBuilder
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter
import app.ui2.ErrorMessageMapper
import chat.ui.senderColorFilter
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList
import cz.pridador.base.api.chat.api.model.data.SenderType
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutViewModel
import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent
import cz.pridador.base.lib.account.menu.viewmodel.AccountMenuViewModel
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyConsentsViewModel
import cz.pridador.base.lib.oblavel.model.data.OblaVelContentState
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel
import cz.pridador.base.lib.catalog.model.param.data.FilterAvailabilityType
import cz.pridador.base.lib.catalog.model.param.data.FilterParam
import cz.pridador.base.lib.catalog.model.param.data.ParamListItemData
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.catalog.navigation.command.ParamListCommand
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.delivery.personal.model.data.place.Place
import cz.pridador.base.lib.delivery.personal.model.data.points.Point
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent
import cz.pridador.base.widget.misc.model.data.IndexCounter
import kotlin.reflect.KFunction1
import kotlinx.coroutines.flow.transformLatest; import kotlinx.coroutines.launch

/**
 * firstArg and secondArg hold whatever the chosen case captured, and caseId fixes which branch
 * runs, so one instance always does the same kind of work; the arguments are only interpreted when
 * invoke runs.
 */
class StateLambda(
    @JvmField val firstArg: Any?,
    @JvmField val caseId: Int,
    @JvmField val secondArg: Any?,
) : Function1<Any?, Any?> {

    /**
     * The result depends on the case: a copied state for reducer cases, a wrapped flow for flow
     * cases, Unit or false for side effects, and a view model reducer for case 21 and the default.
     */
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val text = this.firstArg as String
                val formattedText = this.secondArg as TextFormat

                // Only overview is replaced, with a processing state that holds the captured text
                // and its format; copy carries every other field over.
                return (value as SubscriptionViewState).copy(
                    overview = OblaVelContentState.Processing(text, formattedText),
                )
            }

            1 -> {
                val theme = this.firstArg as ColorTheme
                val params = this.secondArg as SenderType

                // The filter is computed from the theme colors and sender type at this call, and
                // the lambda captures that computed value.
                val colorFilter = senderColorFilter(theme.colors(), params)

                return (value as r3.d_2).b(CapturingLambda(17, colorFilter))
            }

            2 -> {
                val scope = this.firstArg as n1.v_2<Any?>
                val packedSize = this.secondArg as androidx.compose.runtime.MutableState<androidx.compose.ui.unit.IntSize>
                val measurable = value as androidx.compose.ui.unit.IntSize

                // The incoming size is written to packedSize first, so that state is updated even
                // when the steps below fall back.
                packedSize.value = measurable

                val layoutHolder = n1.m_2.a(CapturingLambda(19, measurable))

                val density = scope.j

                // When scope.j.h() is NaN, or layoutHolder.a returns null for it, the current
                // scope.i.value is passed to scope.g instead.
                val composeValue = if (!density.h().isNaN()) {
                    layoutHolder.a(scope.j.h())
                        ?: scope.i.value
                } else {
                    scope.i.value
                }

                scope.g(layoutHolder, composeValue)

                return Unit
            }

            3 -> {
                val callback = this.firstArg as ((MenuItem.Switch) -> Unit)?
                val item = this.secondArg as MenuItem.Switch

                value as Boolean

                // The new checked flag is the inverse of the captured item's own flag, and the
                // Boolean passed to invoke is only cast, never read; with a null callback nothing
                // happens.
                callback?.invoke(
                    item.copy(isChecked = !item.isChecked),
                )

                return Unit
            }

            4 -> {
                val viewModel = this.firstArg as FastCheckoutViewModel
                val throwable = this.secondArg as Throwable

                value as ScreenState

                // The message is shown before the state is returned, and both cases 4 and 5 set
                // progressDialogVisible to false. Case 4 maps a Throwable to text, while case 5
                // uses a ready LocalizedText.
                viewModel.sharedEventMessageSource.showMessage(
                    message = ErrorEventMessage(ErrorHandler.toErrorText(throwable), null),
                )

                return value.copy(
                    progressDialogVisible = false,
                )
            }

            5 -> {
                val viewModel = this.firstArg as FastCheckoutViewModel
                val error = this.secondArg as LocalizedText

                value as ScreenState

                viewModel.sharedEventMessageSource.showMessage(
                    message = ErrorEventMessage(error, null),
                )

                return value.copy(
                    progressDialogVisible = false,
                )
            }

            6 -> {
                val value1 = this.firstArg as CarouselRequest
                val viewModel = this.secondArg as PrivacyConsentsViewModel

                value as kotlinx.coroutines.flow.Flow<Any?>

                // The incoming flow is first passed through applyUseCase with the captured
                // request, then wrapped in case 22 of FlowAdapter bound to the view model.
                return FlowAdapter(
                    applyUseCase(value, value1, null),
                    viewModel,
                    22,
                )
            }

            7 -> {
                val viewModel = this.firstArg as PrivacyConsentsViewModel
                val error = this.secondArg as LocalizedText

                value as PrivacyConsentsViewState

                // Only shows the message; the returned state is the same object that came in.
                viewModel.eventMessageSource.showMessage(
                    message = ErrorEventMessage(error, null),
                )

                return value
            }

            8 -> {
                val callback = this.firstArg as (IndexedItemRenderer) -> Unit
                val counter = this.secondArg as IndexCounter

                // The lazy list scope is wrapped together with the captured counter, so the
                // callback adds items through IndexedItemRenderer.
                callback.invoke(
                    IndexedItemRenderer(value as androidx.compose.foundation.lazy.LazyListScope, counter),
                )

                return Unit
            }

            9 -> {
                val scope = this.firstArg as kotlinx.coroutines.CoroutineScope
                val requester = this.secondArg as x1.c_2
                val focusState = value as s3.e0_2

                // The coroutine is launched only when both focusState.b() and focusState.a() are
                // true; otherwise the branch just returns Unit.
                if (focusState.b() && focusState.a()) {
                    scope.launch(block = SuspendCaseLambda(requester, null, 9) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }

                return Unit
            }

            10 -> {
                val filter = this.firstArg as FilterState
                val originalViewModel = this.secondArg as ParamListViewModel

                value as kotlinx.coroutines.flow.Flow<Any?>

                // transformLatest cancels the transformation still running for an earlier upstream
                // value when a new one arrives, so only the newest value is carried on with the
                // captured filter and view model.
                return (
                    value).transformLatest(
                    ActionSuspendLambda(null, filter, originalViewModel, 13),
                )
            }

            11 -> {
                val originalList = this.firstArg as DataHolder<*>
                val list = this.secondArg as List<*>

                value as ParamListStateHolder

                val navigationCommand = value.stackItem
                val targetData = originalList.getData() as KeyedItemList?

                val skip = if (targetData != null) {
                    // hasSections is true only when more than one Section item is present: one
                    // section gives false, two give true, and null data gives false.
                    targetData.items.count { it.nominalValue is ParamListItemData.Section } > 1
                } else {
                    false
                }

                val setCommand = navigationCommand.copy(
                    filteredData = originalList,
                    hasSections = skip,
                )

                // Each stack item takes the entry of list at the same index as its new filtered
                // data; when list is shorter or that entry is null, the item keeps its current
                // filteredData. With three items and a two-entry list, the third item keeps its
                // own data, and its flag is recounted from it.
                val stackButton = value.items.mapIndexed { index, paramListStackItem ->
                    val element = list.getOrNull(index) as DataHolder<*>?

                    val data = element ?: paramListStackItem.filteredData

                    // Sections are counted in each stack item's own filtered data.
                    val navigationList = data.getData() as KeyedItemList?

                    val previous = if (navigationList != null) {
                        navigationList.items.count { it.nominalValue is ParamListItemData.Section } > 1
                    } else {
                        false
                    }

                    paramListStackItem.copy(
                        filteredData = data,
                        hasSections = previous,
                    )
                }

                return value.copy(
                    stackItem = setCommand,
                    items = stackButton,
                )
            }

            12 -> {
                val source = this.firstArg as StateHolder
                val viewModel = this.secondArg as ThemeSettingsViewModel

                value as kotlinx.coroutines.flow.Flow<Any?>

                // The flow, the state holder and the view model are wrapped together in case 29 of
                // AddAttachmentEmitCont.
                return AddAttachmentEmitCont(
                    value,
                    source,
                    viewModel,
                    29,
                )
            }

            13 -> {
                val originalRouter = this.firstArg as ParamListParams.ListType.HierarchicFilter
                val selectedParam = this.secondArg as ParamGroupList.FilterParam

                value as ProductFilterParams

                // Keeps params that come before the selected one in the group's order, plus params
                // not in the group at all. For group params A, B, C with B selected and current
                // params A, C and X outside the group, the result is A and X, so B itself is
                // dropped too. If the selected param is not in the group, indexOf gives -1 and
                // every group param is dropped.
                val indexOf = originalRouter.group.params.indexOf(selectedParam)
                val list = ArrayList<FilterParam>()

                for (filterParam in value.params) {
                    val match = originalRouter.group.params.firstOrNull { it.paramId == filterParam.paramId }

                    if (match == null || originalRouter.group.params.indexOf(match) < indexOf) {
                        list.add(filterParam)
                    }
                }

                return value.copy(
                    params = list,
                )
            }

            14 -> {
                val filterChange = this.firstArg as FilterChange
                val selectedParams = this.secondArg as List<*>

                value as ProductFilterParams

                // NoneSelection or any selected param gives the in-stock-only availability. An
                // empty selection from a change other than BranchRemoval gives NoFilter. An empty
                // selection after BranchRemoval gives in-stock-only again.
                return value.copy(
                    availability = if (filterChange is NoneSelection || !selectedParams.isEmpty()) {
                        FilterAvailabilityType.InStockAlzaOnly
                    } else if (filterChange !is BranchRemoval || !selectedParams.isEmpty()) {
                        FilterAvailabilityType.NoFilter
                    } else {
                        FilterAvailabilityType.InStockAlzaOnly
                    },
                    selectedParams = selectedParams,
                )
            }

            15 -> {
                val holderResult = this.firstArg as SelectHierarchicFilterData
                val originalRouter = this.secondArg as ParamListParams.ListType.HierarchicFilter

                value as ProductFilterParams

                val mutableList = value.params.toMutableList()
                val iterator = mutableList.iterator()

                var matches: FilterParam? = null

                // The search stops at the first param whose paramId equals the selected one; later
                // params with the same id are left as they are.
                while (iterator.hasNext()) {
                    val filterParam = iterator.next()

                    if (filterParam.paramId == holderResult.filterParam.paramId) {
                        matches = filterParam

                        break
                    }
                }

                // If there is no match, a new param is built from the selection and the captured
                // router's group; if there is one, it is removed, so after the add below it moves
                // to the end of the list with the new value.
                if (matches == null) {
                    matches = FilterParam(
                        paramId = holderResult.filterParam.paramId,
                        groupId = originalRouter.group.groupId,
                        desc = holderResult.filterParam.desc,
                    )
                } else {
                    mutableList.remove(matches)
                }

                // The stored value is valueId converted to Double and passed through
                // ErrorHandler.toParamValue.
                mutableList.add(
                    element = matches.copy(
                        value = ErrorHandler.toParamValue(holderResult.filterParam.valueId.toDouble()),
                    ),
                )

                return value.copy(
                    params = mutableList,
                )
            }

            16 -> {
                val callback = this.firstArg as (Point) -> Unit
                val point = this.secondArg as Point

                callback.invoke(point)

                // Returns false after the callback, whereas case 17 returns Unit for the same kind
                // of call.
                return false
            }

            17 -> {
                val callback = this.firstArg as (Place) -> Unit
                val place = this.secondArg as Place

                callback.invoke(place)

                return Unit
            }

            18 -> {
                val typeText = this.firstArg as InfoPopupParams.MessageType.TypeTextToBeFormatted
                val callback = this.secondArg as Function1<*, *>

                (value as androidx.compose.foundation.lazy.LazyListScope).item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-353629705, true, ComposeLambdaWrapper(27, typeText, callback)))

                return Unit
            }

            19 -> {
                val originalItemList = this.firstArg as List<*>
                val openPage = this.secondArg as ComplaintListClickHandler

                (value as OffsetListBuilder).addItemAt(
                    originalItemList.size,
                    androidx.compose.runtime.internal.composableLambdaInstance(-16810048, true, ItemLambda(originalItemList, 18, openPage)),
                )

                return Unit
            }

            20 -> {
                val onIntent = this.firstArg as KFunction1<ShoppingListIntent, Unit>
                val router = this.secondArg as androidx.compose.runtime.MutableState<Boolean>

                // The incoming text becomes the name of the new shopping list, and router is set
                // to false only after the intent is sent.
                onIntent.invoke(
                    ShoppingListIntent.OnNewShoppingListClicked(value as String),
                )

                router.value = false

                return Unit
            }

            21 -> {
                val eventMessageSource = this.firstArg as EventMessagePresenter
                val remoteEditVM = this.secondArg as CalneVikViewModel

                value as ResourceStateBase

                // The error is shown as a message first, then the reducer created by the view
                // model is returned.
                eventMessageSource.showMessage(
                    message = ErrorEventMessage(ErrorMessageMapper.toErrorText(value), null),
                )

                return remoteEditVM.createReducer(
                    block = BririNoSwitch(5),
                )
            }

            22 -> {
                val viewModel = this.firstArg as ProductListViewModel
                val params = this.secondArg as ParamListParams

                value as ProductListViewState

                viewModel.productListRouter as CatalogNavigationRouter

                // The state gets a command to open the param list with the captured params, and
                // hasError is cleared in the same copy.
                return value.copy(
                    navigationCommand = ParamListCommand(params),
                    hasError = false,
                )
            }

            23 -> {
                val viewModel = this.firstArg as AccountMenuViewModel
                val context = this.secondArg as Context

                value as MenuItem.Button

                val text = value.title
                // A null title gives null text, and the item is still dispatched with that null;
                // otherwise the title is resolved to text using the context.
                val formattedText = text?.toStyle()
                val copy = if (formattedText != null) ResultUtils.resolveText(formattedText, context) else null

                viewModel.dispatch(
                    AccountIntent.OnItemClicked(value, copy),
                )

                return Unit
            }

            else -> {
                // Any caseId outside 0..23 lands here, so it must receive a LocalizedText; it
                // shows that text as an error and returns a reducer created by the view model.
                val eventMessageSource = this.firstArg as EventMessagePresenter
                val remoteFirst = this.secondArg as OrderRemoveProductViewModel

                value as LocalizedText

                eventMessageSource.showMessage(
                    message = ErrorEventMessage(value, null),
                )

                return remoteFirst.createReducer(
                    block = BririNoSwitch(26),
                )
            }
        }
    }
}
