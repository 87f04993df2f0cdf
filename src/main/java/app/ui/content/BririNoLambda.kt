/*
 * Implements one reusable function object that picks its behaviour from an integer kind and reads
 * the value it needs from a single captured field. Most kinds take an immutable view state or form
 * as input and return a copied instance with one selection, side effect, error event or field
 * replaced from the captured value. Other kinds act on the input or the captured object, such as
 * transforming a matrix, cancelling a job, starting an activity or copying a text selection, and
 * then return Unit, a Boolean or null. The file-level suppressions let it compile against members
 * and types outside normal visibility, such as platformDefaultKeyMapping and AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.content

import afterorder.AfterOrderPaymentViewState
import afterorder.Data
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.platformDefaultKeyMapping
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import app.account.avatar.ChangeAvatarViewState
import model.ToolbarAccountMenuState
import app.viewmodel.effects.OrderAddProductViewState
import app.calmevan.CalmeVanViewState
import app.announcement.ui.ListHolder
import app.auth.form.EmailValidationOutput
import app.cache.KeyedItemList
import app.camera.capture.ListenerHolder
import app.catalog.flow.CatalogViewState
import app.action.flow.ChangeOrderByUseData
import app.marker3.CollectorScope
import app.common.util.ErrorHandler
import app.config.ConfigProvider
import org.koin.core.scope.Scope
import app.errors.ErrorMessages
import app.flow.continuations.NoticeViewState
import app.flow2.Box2BoxGuideViewState
import injection.HashCombiner
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.network.intercept.AppUpdateInterceptor
import app.selroza.SelroZaViewState
import app.order.flow.OrderViewState
import app.payment.subscription.IdentityModifier
import app.payment.subscription.SubscriptionPaymentMethodViewState
import app.flow.operators.PaymentCardsViewState
import app.productdetail4.ProductDetailDependencies
import app.productdetail.flow.ProductDetailContentState
import app.resourcestate.ResourceStateBase
import app.search.SearchFilter
import app.ui2.ErrorMessageMapper
import app.ui.message.ErrorEventMessage
import app.ui.message.Notice
import app.watchdog.state.PriceOutput2
import cartsummary.serialization.VerifyAgeDependencies
import cz.pridador.base.android.order.ui.fragment.SwitchSupplier
import cz.pridador.base.android.setup.ui.activity.AppUpdateActivity
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenConfig
import cz.pridador.base.api.setup.navigation.model.data.AppUpdateParams
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.data.VatParameter
import cz.pridador.base.lib.account.menu.common.viewmodel.AccountMenuViewModel
import cz.pridador.base.lib.account.menu.navigation.UserWebAccountCommand
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatar
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatarsItems
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrder
import cz.pridador.base.lib.cart.summary.model.data.UserBillingForm
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeViewModel
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanOption
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanSubscriptionItems
import cz.pridador.base.lib.detail.watchdog.model.data.WatchdogState
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethod
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethodSection
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethod
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummary
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams
import cz.pridador.base.lib.setup.navigation.command.SelroZaFinishCommand
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.lib.web.navigation.command.FinishWebCommand
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.flow.internal.AbortFlowException
import order.flow.OrderDetailViewState

/**
 * The kind is fixed at construction, but captured is a var and can be replaced between calls. Each
 * branch casts input and captured to its own types, so a mismatched pair fails with
 * ClassCastException at call time. Kinds 0 to 28 have their own branches, and every other value,
 * including 29, reaches the else branch.
 */
