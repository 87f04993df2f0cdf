/*
 * A single FlowCollector that runs one of twelve unrelated collection jobs, chosen by caseIndex.
 * Cases 0 to 10 each have their own branch, and any other value falls to a cart branch. Each
 * branch casts the four constructor arguments and the emitted value to the types it needs. Most
 * branches turn every emitted value into a state, a reducer action or a mapped item list and
 * forward it to a downstream FlowCollector held in firstArg or secondArg. Case 0 starts or ends an
 * input session, case 6 hands the value to a view model's submit, case 7 updates an IndicationNode
 * and case 10 reports a month start to a callback. The arguments are fixed at construction, so any
 * state that must survive between emissions lives in the Ref boxes passed in (cases 1 and 7), and
 * a mismatched caseIndex or argument type fails with a ClassCastException at the first cast.
 */
package app.ui.content

import afterorderpayment.PaymentResultReducer
import afterorderpayment.PaymentStateReducer
import analytics.CatalogAnalyticsTracker
import calendar.MonthCalendar
import cartcontent.ContentCartItemAddedReducer
import cartcontext.CartContext
import cartsource.CartSource
import catalogtexts.CatalogTexts
import contactform.ContactFormEvent
import contactform.ContactFormState
import contactform.ContactFormViewModel
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.lib.catalog.model.product.data.Category
import cz.pridador.base.lib.catalog.model.product.data.CategoryAvailabilityListItem
import cz.pridador.base.lib.catalog.model.product.data.CategoryListItems
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLix
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces
import cz.pridador.base.feedback.model.data.form.FeedbackFormItems
import cz.pridador.base.lib.feedback.model.data.form.FeedbackFormItemsWithForm
import cz.pridador.base.lib.feedback.model.data.form.FeedbackFormParams
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.data
import datepicker.MonthPickerState
import galsalix.GalsaLixState
import galsalix.GalsaLixViewModel
import galsalix.PickupPlacesState
import galsalix.PickupPlacesViewModel
import deliverypayment.DeliveryCartItemAddedReducer
import drawing.invalidateDraw
import errors.errorTextOf
import favorites.DeliveryFavoritesRepository
import feedbackform.FeedbackFormFailed
import feedbackform.FeedbackFormLoaded
import feedbackform.FeedbackFormResult
import feedbackform.FeedbackFormViewModel
import indication.IndicationNode
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEntered
import interaction.HoverExited
import interaction.Interaction
import interaction.PressCancelled
import interaction.PressReleased
import interaction.PressStarted
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref
import messages.Message
import monthlist.MonthListState
import mvi.DataAbsent
import mvi.DataPresent
import mvi.reduceState
import phoneformat.phoneNumberOf
import productlist.ProductListData
import productlist.ProductListFailed
import productlist.ProductListLoaded
import productlist.ProductListLoading
import productlist.ProductListViewModel
import readonly.toReadOnlyList
import textinput.InputService
import textinput.KeyboardSettings
import textselection.SelectionController
import java.nio.charset.Charset

/**
 * Flow collector whose behaviour is chosen by [caseIndex]; the meaning of the
 * four arguments depends on that case.
 */
