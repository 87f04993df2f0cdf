/*
 * Routes values from many unrelated upstream flows through one collector. The integer index picks
 * how each value becomes a state, reducer, effect or mapped item before it is passed to the
 * wrapped collector. Each branch casts the receiver and the value to its own types, so an index
 * must always be paired with a matching receiver; a mismatched pair throws ClassCastException on
 * the first emission. Most branches are written inline in emit, while the longer ones are
 * delegated to private suspend helpers. No branch emits more than once per incoming value, and
 * branches 23 and 28 emit nothing when their derived value is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart.item

import navigation.reference.ActionNavReference
import obroren.GoBackBririNo
import app.adapters.ReservationConfirmation
import app.b2b.attachments.B2bAttachmentsLoader
import app.b2b.attachments.B2bAttachmentsReloader
import app.b2b.mapping.LoadedStateFactory
import app.b2b.refresh.AttachmentsRepository
import app.b2b.refresh.AttachmentsRepositoryImpl
import app.b2b.strings.B2bStrings
import app.basket.BasketRepositoryImpl
import app.cache.KeyedItemList
import app.callbacks.CallbackHolder
import app.callbacks.common.NoArgCallback
import app.callbacks.common.NullableArgCallback
import app.cart.services.CartServiceStrings
import app.cache.toKeyedItemList
import app.comparison.ComparisonActionHandler
import app.comparison.add.ComparisonAddState
import app.api.fetch2.QuantityDiscountMapper
import app.api.fetch2.QuantityDiscountParams
import app.complaint.form.ComplaintFormTransformer
import app.complaint.callbacks.ComplaintActionCallback
import app.crosssell.effects.CrossSellLoadCombiner
import app.crosssell.viewmodel.CrossSellViewModel
import app.delivery.lowerbox.LowerBoxStateUpdate
import app.mapper.intents.DeliveryItemsProvider
import app.delivery.time.effect.SearchInput
import app.delivery.time.effect.TimeSelection
import deliveryvariants.DeliveryVariantsState
import app.delivery.variants.effect.TimeframeSelectionRequest
import app.deliverypayment.selection.DeliveryOptionSelector
import app.deliverypayment2.CombinedDeliveryPaymentInfo
import app.deliverypayment2.DeliveryPaymentInfoMapper
import app.detail.obroren.ObroRenStateUpdate
import app.feedback.ui.FeedbackFormInteractor
import app.feedback.ui.FeedbackHolder
import app.holder.ValueHolder
import app.lambdas.IndexedStateLambda
import app.lambdas.effects.SideEffectStateLambda
import app.logging.ErrorReporting
import app.mapping.SingleArgMapper
import app.mvi.FailedState
import app.mvi.LoadState
import app.mvi.ConfirmIntent
import app.mvi.LoadingStateMarker
import app.mvi.chain.combineWith
import app.mvi.createReducer
import app.order.addproduct.AddProductListMapper
import app.order.addproduct.AddProductStateUpdate
import app.order.split.SplitOrderStateUpdate
import app.payment.lambdas.PaymentMethodLambda
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import app.state.load.LoadStateHandlers
import app.subscription.promo.PromoCallbacks
import app.subscription.unauthorized.PromoUnauthorizedMapper
import app.text.toFormattedTextResource
import app.common.util.ErrorHandler
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.lib.account.model.privacy.response.PrivacyInfoFields
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliverySuggestState
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryTimeItems
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariantsItems
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeIntent
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsViewModel
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromo
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorized
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfo
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel
import cz.pridador.base.lib.comparison.model.data.ComparisonAddResult
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddViewModel
import cz.pridador.base.lib.crosssell.model.CrossSellContent
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxViewModel
import cz.pridador.base.lib.deliverypayment.model.data.association.DeliveryPaymentAssociations
import cz.pridador.base.lib.deliverypayment.model.data.group.DeliveryPaymentGroups
import cz.pridador.base.lib.deliverypayment.model.data.info.OrderInfo
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSection
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionHeader
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionItems
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionSwitchItem
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintChangeDescription
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethod
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderPaymentMethod
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodViewModel
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderViewModel
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataService
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.repository.model.data.ResourceState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that maps each collected value to a state or effect and passes it on to [collector].
 * [index] selects which mapping is applied; [receiver] is the object providing the mapping callbacks.
 */