class BririNoLambda(
    val kind: Int,
    var captured: Any?,
) : (Any?) -> Any? {

    /**
     * Starts as kind 11 with no captured holder, and that branch uses a safe cast, so calls do
     * nothing until captured is assigned.
     */
    constructor() : this(kind = 11, captured = null)

    /**
     * Uses kind 29, which matches no explicit branch and so runs the else merge, with the freshly
     * built state stored as the captured value.
     */
    constructor(dependencies: ProductDetailDependencies, state: ProductDetailContentState) : this(
        kind = 29,
        captured = state,
    )

    /**
     * The meaning of input and of the returned value depends on kind: an updated state copy, Unit
     * for pure side effects, a Boolean for the key handler, or null.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val matrix = input as Matrix
                val coordinates = captured as LayoutCoordinates
                // transformFrom writes into the given matrix in place, so a detached node leaves
                // the matrix as the caller passed it.
                if (coordinates.isAttached) {
                    coordinates.findRootCoordinates().transformFrom(coordinates, matrix)
                }
                Unit
            }
            1 -> {
                val state = input as Box2BoxGuideViewState
                // The destination is appended at the end of the stack while the root is kept, so a
                // stack [a, b] becomes [a, b, captured].
                val stack = state.stack + (captured as ResolvedDestination)
                Box2BoxGuideViewState(state.root, stack)
            }
            2 -> {
                val params = input as ProductFilterParams
                // Only the sort field changes, and every other filter parameter carries over from
                // the input params.
                params.copy(sort = (captured as ChangeOrderByUseData).categorySort.sort)
            }
            3 -> {
                val state = input as SelroZaViewState
                val openAppParams = captured as OpenAppParams
                // The finish command is stored as a side effect in the state rather than run here.
                state.copy(sideEffect = SelroZaFinishCommand(openAppParams))
            }
            4 -> {
                val scope = captured as Scope
                val dependencies = HashCombiner.resolve(
                    VerifyCustomerAgeViewModel::class.java,
                    VerifyAgeDependencies::class.java,
                    scope,
                    null,
                )
                // Koin's get throws when no ConfigProvider definition is reachable from this
                // scope, so this branch needs both lookups to resolve.
                val configProvider = scope.get<ConfigProvider>(ConfigProvider::class, null)
                VerifyCustomerAgeViewModel(dependencies as VerifyAgeDependencies, configProvider)
            }
            5 -> {
                val job = captured as CompletableJob
                // The job is only cancelled while active, and the cancellation cause is an
                // AbortFlowException that carries this job.
                if (job.isActive) {
                    job.cancel(AbortFlowException(job))
                }
                Unit
            }
            6 -> {
                val state = input as AfterOrderPaymentViewState
                val contentState = state.contentState
                // When the content holds no data, the let block yields null and the state is
                // copied with its original content state.
                val paymentData = contentState.data as Data?
                val newContentState = paymentData?.let { data ->
                    val selectedMethod = captured as AfterOrderPaymentMethod
                    // Selection is decided by id, so with ids [1, 2, 3] and a chosen id of 2 only
                    // the second method ends up selected.
                    val payments = data.payments.map { method ->
                        method.newWithChangedSelection(method.id == selectedMethod.id)
                    }
                    val header = data.header
                    // Changing the payment method resets the amount to pay to the original price
                    // and drops any earlier cost estimate.
                    val newHeader = header.copy(priceToPay = header.originalPrice)
                    // The extra message comes from the first selected method, and it stays null
                    // when no id matched.
                    val selected = payments.firstOrNull { it.selected }
                    SuccessResult(data.copy(header = newHeader, payments = payments, costEstimate = null, additionalMessage = selected?.discountForFreeDelivery))
                }
                state.copy(newContentState ?: contentState)
            }
            7 -> {
                val state = input as SubscriptionPaymentMethodViewState
                var contentState = state.contentState
                // A null data list leaves contentState untouched, so the state copy below keeps
                // its earlier content.
                val sections = contentState.data as KeyedItemList<PaymentMethodSection>?
                if (sections != null) {
                    val selectedMethod = captured as PaymentMethod
                    // Matching runs across all sections, so methods sharing the chosen action are
                    // marked in every section, while the others receive false.
                    val updatedSections = sections.map { section ->
                        val items = section.items.map { method ->
                            method.copy(method.action == selectedMethod.action)
                        }
                        section.copy(items = items)
                    }
                    // The updated sections are wrapped in a new KeyedItemList with
                    // IdentityModifier and a null second argument.
                    contentState = SuccessResult(KeyedItemList(updatedSections, null, IdentityModifier))
                }
                state.copy(contentState)
            }
            8 -> {
                val state = input as PaymentCardsViewState
                val error = captured as ResourceStateBase
                // The error is kept twice: as the ErrorResult content and as a one-shot message
                // event with text mapped from the same error.
                val text = ErrorMessageMapper.getErrorMessage(error)
                val message = ErrorEventMessage(text, null)
                val event = OneShotEvent(message)
                state.copy(ErrorResult(error), false, errorEvent = event)
            }
            9 -> {
                val state = input as OrderAddProductViewState
                // Only the search term from the captured filter reaches the state, and the other
                // filter fields are ignored.
                state.copy((captured as SearchFilter).searchTerm)
            }
            10 -> {
                val receiver = input as CollectorScope
                // The activity is started from the dialog's context, with the collector scope
                // passed to the intent factory together with the feature-update parameter.
                val appUpdateDialog = (captured as AppUpdateInterceptor).appUpdateDialog
                val context = appUpdateDialog.context
                val params = AppUpdateParams.FEATURE_UPDATE
                context.startActivity(AppUpdateActivity.createIntent(context, params, receiver))
                Unit
            }
            11 -> {
                val enabled = input as Boolean
                (captured as ListenerHolder?)?.enabled = enabled
                Unit
            }
            12 -> {
                val state = input as WatchdogState
                val email = state.email
                val output = captured as EmailValidationOutput
                // Only the email field's error text and validation state change, and its other
                // fields and the rest of the state stay as they were.
                state.copy(
                    email = email.copy(errorText = output.errorText, validationState = output.validationState),
                )
            }
            13 -> {
                val state = input as WatchdogState
                // The result is true only when both flags are true, so a valid price never
                // re-enables continuing: valid true with canContinue false still gives false.
                state.copy(canContinue = (captured as PriceOutput2).isValid && state.canContinue)
            }
            14 -> {
                val state = input as ToolbarAccountMenuState
                val navigationRouter = (captured as AccountMenuViewModel).navigationRouter
                // The supplier is built from the view model's router and handed to the account
                // command as its Boolean-returning function.
                val supplier = SwitchSupplier(19, navigationRouter)
                state.copy(sideEffect = UserWebAccountCommand(supplier as () -> Boolean))
            }
            15 -> {
                val state = input as AccountState
                val authorization = captured as Authorization<*>
                // Both authorization variants carry the shared data, so the country is read the
                // same way whether the user is signed in or not.
                val data = when (authorization) {
                    is Authorization.Authorized -> authorization.data
                    is Authorization.Unauthorized -> authorization.data
                }
                state.copy(country = (data as AuthShared).country)
            }
            16 -> {
                val state = input as AccountState
                val command = captured as NavCommandWithFinish
                // The received command is wrapped in a finish command and exposed as the state's
                // side effect.
                state.copy(sideEffect = FinishWebCommand(command))
            }
            17 -> {
                (captured as ComplaintDetailViewModel).resourceState
            }
            18 -> {
                val keyEvent = input as KeyEvent
                // Only a key mapped to COPY copies the selection and reports true, and every other
                // key returns false so the event counts as unhandled.
                if (platformDefaultKeyMapping.map(keyEvent) == KeyCommand.COPY) {
                    (captured as SelectionManager).copy()
                    true
                } else {
                    false
                }
            }
            19 -> {
                val scope = input as LazyListScope
                val productImageUrls = (captured as ConfirmOrder).productImageUrls
                // A null URL list emits no items, and otherwise each URL becomes one lazy list
                // item.
                if (productImageUrls != null) {
                    scope.items(productImageUrls) { imageUrl ->
                        ProductImageItem(imageUrl)
                    }
                }
                Unit
            }
            20 -> {
                val form = input as UserBillingForm
                val vatParameters = form.vatParameters
                val changed = captured as VatParameter
                // Every parameter with the same code is replaced by the changed one, and when no
                // code matches the list keeps its contents, because the changed parameter is not
                // appended.
                val updated = vatParameters.map { parameter ->
                    if (parameter.code == changed.code) changed else parameter
                }
                form.copy(vatParameters = updated)
            }
            21 -> {
                // The index is truncated to an Int, the looked-up element is discarded, and the
                // branch returns null.
                val index = (input as Number).toInt()
                (captured as ListHolder).get(index)
                null
            }
            22 -> {
                var state = input as OrderDetailViewState
                // Without loaded order data the input state is returned unchanged.
                val data = state.orderViewData.data as OrderViewData?
                if (data != null) {
                    val parts = data.parts
                    val selectedPart = captured as OrderPartFormatted
                    // Parts are compared by equality, so each part equal to the captured one is
                    // flagged, and the data also records it as the selected part.
                    val updatedParts = parts.map { part ->
                        part.copy(part == selectedPart)
                    }
                    val updatedData = data.copy(selectedPart = captured as OrderPartFormatted, parts = updatedParts)
                    state = state.copy(orderViewData = SuccessResult(updatedData))
                }
                state
            }
            23 -> {
                val summary = input as QuickOrderSummary
                val paymentMethods = summary.paymentMethods
                val selectedMethod = captured as QuickOrderPaymentMethod
                // The chosen method replaces its entry as given, while all others, including their
                // stored methods, are deselected. With methods A and B and B chosen, A ends up
                // unselected with unselected stored entries.
                val updated = paymentMethods.map { method ->
                    if (method.id == selectedMethod.id) {
                        selectedMethod
                    } else {
                        val storedPaymentMethods = method.storedPaymentMethods.map {
                            it.copyWithUpdatedSelected(false)
                        }
                        method.copy(selected = false, storedPaymentMethods = storedPaymentMethods)
                    }
                }
                summary.copy(paymentMethods = updated)
            }
            24 -> {
                val state = input as NoticeViewState
                val notices = state.notices
                val removed = captured as Notice
                // Every notice with the removed id is filtered out, and an unknown id leaves the
                // list contents unchanged.
                state.copy(notices.filter { it.id != removed.id })
            }
            25 -> {
                val state = input as ChangeAvatarViewState
                var avatarsState = state.state
                // Loading or error states pass through as they are, and only loaded avatars have
                // their selection moved.
                if (avatarsState is SuccessResult<*>) {
                    val items = avatarsState.data as ChangeAvatarsItems
                    val avatars = items.avatars
                    val selectedAvatar = captured as ChangeAvatar
                    // Selection follows avatarHash, so exactly the avatars sharing the chosen hash
                    // become selected.
                    val updated = avatars.map { avatar ->
                        avatar.copy(selected = avatar.avatarHash == selectedAvatar.avatarHash)
                    }
                    avatarsState = SuccessResult.of(items.copy(updated))
                }
                state.copy(avatarsState)
            }
            26 -> {
                val state = input as CatalogViewState
                // Only the dismissOnListState setting is taken from the screen config.
                state.copy(dismissOnListState = (captured as CatalogScreenConfig).dismissOnListState)
            }
            27 -> {
                val state = input as CalmeVanViewState
                var itemsState = state.state
                // Only a loaded state is rewritten, and a null action list stays null instead of
                // becoming empty.
                if (itemsState is SuccessResult<*>) {
                    val items = itemsState.data as CalmeVanSubscriptionItems
                    val subscriptionActions = items.subscriptionActions?.let { actions ->
                        val selectedOption = captured as CalmeVanOption
                        // Options are matched by type, so the option with the chosen type is
                        // selected and all others are cleared.
                        actions.map { option ->
                            option.copy(selected = option.type == selectedOption.type)
                        }
                    }
                    itemsState = SuccessResult.of(items.copy(subscriptionActions = subscriptionActions))
                }
                state.copy(itemsState)
            }
            28 -> {
                val state = input as OrderViewState
                val exception = captured as Exception
                // The exception is mapped to a message, with ErrorMessages.processingError passed
                // as the default text, and the result is delivered once as an error event.
                val text = ErrorHandler.mapErrorOrDefault(ErrorMessages.processingError, exception)
                val message = ErrorEventMessage(text, null)
                state.copy(errorEvent = OneShotEvent(message))
            }
            else -> {
                // Merges a new content state with the previous one, and with no previous state the
                // captured state is returned unchanged.
                val previous = input as ProductDetailContentState?
                var current = captured as ProductDetailContentState
                if (previous != null) {
                    val previousProduct = previous.oldProduct
                    val previousGallery = previous.galleryInfo
                    val previousImages = previousGallery?.imageUrls
                    val currentGallery = current.galleryInfo
                    val currentProduct = current.oldProduct
                    // Keeps the previously selected image while the gallery images stay the same.
                    val galleryInfo = if (previousImages == currentGallery?.imageUrls) {
                        currentGallery?.copy(
                            selectedImageIndex = previousGallery?.selectedImageIndex
                                ?: currentGallery.selectedImageIndex,
                        )
                    } else {
                        currentGallery
                    }
                    // Services checked in the previous state stay checked.
                    val services = currentProduct.services.map { accessory ->
                        val checked = accessory.checked || previousProduct.services.any {
                            it.accessoryId == accessory.accessoryId && it.checked
                        }
                        accessory.copy(checked = checked)
                    }
                    val transportServices = currentProduct.transportServices.map { service ->
                        val checked = service.checked || previousProduct.transportServices.any {
                            it.id == service.id && it.checked
                        }
                        service.copy(checked = checked)
                    }
                    // Only the product's two service lists and the gallery info are replaced, and
                    // all other fields come from the captured state.
                    current = current.copy(
                        oldProduct = currentProduct.copy(services = services, transportServices = transportServices),
                        galleryInfo = galleryInfo,
                    )
                }
                current
            }
        }
    }
}