class FlowEmitter(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val caseIndex: Int) :
    FlowCollector<Any?> {

    /**
     * The unchecked casts this suppresses are the ones to FlowCollector<Any?> and to the (Long) ->
     * Unit callback, whose type arguments cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(obj: Any?) {
        // Only caseIndex selects the branch, and obj is cast inside each branch, so the upstream
        // flow must emit the type the chosen branch expects.
        when (this.caseIndex) {
            0 -> {
                // Case 0: the emitted Boolean says whether text input should be active for the
                // field.
                val isActive = obj as Boolean
                val selectionController = this.thirdArg as SelectionController
                val fieldState = this.firstArg as InputFieldState
                // A session starts only when the value is true and the field reports focus; in
                // every other combination, including active but unfocused, endInputSession is
                // called instead.
                if (isActive && fieldState.isFocused()) {
                    // The current text value and the offset map both come from the selection
                    // controller, so the session is opened against the selection as it stands at
                    // this emission.
                    startInputSession(
                        this.secondArg as InputService,
                        fieldState,
                        selectionController.currentValue(),
                        this.fourthArg as KeyboardSettings,
                        selectionController.offsetMap
                    )
                } else {
                    endInputSession(fieldState)
                }
            }
            // Case 1: maps each product list state to a loading, loaded or failed screen state and
            // emits it downstream.
            1 -> {
                val viewModel = this.fourthArg as ProductListViewModel
                // The BooleanRef is shared across emissions, so the category screen is tracked at
                // most once for the life of this collector.
                val reported = this.secondArg as Ref.BooleanRef
                val flowCollector = this.firstArg as FlowCollector<Any?>
                val state = obj as ProductListData
                val content = state.content
                val categoryState = state.categoryState
                val extraItems = state.extraItems
                // Tracking happens only for CategoryParams; for any other params the flag is never
                // set and nothing is tracked.
                if (!reported.element && (this.thirdArg as ProductListParams) is ProductListParams.CategoryParams) {
                    (viewModel.analytics as CatalogAnalyticsTracker).trackCategoryScreen(
                        CatalogAnalyticsEvent.CategoryScreenSource,
                        (categoryState.data as Category?)?.url
                    )
                    reported.element = true
                }
                // Loading emits ProductListLoading, Success emits ProductListLoaded, Error emits
                // ProductListFailed with the throwable, and Idle emits nothing.
                when (categoryState) {
                    is ResourceState.Loading -> flowCollector.emit(ProductListLoading)
                    is ResourceState.Success -> {
                        val category = categoryState.data as Category
                        val title = category.title
                        val description = category.description
                        val url = category.url
                        val sorts = category.sorts
                        val availabilityForm = category.availabilityForm
                        // An availability item exists only when the category has an availability
                        // form. Its name falls back to CatalogTexts.defaultAvailability when
                        // availabilityInfo or its name is null, and the icon url may stay null.
                        val availabilityItem = if (availabilityForm != null) {
                            val name = category.availabilityInfo?.name
                            val availabilityName = if (name != null) {
                                DisplayText.fromString(name)
                            } else {
                                CatalogTexts.defaultAvailability
                            }
                            CategoryAvailabilityListItem(
                                availabilityForm,
                                availabilityName,
                                category.availabilityInfo?.iconUrl
                            )
                        } else {
                            null
                        }
                        val item = CategoryListItems(
                            title,
                            description = description,
                            url = url,
                            availability = availabilityItem,
                            sorts = sorts
                        )
                        // The sorts reach the loaded state twice, inside the list item and as a
                        // separate argument, and a null extraItems becomes an empty list.
                        flowCollector.emit(
                            ProductListLoaded(
                                item,
                                content,
                                (categoryState.data as Category).sorts,
                                extraItems ?: emptyList()
                            )
                        )
                    }
                    is ResourceState.Error -> flowCollector.emit(ProductListFailed(categoryState.throwable))
                    is ResourceState.Idle -> Unit
                }
            }
            // Case 2: turns the after-order payment resource state into exactly one reducer action
            // per emission.
            2 -> {
                val viewModel = this.secondArg as AfterOrderPaymentViewModel
                val flowCollector = this.firstArg as FlowCollector<Any?>
                val state = obj as ResourceState<*>
                // Idle is treated like Loading. Success builds a result reducer from the state,
                // the cost estimation reason in thirdArg and the card in fourthArg.
                val action = when (state) {
                    is ResourceState.Loading, is ResourceState.Idle ->
                        reduceState(viewModel, PaymentStateReducer.loading)
                    is ResourceState.Success -> reduceState(
                        viewModel,
                        PaymentResultReducer(
                            state,
                            this.thirdArg as CostEstimationReason.AfterOrderPayment,
                            this.fourthArg as PaymentCard
                        )
                    )
                    is ResourceState.Error -> {
                        // The error message is shown as a side effect before the failed action is
                        // produced, so it appears even if the downstream collector cancels.
                        viewModel.messages.show(Message(errorTextOf(state.throwable), null))
                        reduceState(viewModel, PaymentStateReducer.failed)
                    }
                }
                flowCollector.emit(action)
            }
            // Case 3: builds the feedback form items from the Form in thirdArg once the form
            // result arrives.
            3 -> {
                val viewModel = this.secondArg as FeedbackFormViewModel
                val form = this.thirdArg as Form
                val flowCollector = this.firstArg as FlowCollector<Any?>
                // Each field is found by exact name with contentEquals, taking the first entry of
                // the expected Value subtype. A missing field or one of another subtype gives null
                // rather than failing.
                val result: Any? = when (val state = obj as FeedbackFormResult) {
                    is FeedbackFormLoaded -> {
                        val title = (form.values.filter { it.name.contentEquals("title") }
                            .firstOrNull { it is Value.TextValue } as? Value.TextValue)?.label
                        val description = (form.values.filter { it.name.contentEquals("description") }
                            .firstOrNull { it is Value.TextValue } as? Value.TextValue)?.label
                        val emailValue = form.values.filter { it.name.contentEquals("email") }
                            .firstOrNull { it is Value.TextValue } as? Value.TextValue
                        // An email field marked hidden is dropped, so the items carry null for it
                        // just as when the field is missing.
                        val email = if (emailValue != null && !emailValue.isHidden) {
                            form.values.filter { it.name.contentEquals("email") }
                                .firstOrNull { it is Value.TextValue } as? Value.TextValue
                        } else {
                            null
                        }
                        val comment = form.values.filter { it.name.contentEquals("comment") }
                            .firstOrNull { it is Value.TextValue } as? Value.TextValue
                        // Attachments are flagged as order-detail feedback only when the params'
                        // action app link equals "orderDetailFeedback"; null attachments stay
                        // null.
                        val attachments = state.attachments?.copy(
                            isOrderDetailFeedback =
                                (this.fourthArg as FeedbackFormParams).action.appLink == "orderDetailFeedback"
                        )
                        val submitLabel = (form.values.filter { it.name.contentEquals("submit") }
                            .firstOrNull { it is Value.SubmitButton } as? Value.SubmitButton)?.label
                        // For the commodity fields the raw value is taken, while title,
                        // description and the submit button use their label.
                        val commodityName = (form.values.filter { it.name.contentEquals("commodityName") }
                            .firstOrNull { it is Value.TextValue } as? Value.TextValue)?.value
                        val commodityImage = (form.values.filter { it.name.contentEquals("commodityImage") }
                            .firstOrNull { it is Value.TextValue } as? Value.TextValue)?.value
                        // Every BooleanValue is collected regardless of its name, in form order.
                        val booleanValues = form.values.filterIsInstance<Value.BooleanValue>()
                        val reason = form.values.filter { it.name.contentEquals("reason") }
                            .firstOrNull { it is Value.SetValue } as? Value.SetValue
                        val item = FeedbackFormItems(
                            title,
                            description,
                            email,
                            comment,
                            attachments,
                            submitLabel,
                            commodityName,
                            commodityImage,
                            booleanValues,
                            reason
                        )
                        // A loaded form goes through itemsMapper together with the original form,
                        // a failure goes through resultMapper with its error, and whichever result
                        // comes back is emitted, even when it is null.
                        viewModel.itemsMapper.invoke(FeedbackFormItemsWithForm(item, form))
                    }
                    is FeedbackFormFailed -> viewModel.resultMapper.invoke(state.error)
                }
                flowCollector.emit(result)
            }
            // Case 4: reacts to an item added to the cart during delivery and payment.
            4 -> {
                val flowCollector = this.firstArg as FlowCollector<Any?>
                val articleId = (obj as CartAddInfo).articleId
                // With a null articleId no reducer runs and nothing is emitted. Otherwise, for
                // example articleId 42, the reducer receives 42 as an Int along with the cart
                // context and source.
                val action = if (articleId != null) {
                    val viewModel = this.secondArg as DeliveryPaymentViewModel
                    val cartSource = this.thirdArg as CartSource
                    val cartContext = this.fourthArg as CartContext
                    reduceState(viewModel, DeliveryCartItemAddedReducer(articleId.toInt(), cartContext, cartSource))
                } else {
                    null
                }
                if (action != null) {
                    flowCollector.emit(action)
                }
            }
            // Case 5: the emitted value is the converter itself. It deserializes the body channel
            // in fourthArg with the charset and type info from the second and third arguments, and
            // its result is emitted as returned.
            5 -> {
                val flowCollector = this.firstArg as FlowCollector<Any?>
                val converter = obj as ContentConverter
                flowCollector.emit(
                    converter.deserialize(
                        this.secondArg as Charset,
                        this.thirdArg as TypeInfo,
                        this.fourthArg as ByteReadChannel
                    )
                )
            }
            // Case 6: unlike the other branches, the view model sits in firstArg and the collector
            // in secondArg, and the collector is handed to submit rather than emitted to here.
            6 -> {
                val event = obj as ContactFormEvent
                val viewModel = this.firstArg as ContactFormViewModel
                val flowCollector = this.secondArg as FlowCollector<Any?>
                val key = this.thirdArg as String
                val state = this.fourthArg as ContactFormState
                viewModel.submit(
                    flowCollector,
                    event,
                    key,
                    phoneNumberOf(state.phone?.prefix, state.phone?.value),
                    state.email,
                    state.message
                )
            }
            // Case 7: the three IntRefs count press, hover and focus interactions that are still
            // open across emissions. A release and a cancel both close a press.
            7 -> {
                val interaction = obj as Interaction
                val focusCount = this.thirdArg as Ref.IntRef
                val hoverCount = this.secondArg as Ref.IntRef
                val pressCount = this.firstArg as Ref.IntRef
                // Interaction types not listed leave every counter unchanged, but the node flags
                // are still compared below.
                when (interaction) {
                    is PressStarted -> pressCount.element++
                    is PressReleased -> pressCount.element--
                    is PressCancelled -> pressCount.element--
                    is HoverEntered -> hoverCount.element++
                    is HoverExited -> hoverCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                }
                // A flag is set while its counter is above zero. For example, two PressStarted and
                // one PressReleased leave the press count at 1, so the node stays pressed.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = this.fourthArg as IndicationNode
                // The node is redrawn only when at least one flag actually changed, so a repeated
                // event that keeps the same state triggers no invalidation.
                var changed = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    changed = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    changed = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    changed = true
                }
                if (changed) {
                    invalidateDraw(node)
                }
            }
            // Case 8: builds the delivery address and pickup place items from each emitted object
            // and emits the mapped result.
            8 -> {
                val flowCollector = this.firstArg as FlowCollector<Any?>
                val deliveryObj = obj as GalsaLix
                // The address field supplies both the display label and the field value, each
                // falling back to an empty string when no TextValue named "address" exists.
                val addressValue = deliveryObj.selfForm.values
                    .filterIsInstance<Value.TextValue>()
                    .firstOrNull { it.name == "address" }
                val addressIdValue = deliveryObj.selfForm.values
                    .filterIsInstance<Value.SetValue>()
                    .firstOrNull { it.name == "addressId" }
                // The label is that of the option whose value equals the first selected value of
                // the addressId set; with no selection or no matching option it is null.
                val label = addressIdValue?.options
                    ?.firstOrNull { it.value == addressIdValue.value?.firstOrNull() }
                    ?.label
                val orderingValue = deliveryObj.pickupPlacesForm?.values
                    ?.filterIsInstance<Value.SetValue>()
                    ?.firstOrNull { it.name == "ordering" }
                val pickupSearch = deliveryObj.pickupPlacesForm?.values
                    ?.filterIsInstance<Value.TextValue>()
                    ?.firstOrNull { it.name == "searchText" }
                val itemsMapper = (this.secondArg as GalsaLixViewModel).itemsMapper
                val addresses = FormFieldData(
                    DisplayText.fromString(addressValue?.label ?: ""),
                    state = FormFieldState(value = addressValue?.value ?: "")
                )
                val noSavedAddresses = deliveryObj.userAddresses.isEmpty()
                val availabilityState = this.thirdArg as GalsaLixState
                val addressesExpanded = availabilityState.addressesExpanded
                // A title already held in the state wins over the addressId field's own label.
                val addressTitle = availabilityState.addressTitle ?: addressIdValue?.label
                val deliveryPlaces = deliveryObj.pickupPlaces
                val pickupPlaces = if (deliveryPlaces != null) {
                    // Without a given place, the first pickup place is preselected.
                    val placeList = deliveryPlaces.places.mapIndexed { index, place ->
                        if ((this.fourthArg as Int?) == null && index == 0) {
                            place.copy(isSelected = true)
                        } else {
                            place
                        }
                    }
                    DataPresent(deliveryPlaces.copy(places = toReadOnlyList(placeList)))
                } else {
                    DataAbsent()
                }
                // hasSearchText reflects whether the searchText field exists, not whether it holds
                // text. A present field with a null value gives an empty string and true.
                val searchTextOrEmpty = pickupSearch?.value ?: ""
                val hasSearchText = pickupSearch != null
                // The empty list and the two false flags are fixed here and do not depend on the
                // emitted object.
                val galsaLixItems = GalsaLixItems(
                    deliveryObj,
                    addresses,
                    emptyList(),
                    noSavedAddresses,
                    addressesExpanded,
                    label,
                    addressTitle,
                    orderingValue,
                    pickupPlaces,
                    false,
                    searchTextOrEmpty,
                    hasSearchText,
                    false
                )
                flowCollector.emit(itemsMapper.invoke(galsaLixItems))
            }
            // Case 9: marks default pickup places and emits them mapped against the Form in
            // thirdArg.
            9 -> {
                val pickupState = this.fourthArg as PickupPlacesState
                val viewModel = this.secondArg as PickupPlacesViewModel
                val flowCollector = this.firstArg as FlowCollector<Any?>
                val deliveryPlaces = obj as DeliveryPlaces
                // first() suspends until the favorites flow emits once and uses only that
                // snapshot.
                val favoritePlaces =
                    (viewModel.favoritesRepository as DeliveryFavoritesRepository).favorites().first().favoritePlaces
                val placesMapper = viewModel.placesMapper
                // Without a favorite and without a chosen place, the first place of each kind
                // (parcel box / other) is preselected.
                var deliveryPreselected = false
                var parcelShopPreselected = false
                // Each kind is preselected only when its own favorite id is null and the state has
                // no non-blank selected place id. With no favorites and no selection, places
                // [other1, box1, other2] end up with other1 and box1 selected and other2
                // unchanged.
                val defaultFav = deliveryPlaces.places.map { place ->
                    if (favoritePlaces.deliveryId == null &&
                        place.deliveryType != DeliveryPlace.DeliveryType.ALZABOX &&
                        !deliveryPreselected &&
                        pickupState.selectedPlaceId.isNullOrBlank()
                    ) {
                        deliveryPreselected = true
                        place.copy(isSelected = true)
                    } else if (favoritePlaces.parcelShopId == null &&
                        place.deliveryType == DeliveryPlace.DeliveryType.ALZABOX &&
                        !parcelShopPreselected &&
                        pickupState.selectedPlaceId.isNullOrBlank()
                    ) {
                        parcelShopPreselected = true
                        place.copy(isSelected = true)
                    } else {
                        place
                    }
                }
                flowCollector.emit(
                    placesMapper.invoke(
                        deliveryPlaces.copy(places = toReadOnlyList(defaultFav)),
                        this.thirdArg as Form
                    )
                )
            }
            // Case 10: converts the first visible list index into a month start and reports it
            // through the callback in secondArg.
            10 -> {
                val listHolder = (this.firstArg as MonthPickerState).listHolder
                // The index counts months from the start of the year range, so index / 12 is the
                // number of years past range.first and index % 12 + 1 is the month from 1 to 12.
                // Index 14 gives range.first + 1, month 3.
                val yearOffset = (listHolder.listState as MonthListState).firstVisibleIndex() / 12
                val month = (listHolder.listState as MonthListState).firstVisibleIndex() % 12 + 1
                val onMonthChange = this.secondArg as ((Long) -> Unit)
                val startMillis = (this.thirdArg as MonthCalendar)
                    .monthOf((this.fourthArg as IntRange).first + yearOffset, month)
                    .startMillis
                onMonthChange.invoke(startMillis)
            }
            else -> {
                val flowCollector = this.firstArg as FlowCollector<Any?>
                val articleId = (obj as CartAddInfo).articleId
                val action = if (articleId != null) {
                    val viewModel = this.secondArg as CartContentViewModel
                    val cartSource = this.thirdArg as CartSource
                    val cartContext = this.fourthArg as CartContext
                    reduceState(viewModel, ContentCartItemAddedReducer(articleId.toInt(), cartContext, cartSource))
                } else {
                    null
                }
                if (action != null) {
                    flowCollector.emit(action)
                }
            }
        }
    }
}