@Suppress("UNCHECKED_CAST")
class EffectCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val receiver: Any?,
    @JvmField val index: Int,
) : FlowCollector<Any?> {

    /**
     * Checks three resource states in order: order info first, then delivery-payment groups, then
     * associations. Groups are only looked at once order info has succeeded, and associations only
     * once groups have succeeded. An Error at any level becomes an error state through
     * errorHandler. For example, order info Success, groups Success and associations Loading emits
     * the stringProvider result instead of content.
     */
    private suspend fun combineDeliveryPayment(value: Any?) {
        val mapper = receiver as DeliveryPaymentInfoMapper
        val errorHandler = mapper.errorHandler
        val deliveryPaymentContent = mapper.deliveryPaymentContent
        val info = value as CombinedDeliveryPaymentInfo
        val orderInfoState = info.orderInfo
        val groupsState = info.deliveryPaymentGroups
        val selected = info.selectedDeliveryPayment
        val associationsState = info.associations
        val utilities = info.utilities
        when (orderInfoState) {
            is ResourceState.Success -> when (groupsState) {
                is ResourceState.Loading -> collector.emit(deliveryPaymentContent.invoke())
                is ResourceState.Idle -> {
                    // The placeholder content is emitted first, and only then is a delivery option
                    // passed to the selector, so downstream sees the placeholder before anything
                    // the selection triggers.
                    collector.emit(deliveryPaymentContent.invoke())
                    val orderInfo = orderInfoState.data as OrderInfo
                    // Use the selected delivery option, otherwise the one marked as default
                    val deliveryOptionId = if (!selected.isDeliveryOptionSelected) {
                        // When the user has selected nothing, the first option flagged as default
                        // is used. If no option is flagged, the id is null and select receives
                        // null.
                        orderInfo.deliveryOptionList.firstOrNull { it.isDefaultSelected }?.id
                    } else {
                        selected.selectedDeliveryOptionId
                    }
                    (mapper.deliveryOptionSelector as DeliveryOptionSelector).select(deliveryOptionId)
                }
                is ResourceState.Success -> when (associationsState) {
                    is ResourceState.Loading -> collector.emit(mapper.stringProvider.invoke())
                    is ResourceState.Idle -> {
                        val contentMapper = mapper.contentMapper
                        // Associations are still Idle here, so null is passed in their place and
                        // the content is built from order info, groups, selection and utilities
                        // only.
                        val content = DeliveryPaymentInfoMapper.buildContent(
                            mapper,
                            orderInfoState.data as OrderInfo,
                            groupsState.data as DeliveryPaymentGroups,
                            null,
                            selected,
                            utilities,
                        )
                        // The flag passed to contentMapper is true only while utilities is still
                        // Loading. For example, utilities in Success gives false.
                        collector.emit(contentMapper.invoke(content, utilities is ResourceState.Loading))
                    }
                    is ResourceState.Error ->
                        collector.emit(errorHandler.invoke(ErrorHandler.toError(associationsState.throwable)))
                    is ResourceState.Success -> {
                        // Same content build as the Idle branch, but with the loaded associations
                        // included.
                        val contentMapper = mapper.contentMapper
                        val content = DeliveryPaymentInfoMapper.buildContent(
                            mapper,
                            orderInfoState.data as OrderInfo,
                            groupsState.data as DeliveryPaymentGroups,
                            associationsState.data as DeliveryPaymentAssociations,
                            selected,
                            utilities,
                        )
                        collector.emit(contentMapper.invoke(content, false))
                    }
                }
                is ResourceState.Error ->
                    collector.emit(errorHandler.invoke(ErrorHandler.toError(groupsState.throwable)))
            }
            is ResourceState.Loading, is ResourceState.Idle -> collector.emit(deliveryPaymentContent.invoke())
            is ResourceState.Error ->
                collector.emit(errorHandler.invoke(ErrorHandler.toError(orderInfoState.throwable)))
        }
    }

    /**
     * The incoming value is ignored. Each emission invokes the third callback of the holder as a
     * ComplaintActionCallback and forwards its result.
     */
    private suspend fun emitDefaultAction(value: Any?) {
        collector.emit(((receiver as CallbackHolder).third as ComplaintActionCallback).invoke())
    }

    private suspend fun emitDeliveryVariants(value: Any?) {
        // The value must be a Pair whose second element is a DeliveryVariantsState. When that
        // state holds no data, items is null and nothing is emitted.
        val items = ((value as Pair<*, *>).second as DeliveryVariantsState).state.dataOrNull() as DeliveryVariantsItems?
        val request = if (items != null) {
            val form = items.actions.timeframeSelection.form
            // The step comes from the receiving view model, not from the emitted value.
            val step = (receiver as DeliveryVariantsViewModel).step
            TimeframeSelectionRequest(step, form, items.availableVariants, items.availableServices)
        } else {
            null
        }
        if (request != null) {
            collector.emit(request)
        }
    }

    /**
     * Maps an attachments resource state to one of the loader's three states. Loading and Idle
     * both produce the loading state, and an Error is converted with ErrorHandler before reaching
     * errorState.
     */
    private suspend fun emitB2bAttachments(value: Any?) {
        val loader = receiver as B2bAttachmentsLoader
        val state = value as ResourceState<*>
        val result = when (state) {
            is ResourceState.Loading, is ResourceState.Idle -> loader.loadingState.invoke()
            is ResourceState.Success -> {
                val info = state.data as B2bAttachmentsInfo
                // A missing address or post code falls back to an empty string. The address line
                // is the post code, a space, then the city: "11000" and "Prague" give "11000
                // Prague", and no address at all gives a single space.
                val postCode = (state.data as B2bAttachmentsInfo).userInfo.address?.postCode ?: ""
                val postCodeWithSpace = LocalizedText.of(postCode).plus(LocalizedText.of(" "))
                val city = (state.data as B2bAttachmentsInfo).userInfo.address?.city ?: ""
                val address = postCodeWithSpace.plus(LocalizedText.of(city))
                // Each label is followed by a space and then the value. When the VAT id or
                // identification number is null, the text is the label followed only by the space.
                val vatIdLabel = B2bStrings.vatIdLabel.plus(LocalizedText.of(" "))
                val vatId = (state.data as B2bAttachmentsInfo).userInfo.vatId
                val vatIdText = vatIdLabel.plus(LocalizedText.of(vatId ?: ""))
                val identificationNumberLabel = B2bStrings.identificationNumberLabel.plus(LocalizedText.of(" "))
                val identificationNumber = (state.data as B2bAttachmentsInfo).userInfo.identificationNumber
                val identificationNumberText =
                    identificationNumberLabel.plus(LocalizedText.of(identificationNumber ?: ""))
                // The unformatted info is wrapped together with the three composed texts, so the
                // content state can use both.
                loader.contentState.invoke(
                    B2bAttachmentsInfoFormatted(info, address, vatIdText, identificationNumberText)
                )
            }
            is ResourceState.Error -> loader.errorState.invoke(ErrorHandler.toError(state.throwable))
        }
        collector.emit(result)
    }

    /**
     * The value is ignored. The repository reload is called before the loaded state is emitted, so
     * each incoming value triggers one reload followed by one emission.
     */
    private suspend fun emitLoadedState(value: Any?) {
        val reloader = receiver as B2bAttachmentsReloader
        (reloader.attachmentsRepository as AttachmentsRepositoryImpl).reload()
        collector.emit(reloader.loadedState.invoke())
    }

    /**
     * Same reload-then-emit sequence as emitLoadedState, but the repository is the holder's
     * primary value and the state factory is its secondary value.
     */
    private suspend fun emitAddressState(value: Any?) {
        val holder = receiver as ValueHolder
        (holder.primary as AttachmentsRepository as AttachmentsRepositoryImpl).reload()
        collector.emit((holder.secondary as LoadedStateFactory).invoke())
    }

    private suspend fun emitSideEffect(value: Any?) {
        val effect = value as SideEffect
        // The side effect is wrapped together with the constant 2 in a state lambda, and the
        // reducer created for the place view model is emitted.
        collector.emit(createReducer(receiver as PlaceViewModel, SideEffectStateLambda(effect, 2)))
    }

    /**
     * Takes the ComparisonAddState from the second element of the Pair, whose groups may have no
     * data. It builds a result with the view model's pending add request and emits the result's
     * group only when one exists.
     */
    private suspend fun emitComparisonGroup(value: Any?) {
        val viewModel = receiver as ComparisonAddViewModel
        val result = viewModel.toAddResult(
            ((value as Pair<*, *>).second as ComparisonAddState).groups.dataOrNull(),
            viewModel.addRequest,
        ) as ComparisonAddResult?
        val group = result?.group
        if (group != null) {
            collector.emit(group)
        }
    }

    /**
     * Dispatches on index. Any value not listed below, including negative numbers, falls to the
     * else branch and is treated as the lower-box update.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val combiner = receiver as CrossSellLoadCombiner
                val content = value as CrossSellContent
                // Discounts are null when the content has no quantity discounts, and also when
                // mapping fails, because getOrNull turns a failure into null.
                val discounts = if (content.quantityDiscounts.isEmpty()) {
                    null
                } else {
                    QuantityDiscountMapper.mapQuantityDiscounts(
                        QuantityDiscountParams(
                            content.crossSellProduct,
                            content.amountInPack,
                            content.quantityDiscounts,
                            content.minimumAmount,
                            content.priceIncludingVat,
                            null,
                            true,
                            false,
                            false,
                        )
                    ).getOrNull()
                }
                val viewModel = combiner.viewModel as CrossSellViewModel
                val product = content.crossSellProduct
                // A blank default description is treated the same as a missing one and becomes
                // null rather than an empty formatted text.
                val serviceGroups = content.services.map { group ->
                    val description = group.defaultDesc
                        ?.takeUnless { it.isBlank() }
                        ?.toFormattedTextResource()
                    // The no-service entry is checked exactly when none of the group's real
                    // services is checked. For example, a group with two unchecked services shows
                    // the no-service entry as selected.
                    val noneChecked = group.services.none { it.checked }
                    val noServiceText = CartServiceStrings.noService
                    // Extra entry that is checked when no service of the group is selected
                    val noServiceEntry = listOf(
                        OrderItemDataService(0, 0, noServiceText, null, noServiceText, noneChecked)
                    )
                    // Each service keeps its accessory id, the order item id of its cart amount,
                    // and its checked flag, so the displayed selection matches the cart.
                    val services = group.services.map { service ->
                        OrderItemDataService(
                            service.accessoryId,
                            service.amountInCart.orderItemId,
                            LocalizedText.from(service.name),
                            service.price,
                            service.shortName?.let { LocalizedText.of(it) },
                            service.checked,
                        )
                    }
                    // The no-service entry is appended after the real services, so it always
                    // appears last in each group.
                    OrderItemDataServiceGroup(group.articleUrl, description, group.name, services + noServiceEntry)
                }
                // Wraps the groups in a keyed list that uses ServiceGroupKeySelector to derive
                // each group's key.
                val orderItemData = KeyedItemList(serviceGroups, null, ServiceGroupKeySelector)
                val recommendationGroupData = content.recommendation.map { group ->
                    val descriptionHash = group.description?.hashCode() ?: 1
                    // The id is the name hash multiplied by the description hash, with 1 standing
                    // in for a missing description. A group without a description therefore gets
                    // an id equal to its name hash.
                    RecommendationGroupData(group, group.name.hashCode() * descriptionHash, false)
                }
                // ifEmpty turns an empty list into null, which the elvis then maps to 0. For
                // example, groups with 3 and 2 recommendations give 5, and no groups give 0.
                val recommendationSizes = content.recommendation
                    .map { it.recommendation.size }
                    .ifEmpty { null }
                val recommendationCount = recommendationSizes?.sum() ?: 0
                collector.emit(
                    viewModel.createState(product, orderItemData, recommendationGroupData, discounts, recommendationCount)
                )
            }
            1 -> {
                // The value is ignored. Every emission produces a new reducer for the split-order
                // view model.
                collector.emit(createReducer(receiver as SplitOrderViewModel, SplitOrderStateUpdate))
            }
            2 -> {
                val viewModel = receiver as OblaVelPaymentMethodViewModel
                val method = value as PaymentMethod
                // The reducer built from the payment method and the constant 7 is combined with
                // the view model's payment effect, so both are emitted as one item.
                collector.emit(combineWith(createReducer(viewModel, IndexedStateLambda(7, method)), viewModel.paymentEffect))
            }
            3 -> {
                val promo = value as OblaVelPromo
                val itemsMapper = (receiver as PromoCallbacks).itemsMapper
                // The label is read from the first submit button of the first subscription
                // action's form. Any missing step in that chain yields null, which becomes an
                // empty string below.
                val label = promo.subscriptionActions.firstOrNull()
                    ?.action
                    ?.form
                    ?.values
                    ?.filterIsInstance<Value.SubmitButton>()
                    ?.firstOrNull()
                    ?.label
                collector.emit(itemsMapper.invoke(OblaVelPromoItems(promo, label ?: "")))
            }
            4 -> {
                // The value is ignored, and a fresh reducer for the view model is emitted each
                // time.
                collector.emit(createReducer(receiver as ObroRenViewModel, ObroRenStateUpdate))
            }
            5 -> {
                val params = receiver as FeedbackParams
                val section = value as FeedbackSection
                // Fill the commodity and order ids of the feedback params into the action forms
                val actions = section.resources.map { action ->
                    val form = action.form
                    val values = action.form.values.map { formValue ->
                        if ((formValue as? Value.IntegerValue)?.name == "commodityId") {
                            (formValue as Value.IntegerValue).copy(value = params.commodityId)
                        } else if ((formValue as? Value.TextValue)?.name == "orderId") {
                            (formValue as Value.TextValue).copy(value = params.orderId)
                        } else {
                            formValue
                        }
                    }
                    // The action and its form are copied rather than changed in place, so the
                    // section passed in keeps its original values.
                    action.copy(form = form.copy(values = values))
                }
                val title = section.title
                val description = section.description
                val switchLabel = section.switchLabel
                val spacing = listOf(MenuItem.Space())
                val sectionTitle = listOf(MenuItem.Title(LocalizedText.of(section.sectionLabel)))
                val buttons = actions.map { action ->
                    MenuItem.Button(
                        text = SingleFormattedTextResource(LocalizedText.of(action.name ?: ""), emptyList<TextFormat>()),
                        action = ActionNavReference(action),
                        isEnabled = true,
                        testTag = "MenuFeedbackAction",
                    )
                }
                // The list order is fixed: one spacing item, then the section title, then one
                // button per action. An action with a null name gets a button with empty text.
                val items = listOf(spacing, sectionTitle, buttons).flatten().toKeyedItemList()
                collector.emit(FeedbackHolder(title, description, switchLabel, items))
            }
            6 -> {
                // The value must be a Pair of the holder built by branch 5 and the current switch
                // state. The switch state is the only part that changes between emissions of the
                // same holder.
                val pair = value as Pair<*, *>
                val sectionItemsMapper = (receiver as FeedbackFormInteractor).sectionItemsMapper
                val holder = pair.first as FeedbackHolder
                val switchChecked = pair.second as Boolean
                val header = FeedbackSectionHeader(
                    holder.title,
                    holder.description,
                    FeedbackSectionSwitchItem(holder.switchLabel, switchChecked),
                )
                // The menu items already prepared in the holder are reused as they are; only the
                // header is rebuilt.
                collector.emit(sectionItemsMapper.invoke(FeedbackSectionItems(header, (pair.first as FeedbackHolder).items)))
            }
            7 -> {
                collector.emit(createReducer(receiver as OrderAddProductViewModel, AddProductStateUpdate))
            }
            8 -> {
                val list = value as List<*>
                // The list is handed to the holder's third callback, used here as a plain
                // one-argument function.
                collector.emit(((receiver as CallbackHolder).third as (Any?) -> Any?).invoke(list))
            }
            9 -> {
                val json = value as String
                var fields: PrivacyInfoFields? = null
                // Blank JSON skips parsing and emits null. A decoding failure is reported unless
                // it is a cancellation, and null is then emitted, so this branch always emits
                // once.
                if (!json.isBlank()) {
                    val result = runCatching {
                        (receiver as BasketRepositoryImpl).json.decodeFromString(PrivacyInfoFields.serializer(), json)
                    }
                    val error = result.exceptionOrNull()
                    if (error != null && error !is CancellationException) {
                        ErrorReporting.reporter?.invoke(error)
                    }
                    fields = result.getOrNull()
                }
                collector.emit(fields)
            }
            10 -> {
                val pair = value as Pair<*, *>
                val intent = pair.first as DeliveryTimeIntent.OnTimeClicked
                val state = pair.second as DeliveryItemsProvider
                val time = intent.time
                // City and zip are only available when the items hold data and the suggest state
                // is Selected. Otherwise both are null, just as the address id is null when there
                // is no delivery address.
                val city = ((state.items.dataOrNull() as DeliveryTimeItems?)?.deliverySuggestState
                    as? DeliverySuggestState.Selected)?.deliverySuggest?.city
                val zip = ((state.items.dataOrNull() as DeliveryTimeItems?)?.deliverySuggestState
                    as? DeliverySuggestState.Selected)?.deliverySuggest?.zip
                val addressId = state.deliveryAddress?.id
                // As in the delivery variants helper, the step comes from the view model, not from
                // the value.
                val step = (receiver as DeliveryTimeViewModel).step
                collector.emit(TimeSelection(time, city, zip, addressId, step))
            }
            11 -> {
                val command = GoBackCommand()
                val action = (receiver as ReservationConfirmation).action
                // The incoming value is ignored. The flag is true only when the receiver's action
                // exists and its app link equals the fixed string; a null action gives false.
                val laterDateConfirm = action?.appLink == "alzaBoxReservationLaterDateConfirm"
                collector.emit(GoBackBririNo(command, laterDateConfirm))
            }
            12 -> {
                val list = value as List<*>
                // Same shape as branch 8, but the third callback is cast to the add-product list
                // mapper.
                collector.emit(((receiver as CallbackHolder).third as AddProductListMapper).invoke(list))
            }
            13 -> {
                val viewModel = receiver as OblaVelOrderViewModel
                val method = value as OblaVelOrderPaymentMethod
                // Mirrors branch 2 for order payment methods: the reducer built with the constant
                // 1 is combined with the order effect.
                collector.emit(combineWith(createReducer(viewModel, PaymentMethodLambda(method, 1)), viewModel.orderEffect))
            }
            14 -> {
                val handlers = receiver as LoadStateHandlers
                val state = value as LoadState
                // The when is used as an expression, so it must cover each LoadState case. Each
                // case is mapped by the handler with the matching name, and errors are converted
                // through ErrorHandler first.
                val result = when (state) {
                    is LoadingStateMarker -> handlers.loading.invoke()
                    is ConfirmIntent -> handlers.content.invoke(state.data)
                    is FailedState -> handlers.error.invoke(ErrorHandler.toError(state.error))
                }
                collector.emit(result)
            }
            15 -> {
                val holder = receiver as CallbackHolder
                // Blank search text, whitespace-only included, calls the third callback with null;
                // any other text calls the second callback without arguments. For example, "  "
                // takes the first path and "Brno" the second.
                val result = if ((value as SearchInput).text.isBlank()) {
                    (holder.third as NullableArgCallback).invoke(null)
                } else {
                    (holder.second as NoArgCallback).invoke()
                }
                collector.emit(result)
            }
            16 -> {
                val unauthorized = value as OblaVelPromoUnauthorized
                // The unauthorized promo is mapped by the holder's third callback.
                collector.emit(((receiver as CallbackHolder).third as PromoUnauthorizedMapper).invoke(unauthorized))
            }
            17 -> {
                val group = value as ComparisonGroup
                // The comparison group is mapped by the handler's group mapper, called as a plain
                // one-argument function.
                collector.emit(((receiver as ComparisonActionHandler).groupMapper as (Any?) -> Any?).invoke(group))
            }
            18 -> {
                val list = value as List<*>
                // Unlike branch 0, this branch receives a list and passes it whole to the
                // combiner's list mapper.
                collector.emit(((receiver as CrossSellLoadCombiner).listMapper as SingleArgMapper).invoke(list))
            }
            19 -> {
                val group = value as ComparisonGroup
                // Unlike branch 17, the mapper here is the holder's first callback.
                collector.emit(((receiver as CallbackHolder).first as SingleArgMapper).invoke(group))
            }
            20 -> combineDeliveryPayment(value)
            21 -> {
                val description = value as ComplaintChangeDescription
                val descriptionMapper = (receiver as ComplaintFormTransformer).descriptionMapper
                val form = description.form
                // Text of the first defect description text field, empty if there is none
                val defectValue = form.values
                    .filter { it.name.contentEquals("defectDescription") }
                    .firstOrNull { it is Value.TextValue } as? Value.TextValue
                collector.emit(descriptionMapper.invoke(description, defectValue?.value ?: ""))
            }
            // Branches 22 to 28 delegate to the private helpers above, each of which does its own
            // casts of receiver and value.
            22 -> emitDefaultAction(value)
            23 -> emitDeliveryVariants(value)
            24 -> emitB2bAttachments(value)
            25 -> emitLoadedState(value)
            26 -> emitAddressState(value)
            27 -> emitSideEffect(value)
            28 -> emitComparisonGroup(value)
            else -> {
                // The value is ignored, and a lower-box reducer is emitted for every index not
                // matched above.
                collector.emit(createReducer(receiver as LowerBoxViewModel, LowerBoxStateUpdate))
            }
        }
    }
}
