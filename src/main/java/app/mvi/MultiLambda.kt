/*
 * Wraps thirty small bodies in one callable: `invoke` branches on the integer `kind` and reads
 * `first` and `second` as values captured at construction, with `p1` as the call's argument. The
 * bodies fall into a few groups: state reducers that return a copied state, list and grid builders
 * that add items to a scope, handlers that send intents or messages and return Unit, draw
 * callbacks, effect and coroutine setup, and text-selection helpers. Most bodies cast all three
 * values to fixed types, so a `kind` paired with the wrong captured values or argument fails with
 * a ClassCastException at the first mismatched cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.mvi

import afterorderdata.AfterOrderData
import alert.AlertItem
import android.content.Context
import androidx.compose.ui.platform.ClipboardHandle
import buffers.PathBuffer
import complaintactions.ComplaintAction
import complaintloaders.ComplaintLoadCall
import complaintloaders.ComplaintStateFlow
import complaintparams.ComplaintParams
import composable.ComposableBlock
import androidx.appcompat.view.menu.MenuBuilder
import coroutines.TaskScope
import coroutines.launch
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.PriceType
import cz.pridador.base.api.catalog.api.model.data.ProductIdentifier
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.cart.content.model.data.CartContent
import cz.pridador.base.cart.content.model.response.UpdateCountResponse
import cz.pridador.base.lib.catalog.model.data.CategoryGuide
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.catalog.model.product.data.ProductList
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogIntent
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces
import cz.pridador.base.lib.identity.model.register.data.RegisterContentState
import cz.pridador.base.lib.identity.viewmodel.register.RegisterViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethodSection
import cz.pridador.base.lib.payment.model.data.GooglePayRequest
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.lib.payment.viewmodel.oblavel.SubscriptionPaymentViewModel
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayViewModel
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import decoration.Decorations
import deliverystate.DeliveryAvailabilityState
import drawing.ContentCanvas
import errortext.ErrorTexts
import failure.Failure
import androidx.compose.ui.focus.FocusManager
import geometry.Point
import googlepaystate.GooglePayState
import grid.GridScope
import gridcontent.GridItemHandler
import headerlambdas.HeaderContent
import interaction.CancelEvent
import interaction.InteractionChannel
import interaction.ReleaseEvent
import io.PriceStyle
import itemlambdas.IndexedItemContent
import keylambdas.ItemKeyLambda
import keyselectors.KeySelector
import lazylist.ListContent
import lazylist.ListScope
import menuitems.MenuItem
import menuitems.MenuKeys
import messaging.Message
import node.NodeCanvas
import org.bouncycastle.pqc.crypto.xmss.clearFocus
import outlines.drawOutlineShape
import paymentsections.KeyedSection
import paymentsections.PaymentSections
import paymenttexts.PaymentTexts
import paymentui.ClipboardTask
import paymentui.PaymentComposables
import paymentui.StateContent
import popup.PopupAnchor
import popup.PopupDisposal
import popup.PopupState
import popup.ShowPopupTask
import productcontext.ProductContexts
import reducer.Reducer
import registerstate.RegisterState
import retrylambdas.ViewModelAction
import rowlambdas.RowContent
import runtimestate.EffectScope
import runtimestate.MutableValue
import selection.LaidOutText
import selection.MenuClick
import selection.SelectionAction
import androidx.compose.foundation.text.selection.SelectionManager
import selection.SelectionPainter
import selection.TextSelection
import shape.Fill
import shape.OutlineCache
import statemap.MappedFlow
import statemap.StateMapper
import textmenu.EffectDisposer
import textmenu.MenuSection
import textmodel.StyledText
import usecasecalls.UseCaseCall
import usecases.LoadUseCase
import usecasestate.UseCaseScope
import usecasestate.toFlow
import wallet.WalletConfig
import wallet.WalletTransaction
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs

// One class for many small lambdas; `kind` selects which body runs.
class MultiLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : (Any?) -> Any {

    /**
     * Any `kind` outside 0 to 28 falls to the final branch, which builds a text context menu.
     * Bodies that act only through side effects return Unit, while reducer bodies return the new
     * state object.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Applies a reducer to the current screen state and a captured failure. The result is
            // cast back to ScreenState, so the reducer must return one.
            0 -> {
                val reducer = first as Reducer
                val failure = second as Failure
                val state = p1 as ScreenState
                return reducer.invoke(state, failure) as ScreenState
            }
            // Same as the previous body, except `second` is passed to the reducer uncast, so any
            // value or null is accepted here.
            1 -> {
                val reducer = first as Reducer
                val state = p1 as ScreenState
                return reducer.invoke(state, second) as ScreenState
            }
            // Product click inside a carousel. It sends two intents in this order: a product click
            // carrying a product context, then a carousel click carrying the section title.
            2 -> {
                val onIntent = first as (Any?) -> Any?
                val products = second as LocalTitleDataItems.Products
                val action = p1 as ProductWithAction
                val product = action.product
                val self = action.self
                // The identifier is built from a Descriptor holding `action.self` with a null
                // first argument, and it is paired with the clicked product.
                val data = ProductContexts.create(
                    ProductIdentifier.Companion.invoke(Descriptor(null, self)),
                    product
                )
                onIntent(LocalTitleIntent.OnProductClicked(action, data))
                val title = products.title
                onIntent(LocalTitleIntent.OnCarouselProductClicked(title))
                return Unit
            }
            // The argument is only type-checked. The guide that is sent comes from the captured
            // section, not from `p1`.
            3 -> {
                val onIntent = first as (Any?) -> Any?
                val items = second as LocalTitleDataItems
                p1 as CategoryGuide
                // Requires `second` to be the CategoryGuideSection variant of LocalTitleDataItems.
                // Any other variant throws a ClassCastException here.
                val categoryGuide = (items as LocalTitleDataItems.CategoryGuideSection).categoryGuide
                onIntent(LocalTitleIntent.OnCategoryGuideShow(categoryGuide))
                return Unit
            }
            // Acts only when the argument is true: focus is cleared first, then `onDone` runs. A
            // false argument does nothing.
            4 -> {
                val focusController = first as FocusManager
                val onDone = second as () -> Any?
                if (p1 as Boolean) {
                    clearFocus(focusController)
                    onDone()
                }
                return Unit
            }
            // The Point argument is cast but never read. The view model is told the hint was
            // closed, then the local flag is set to false so the hint hides without waiting on new
            // state.
            5 -> {
                val viewModel: LocalTitleViewModel = first as LocalTitleViewModel
                val hintVisible = second as MutableValue<Boolean>
                p1 as Point
                viewModel.onIntent(LocalTitleIntent.OnMenuMovedVisualHintClosed)
                hintVisible.value = false
                return Unit
            }
            6 -> {
                val price = first as Price
                val style = second as PriceStyle
                val canvas = p1 as ContentCanvas
                (canvas as NodeCanvas).drawContent()
                // The decoration line is drawn over the content only for discount coupon and
                // CalmeVan prices; other price types draw content alone.
                if (price.priceType == PriceType.DiscountCoupon || price.priceType == PriceType.CalmeVan) {
                    Decorations.drawLine(canvas, 1, 4, style.lineColor)
                }
                return Unit
            }
            // Register-state reducer that stores a new phone field state and recomputes whether
            // submit is enabled. When the content holds no data, the content is kept as it is, but
            // a copied state is still returned.
            7 -> {
                val phoneState = first as PhoneFormFieldState
                val viewModel = second as RegisterViewModel
                val registerState = p1 as RegisterState
                var content: Resource = registerState.content
                val contentState = content.dataOrNull() as RegisterContentState?
                if (contentState != null) {
                    val withPhone = contentState.copy(phone = phoneState)
                    // Validity is checked on `withPhone`, so the submit flag reflects the new
                    // phone value rather than the old one.
                    val validated = withPhone.copy(
                        isSubmitEnabled = viewModel.isFormValid(withPhone) as Boolean
                    )
                    content = ResourceData(validated)
                }
                return registerState.copy(content = content)
            }
            // Fills the after-order payment list according to the resource state. Loading adds a
            // header placeholder and four payment placeholders; an error adds one error item; data
            // adds a header and then one indexed item per entry.
            8 -> {
                val resource = first as Resource
                val viewModel = second as AfterOrderPaymentViewModel
                val listScope = p1 as ListScope
                if (resource is ResourceLoading) {
                    listScope.item(key = "header", content = PaymentComposables.headerPlaceholder)
                    for (i in 0 until 4) {
                        listScope.item(contentType = "payment", content = PaymentComposables.paymentPlaceholder)
                    }
                } else if (resource is ResourceError) {
                    val errorContent = StateContent(resource, viewModel, 0)
                    listScope.item(content = ComposableBlock(errorContent, true, -545601758))
                } else if (resource is ResourceData) {
                    val header = StateContent(resource, viewModel, 1)
                    listScope.item(key = "header", content = ComposableBlock(header, true, 1937798337))
                    // Item keys are produced by ItemKeyLambda over the same `items` list whose
                    // size is passed, so keys and contents stay index-aligned.
                    val items = (resource.data as AfterOrderData).items
                    val keySelector = KeySelector(6)
                    val size = items.size
                    val keys = ItemKeyLambda(keySelector, 27, items)
                    val itemContent = IndexedItemContent(items, 10, viewModel)
                    val block = ComposableBlock(itemContent, true, 802480018)
                    (listScope as ListContent).items(size, null, keys, block)
                } else if (resource !is ResourceEmpty) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Builds the subscription payment list. The subscription header is added first in
            // every state, followed by items that depend on the resource.
            9 -> {
                val resource = first as Resource
                val viewModel = second as SubscriptionPaymentViewModel
                val listScope = p1 as ListScope
                listScope.item(content = PaymentComposables.subscriptionHeader)
                // Loading shows two title placeholders followed by three method placeholders.
                if (resource is ResourceLoading) {
                    listScope.item(content = PaymentComposables.sectionTitlePlaceholder)
                    listScope.item(content = PaymentComposables.sectionSubtitlePlaceholder)
                    for (i in 0 until 3) {
                        listScope.item(content = PaymentComposables.methodPlaceholder)
                    }
                } else if (resource is ResourceError) {
                    val error = resource.error
                    // The error item gets a ViewModelAction bound to the view model, together with
                    // the error itself.
                    PaymentComposables.errorItem(listScope, ViewModelAction(viewModel, 3), error)
                } else if (resource is ResourceData) {
                    // For each keyed section, a header item is keyed by the section key, followed
                    // by one row per payment method in that section.
                    for (keyedSection in (resource.data as PaymentSections).sections as List<KeyedSection<*>>) {
                        val key = keyedSection.key
                        val section = keyedSection.section as PaymentMethodSection
                        val header = HeaderContent(11, section)
                        listScope.item(key = key, content = ComposableBlock(header, true, -1755328793))
                        for (method in section.items) {
                            // The row key joins the section key and the hash of the method's
                            // action. For example, section key "cards" and a hash of 42 give
                            // "cards_42".
                            val itemKey = "${key}_${method.action.hashCode()}"
                            val row = RowContent(method, 14, viewModel)
                            listScope.item(key = itemKey, content = ComposableBlock(row, true, -2012670569))
                        }
                    }
                } else if (resource !is ResourceEmpty) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Adds a single row for an alert item, passing the shared Boolean state along to the
            // row.
            10 -> {
                val alertItem = first as AlertItem
                val state = second as MutableValue<Boolean>
                val listScope = p1 as ListScope
                val row = RowContent(alertItem, 18, state)
                listScope.item(content = ComposableBlock(row, true, 1069701313))
                return Unit
            }
            // Google Pay reducer that builds a request from the captured transaction and config
            // and stores it on the state wrapped in a RequestEvent.
            11 -> {
                val transaction = first as WalletTransaction
                val config = second as WalletConfig
                val googlePayState = p1 as GooglePayState
                val request = GooglePayRequest(transaction, config)
                return googlePayState.copy(request = RequestEvent(request))
            }
            // On a Google Pay failure, it sends the failure as a message with `googlePayFailed`
            // handed to ErrorTexts.toText. It then returns the state with `pendingResult` cleared.
            12 -> {
                val viewModel = first as GooglePayViewModel
                val failure = second as Failure
                val googlePayState = p1 as GooglePayState
                val messages = viewModel.messages
                val text = ErrorTexts.toText(failure, PaymentTexts.googlePayFailed)
                messages.send(Message(text, null))
                return googlePayState.copy(pendingResult = null)
            }
            // Effect body that launches the popup task in the captured scope without waiting for
            // it. The returned PopupDisposal is the effect's cleanup.
            13 -> {
                val scope = first as TaskScope
                val popupState = second as PopupState
                p1 as EffectScope
                scope.launch(block = ShowPopupTask(popupState, null))
                return PopupDisposal()
            }
            // Does no work when the effect starts. It only returns a disposer built from the popup
            // state and anchor.
            14 -> {
                val popupState = first as PopupState
                val anchor = second as PopupAnchor
                p1 as EffectScope
                return EffectDisposer(popupState, 4, anchor)
            }
            // Cart reducer run after an item-count update. When the response is null, items are
            // recomputed with `updateItems(content, true)`; otherwise the current items are kept.
            15 -> {
                val response = first as UpdateCountResponse?
                val updateItems = second as (Any?, Any?) -> Any?
                val content = p1 as CartContent
                val list = if (response == null) {
                    updateItems(content, true) as List<Nothing>
                } else {
                    content.items
                }
                val prices = content.prices
                // Each of the four prices uses the response order's value when both order and
                // value are present, and the current price otherwise. The names map across:
                // `price` to `priceWithoutVat`, `priceVat` to `priceTotal`, and `pricePayAmount`
                // to `priceToPayAmount`.
                val price = response?.order?.price ?: content.prices.priceWithoutVat
                val priceVat = response?.order?.priceVat ?: content.prices.priceTotal
                val pricePayAmount = response?.order?.pricePayAmount ?: content.prices.priceToPayAmount
                val priceToPay = response?.order?.priceToPay ?: content.prices.priceToPay
                return content.copy(
                    prices = prices.copy(
                        priceWithoutVat = price,
                        priceTotal = priceVat,
                        priceToPay = priceToPay,
                        priceToPayAmount = pricePayAmount
                    ),
                    items = list
                )
            }
            // Rewrites the counts in a parameter list from the captured producer and parameter
            // counts, leaving the rest of the structure unchanged.
            16 -> {
                val producers = first as ArrayList<ProductList.Producer>
                val productParams = second as ArrayList<ProductList.Param>
                val paramList = p1 as ParamList
                // Producers are matched by valueId, and an unmatched one gets a count of 0. For
                // example, a value with valueId 7 and a producer entry `cnt = 3` gets count 3,
                // while a value with no entry gets 0.
                val newProducers = paramList.producers.map { value ->
                    val producer = producers.firstOrNull { it.valueId == value.valueId }
                    value.copy(count = producer?.cnt ?: 0)
                }
                val newParams = paramList.params.map { paramGroupList ->
                    paramGroupList.copy(paramGroupList.groups.map { group ->
                        group.copy(params = group.params.map { param ->
                            param.copy(values = param.values.map { value ->
                                val productParam = productParams.firstOrNull { it.paramId == param.paramId }
                                // Both lookups must succeed, the parameter by paramId and then the
                                // value by valueId. If either is missing, the count is 0. Each
                                // lookup scans its list linearly, once per value.
                                val count = productParam?.values
                                    ?.firstOrNull { it.valueId == value.valueId }
                                    ?.count ?: 0
                                value.copy(count = count)
                            })
                        })
                    })
                }
                return paramList.copy(producers = newProducers, params = newParams)
            }
            // Turns the loader call into a flow within the use-case scope, then wraps it so every
            // emission passes through the captured mapper.
            17 -> {
                val loader = first as LoadUseCase
                val mapper = second as StateMapper
                val scope = p1 as UseCaseScope
                val flow = scope.toFlow(UseCaseCall(null, loader, 12))
                return MappedFlow(flow, mapper, 1)
            }
            // Delivery-availability reducer. When the items hold data, it stores the form, the
            // chosen ordering and the delivery places; without data it keeps the items unchanged.
            18 -> {
                val places = first as DeliveryPlaces
                val form = second as Form
                val state = p1 as DeliveryAvailabilityState
                var items: Resource = state.items
                val availabilityItems = items.dataOrNull() as GalsaLixItems?
                if (availabilityItems != null) {
                    val placesResource = ResourceData(places)
                    val availability = availabilityItems.galsaLix.copy(form = form)
                    // Ordering is the first set value named "ordering". It is null when the form
                    // has no such value.
                    val ordering = form.values
                        .filterIsInstance<Value.SetValue>()
                        .firstOrNull { it.name == "ordering" }
                    val updated = availabilityItems.copy(
                        galsaLix = availability,
                        ordering = ordering,
                        deliveryPlaces = placesResource
                    )
                    items = ResourceData(updated)
                }
                return state.copy(items = items)
            }
            // Catalog version of the hint-close handler. The intent is sent first, then the local
            // flag is set to false.
            19 -> {
                val viewModel: IntentHandler = first as CatalogViewModel
                val hintVisible = second as MutableValue<Boolean>
                p1 as Point
                viewModel.onIntent(CatalogIntent.OnMenuMovedVisualHintClosed)
                hintVisible.value = false
                return Unit
            }
            // Adds one indexed grid item per list element, each rendered with the captured
            // handler.
            20 -> {
                val items = first as List<*>
                val handler = second as GridItemHandler
                val gridScope = p1 as GridScope
                val size = items.size
                val itemContent = IndexedItemContent(items, 12, handler)
                gridScope.items(size, ComposableBlock(itemContent, true, -16810048))
                return Unit
            }
            // Returns the complaint-detail load as a flow in the given use-case scope, built from
            // the view model and the complaint parameters.
            21 -> {
                val viewModel = first as ComplaintDetailViewModel
                val params = second as ComplaintParams
                val scope = p1 as UseCaseScope
                return scope.toFlow(ComplaintLoadCall(null, viewModel, params, 20))
            }
            // Returns a ComplaintStateFlow built from the scope, the view model and the complaint
            // action to perform.
            22 -> {
                val viewModel = first as ComplaintDetailViewModel
                val action = second as ComplaintAction
                val scope = p1 as UseCaseScope
                return ComplaintStateFlow(scope, viewModel, action, 13)
            }
            // Completion callback that posts the captured release event whether `p1` is a
            // throwable or null.
            23 -> {
                val channel = first as InteractionChannel
                val release = second as ReleaseEvent
                p1 as Throwable?
                channel.post(release)
                return Unit
            }
            // The content is drawn first, so the cached outline is painted over it with the given
            // fill.
            24 -> {
                val cache = first as OutlineCache
                val fill = second as Fill
                val canvas = (p1 as ContentCanvas) as NodeCanvas
                canvas.drawContent()
                canvas.drawOutlineShape(cache.outline, fill)
                return Unit
            }
            // Completion callback that posts the captured cancel event whether or not a throwable
            // arrived.
            25 -> {
                val channel = first as InteractionChannel
                val cancel = second as CancelEvent
                p1 as Throwable?
                channel.post(cancel)
                return Unit
            }
            // Paints the selection over the whole text, from offset 0 to the length of the
            // laid-out text.
            26 -> {
                val pathBuffer = first as PathBuffer
                val selection = second as TextSelection
                val layout = p1 as LaidOutText
                SelectionPainter.paint(pathBuffer, selection, layout, 0, layout.input.content.styled.text.length)
                return Unit
            }
            // Copies the styled text through a task launched in the captured scope. This call
            // returns before the copy task runs.
            27 -> {
                val scope = first as TaskScope
                val clipboard = second as ClipboardHandle
                val text = p1 as StyledText
                scope.launch(block = ClipboardTask(clipboard, text, null, 20))
                return Unit
            }
            // The selection manager is updated before the external callback runs, so the callback
            // sees the manager already holding the new selection.
            28 -> {
                val manager = first as SelectionManager
                val onChange = second as (Any?) -> Any?
                val selection = p1 as TextSelection
                manager.onSelectionChange(selection)
                onChange(selection)
                return Unit
            }
            else -> {
                // Builds the text context menu between two separators. Copy is added only when the
                // manager can copy, and Select all only when not everything is already selected.
                val manager = first as SelectionManager
                val context = second as Context
                val builder = p1 as MenuBuilder
                builder.separator()
                val items = builder.items
                val copySection = MenuSection.Autofill
                val canCopy = manager.canCopy()
                val copyAction = SelectionAction(manager, 5)
                val resources = context.resources
                val copyClick = MenuClick(copyAction, null, 0)
                if (canCopy) {
                    val label = resources.getString(android.R.string.copy)
                    items.add(MenuItem(MenuKeys.COPY, label, android.R.attr.actionModeCopyDrawable, copyClick))
                }
                val selectAllSection = MenuSection.Autofill
                val registry = manager.registry
                // Selectables are sorted against the container's coordinates before being checked
                // for full coverage.
                val selectables = registry.sortedSelectables(manager.containerCoordinates())
                // Everything counts as selected unless a non-empty selectable is not fully covered.
                val allSelected = selectables.isEmpty() || selectables.none { selectable ->
                    val text = selectable.text()
                    // Selectables with empty text are skipped. For example, text of length 10 with
                    // a subselection from 2 to 10 spans 8, so it is not fully covered. A reversed
                    // range from 10 to 0 spans 10 because of `abs`, so it counts as full.
                    if (text.text.length != 0) {
                        val current = registry.subselections().get(selectable.id) as TextSelection?
                        current == null || abs(current.start.offset - current.end.offset) != text.text.length
                    } else {
                        false
                    }
                }
                val selectAllSecondary = SelectionAction(manager, 6)
                val selectAllAction = SelectionAction(manager, 7)
                val resources1 = context.resources
                // The select-all click carries two SelectionActions on the same manager, both
                // passed to MenuClick.
                val selectAllClick = MenuClick(selectAllAction, selectAllSecondary, 0)
                if (!allSelected) {
                    val label = resources1.getString(android.R.string.selectAll)
                    items.add(
                        MenuItem(MenuKeys.SELECT_ALL, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick)
                    )
                }
                builder.separator()
                return Unit
            }
        }
    }

    /**
     * Ignores the painter argument and fixes `kind` at 26, which selects the selection-painting
     * body.
     */
    constructor(painter: SelectionPainter, first: PathBuffer, second: TextSelection) : this(first, 26, second)
}
