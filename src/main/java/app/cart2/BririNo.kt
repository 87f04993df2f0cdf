/*
 * Bundles thirty unrelated single-argument updates into one Function1 whose kind picks the update
 * and whose captured field carries the value that update works with. Most updates take an
 * immutable screen state and return a copy with one part replaced, often wrapped in SuccessState,
 * and they leave the state as it is when the part they would change holds no data. The rest act on
 * the object passed in and return Unit, except one that builds a string and one that returns the
 * result of collectToState. Nothing is shared between calls beyond the two fields. captured must
 * have the type the chosen kind expects, or invoke fails with a ClassCastException.
 */
package app.cart2

import android.webkit.WebChromeClient

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.response.CartItemResponse
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProduct
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.cart.content.model.data.CartContent
import cz.pridador.base.lib.account.model.address.data.ZipInfo
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.SelectDeliveryAddressItems
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxBillingForm
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm
import cz.pridador.base.lib.cart.summary.model.data.DeliveryInfo
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces
import cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses.GalsaLixAddressesIntent
import cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses.GalsaLixAddressesViewModel
import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.lib.gallery.model.data.UserPhotoReview
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItems
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItemsWithSearchForm
import cz.pridador.base.lib.order.complaint.model.list.data.SearchResults
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryState
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState

import addressbook.AddressBookState
import addressresult.AddressesCleared
import addressresult.AddressesEmpty
import addressresult.AddressesFailed
import addressresult.AddressesLoaded
import app.address.text.AddressTexts
import box2boxsummary.Box2BoxSummaryRequest
import box2boxsummary.EmailValidation
import box2boxsummary.ZipValidation
import cartsummary.CartSummaryState
import complaints.ComplaintListState
import datastate.AlertState
import datastate.EmptyState
import app.mvi.ErrorState
import datastate.Event
import datastate.HiddenState
import datastate.InfoState
import datastate.LoadingState
import datastate.SuccessState
import datastate.collectToState
import deliveryaddress.SelectDeliveryAddressState
import galsalix.CollectorLambda
import galsalix.GalsaLixState
import errors.toAppError
import gallery.GalleryState
import galleryresult.ReviewsLoaded
import installmentcalculator.InstallmentCalculatorScreenState
import installmentresult.InstallmentLoadFailed
import installmentresult.InstallmentLoaded
import lazycontent.ItemContentLambda
import lazyitems.IndexedItemLambda
import quickorder.BannerState
import quickorder.QuickOrderState
import quickorderresult.QuickOrderFailed
import quickorderresult.QuickOrderItemsLoaded
import quickorderresult.QuickOrderLoading
import quickorderresult.QuickOrderUpdated
import snackbar.SnackbarMessage
import unavailableproducts.ProductListLambda
import unavailableproducts.UnavailableProductsSingletons
import zipcode.ZipCodeState

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.SwipeToDismissBoxState

// Each kind selects one of the updates below; captured is the value the update works with.
class BririNo(@JvmField val kind: Int, @JvmField val captured: Any?) : Function1<Any?, Any?> {

    /**
     * Routes to addItem by fixing kind to 1 and storing the response as captured; the view model
     * argument is not kept.
     */
    constructor(viewModel: AddAttachmentEmitCont?, response: CartItemResponse?) : this(1, response)

    /**
     * Reorders its arguments into the primary constructor; only kind and captured are stored, so
     * kind alone decides which update runs.
     */
    constructor(captured: Any?, summaryViewModel: Box2BoxSummaryViewModel?, kind: Int) : this(kind, captured)

    /**
     * Replaces the whole item list with what the captured two-argument function builds from the
     * current content, always passing false as its second argument.
     */
    @Suppress("UNCHECKED_CAST")
    private fun replaceItems(content: CartContent): Any? {
        val buildItems = captured as (CartContent, Boolean) -> List<CartItem>
        return content.copy(items = buildItems(content, false))
    }

    private fun addItem(content: CartContent): Any? {
        // captured must be the CartItemResponse; it is matched to existing items by orderItemId,
        // compared against each item's amountInCart.orderItemId.
        val response = captured as CartItemResponse
        // An item already in the cart only gets its amount updated.
        if (content.items.any { it.amountInCart.orderItemId == response.orderItemId }) {
            // On a match, updateItemAmount receives the response count narrowed with toInt, so the
            // result depends on that helper rather than on the list being extended.
            return AddAttachmentEmitCont.updateItemAmount(content, response.count.toInt(), response.orderItemId, null)
        }
        // Without a match, a new CartItem is appended, stamped with the current epoch time in
        // milliseconds, so the same response applied twice appends only once.
        return content.copy(items = content.items + CartItem(response, kotlin.time.Clock.System.now().toEpochMilliseconds()))
    }

    private fun showAddressItems(state: SelectDeliveryAddressState): Any? {
        val items = captured as SelectDeliveryAddressItems
        // The loaded address items replace whatever loading or error state the screen held before.
        return state.copy(items = SuccessState(items))
    }

    private fun applyAlpha(scope: u3.q0_2): Any? {
        val source = captured as SwipeToDismissBoxState
        // If reading the progress throws, runCatching falls back to 0, which takes the else branch
        // and gives an alpha of 1.
        val progress = runCatching<Any?> { source.a.e() }.getOrDefault(0f)
        val alpha = if ((progress as Number).toFloat() > 0f) {
            val value = (source.a.k.value as Number).toFloat()
            // The current value is used only when i's value equals a(); otherwise 0 is used, so
            // positive progress with no match yields 0 * 0.8 + 0.2 = 0.2, and a matched value of
            // 0.5 yields 0.6.
            val selected = if ((source.a.i.value as SwipeToDismissBoxValue) == source.a()) value else null
            (selected ?: 0f) * 0.8f + 0.2f
        } else 1f
        // The result always lies between 0.2 and 1 as long as the value read lies between 0 and 1.
        scope.b(alpha)
        return Unit
    }

    private fun showAvailability(state: GalsaLixState): Any? {
        val items = captured as GalsaLixItems
        return state.copy(availabilityState = SuccessState(items))
    }

    private fun selectPlace(state: GalsaLixState): Any? {
        val selectedPlace = captured as DeliveryPlace
        val availabilityState = state.availabilityState
        // When availability has not loaded, the selection is dropped and the state is returned as
        // it was.
        val items = availabilityState.dataOrNull() as GalsaLixItems?
        val updatedState = if (items != null) {
            val places = items.placesState.dataOrNull() as DeliveryPlaces?
            val placesState = if (places != null) {
                // Marks the chosen place among the places of the same delivery type.
                val list = places.places.map { place ->
                    if (selectedPlace.deliveryType == place.deliveryType) {
                        // Within the same delivery type, a place is selected only if both
                        // deliveryId and parcelShopId match, so selecting type A with id 3 clears
                        // the flag on an A place with id 4 and leaves every B place untouched.
                        place.copy(
                            isSelected = selectedPlace.deliveryId == place.deliveryId &&
                                selectedPlace.parcelShopId == place.parcelShopId
                        )
                    } else place
                }
                // The mapped list goes through K0 before it is stored back into a copy of the
                // places.
                SuccessState(places.copy(places = mg1.g_2.K0(list)))
            } else {
                items.placesState
            }
            // Both the places and the surrounding items are rewrapped in SuccessState, so
            // availability stays in its loaded form.
            SuccessState(items.copy(placesState = placesState))
        } else {
            availabilityState
        }
        return state.copy(availabilityState = updatedState)
    }

    private fun showPlaces(state: GalsaLixState): Any? {
        val places = captured as DeliveryPlaces
        val availabilityState = state.availabilityState
        val items = availabilityState.dataOrNull() as GalsaLixItems?
        val updatedState = if (items != null) {
            // The loading flag for places is cleared only together with storing the places; if
            // availability has no data, the places are discarded.
            SuccessState(items.copy(placesState = SuccessState(places), isLoadingPlaces = false))
        } else {
            availabilityState
        }
        return state.copy(availabilityState = updatedState)
    }

    private fun projectionToString(projection: re1.n_2): Any? {
        val variance = projection.a
        val type = projection.b
        // A projection without variance is rendered as the star projection.
        if (variance == null) {
            return "*"
        }
        // Types of class f0_2 are rendered through b(true); every other type falls back to
        // toString.
        val typeString = (type as? kotlin.jvm.internal.f0_2)?.b(true) ?: type.toString()
        // The prefix depends on the enum's ordinal order: ordinal 2 with a type rendered as String
        // gives "out String", so reordering the enum constants would change the output.
        return when (variance.ordinal) {
            0 -> typeString
            1 -> "in ".plus(typeString)
            2 -> "out ".plus(typeString)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun showCalculator(state: InstallmentCalculatorScreenState): Any? {
        val calculatorState = captured as InstallmentCalculatorState
        // Storing a calculator state always ends loading, whatever isLoading was before.
        return state.copy(stateData = SuccessState(calculatorState), isLoading = false)
    }

    private fun applyCalculatorResult(state: InstallmentCalculatorScreenState): Any? {
        // A loaded result keeps its own isLoading flag, while a failure always forces it to false
        // and converts the error with toAppError; any other captured value throws.
        return when (val result = captured) {
            is InstallmentLoaded -> state.copy(stateData = SuccessState(result.state), isLoading = result.isLoading)
            is InstallmentLoadFailed -> state.copy(stateData = ErrorState(toAppError(result.error)), isLoading = false)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun consumeIfMatching(change: h4.u_2): Any? {
        val filter = captured as l2.l
        // The change's a is called only when the captured filter's b accepts change.c; otherwise
        // the change is left untouched.
        if (filter.b(change.c)) {
            change.a()
        }
        return Unit
    }

    private fun clearFlagIfTextEntered(value: l2.w_2): Any? {
        val flag = captured as kotlin.jvm.internal.Ref.BooleanRef
        // The flag is only ever cleared here, never set back to true, so once text has been seen
        // it stays false.
        if (value.f.a.a.b.length > 0) {
            flag.element = false
        }
        return Unit
    }

    private fun applyAddressResult(state: AddressBookState): Any? {
        // Each result class maps to exactly one content state, and any other captured value throws
        // NoWhenBranchMatchedException.
        return when (val result = captured) {
            is AddressesCleared -> state.copy(contentState = EmptyState(null), clearEvent = Event(Unit))
            is AddressesEmpty -> state.copy(contentState = InfoState(AddressTexts.emptyAddresses))
            is AddressesLoaded -> {
                val message = result.message
                // A loaded result without a message still stores a fresh Event holding null, so a
                // message from an earlier load is replaced rather than kept.
                val messageEvent = if (message != null) Event(SnackbarMessage(message, null)) else Event(null)
                // HiddenState hides the empty, info or alert content, because the addresses
                // themselves now carry the data.
                state.copy(
                    contentState = HiddenState,
                    addressesState = SuccessState(result.addresses),
                    messageEvent = messageEvent
                )
            }
            is AddressesFailed -> state.copy(contentState = AlertState(result.title, message = result.message))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun notifyEntries(value: Any?): Any? {
        // Entries are called in the iteration order of c; an entry that is not an n_2 stops the
        // loop with a ClassCastException, and entries after it are skipped.
        for (entry in (captured as lf1.o_2).c) {
            entry as lf1.n_2
            // Each entry supplies both the receiver a and its own second argument b, so the same
            // value can reach each receiver with different context.
            entry.a.b(value, entry.b)
        }
        return Unit
    }

    private fun forward(value: Any?): Any? {
        (captured as m0.d_2).h(value)
        return Unit
    }

    private fun clickAddress(address: DeliveryAddress): Any? {
        val viewModel = captured as GalsaLixAddressesViewModel
        // The click is not handled here; it is wrapped as an OnAddressClicked intent and handed to
        // the view model's onIntent.
        viewModel.onIntent(GalsaLixAddressesIntent.OnAddressClicked(address))
        return Unit
    }

    private fun showReviews(state: GalleryState): Any? {
        val reviews = (captured as ReviewsLoaded).reviews
        // Only the first active photo review counts, even if several are active.
        val activeReview: UserPhotoReview? = reviews.firstOrNull { it.isActive }
        val review: Review? = activeReview?.review
        // hasReviewContent is true when that review has a description or at least one positive or
        // negative; an active review with only one negative still counts, and no active review
        // gives false.
        val hasReviewContent = review != null &&
            (review.description != null || review.positives.isNotEmpty() || review.negatives.isNotEmpty())
        return state.copy(reviews = reviews, hasReviewContent = hasReviewContent)
    }

    private fun showComplaints(state: ComplaintListState): Any? {
        val form = captured as ComplaintsItemsWithSearchForm
        val complaintsItems: ComplaintsItems = form.complaintsItems
        // Both search forms are taken from the same loaded payload as the items, so they are
        // replaced together.
        return state.copy(
            complaintsItems = SuccessState(complaintsItems),
            searchForm = form.searchForm,
            archiveForm = form.archiveForm
        )
    }

    private fun showSearchResults(state: ComplaintListState): Any? {
        val results = captured as SearchResults
        // Search results are stored apart from the complaint items, so loading them leaves the
        // list untouched.
        return state.copy(searchResults = SuccessState(results))
    }

    private fun rotate(scope: u3.q0_2): Any? {
        val rotation = captured as j1.k_2
        // The captured value is scaled by 360 before it is passed to i, so 0.25 gives 90 and 1
        // gives 360.
        scope.i((rotation.b.value as Number).toFloat() * 360f)
        return Unit
    }

    private fun openFileChooser(params: WebChromeClient.FileChooserParams): Any? {
        (captured as e.k_2).a(params)
        return Unit
    }

    private fun applyQuickOrderResult(state: QuickOrderState): Any? {
        return when (val result = captured) {
            is QuickOrderLoading -> state.copy(bannerState = BannerState(LoadingState))
            is QuickOrderItemsLoaded -> state.copy(bannerState = BannerState(SuccessState(result.items)))
            is QuickOrderFailed -> state.copy(bannerState = BannerState(ErrorState(toAppError(result.error))))
            is QuickOrderUpdated -> {
                val summaryState = state.quickOrderSummary
                val summary = summaryState.dataOrNull()
                val updatedSummary = if (summary != null) {
                    // An updated order is written into the summary only when the summary has
                    // loaded data; otherwise the summary keeps its current state.
                    SuccessState((summary as QuickOrderSummaryState).copy(order = result.order))
                } else {
                    summaryState
                }
                // An update always removes the banner, even when the summary had no data to
                // update.
                state.copy(quickOrderSummary = updatedSummary, bannerState = null)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun showQuickOrderSummary(state: QuickOrderState): Any? {
        // The new summary replaces the old one outright, including any order written earlier by an
        // update result.
        val summary = captured as QuickOrderSummaryState
        return state.copy(quickOrderSummary = SuccessState(summary))
    }

    /**
     * captured must be a two-argument callback taking the change and its offset.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatchDrag(change: h4.u_2): Any? {
        val onDrag = captured as (h4.u_2, androidx.compose.ui.geometry.Offset) -> Any?
        val delta = h4.l0_2.l(change, false)
        // The packed delta from l is wrapped in an Offset before it reaches the callback.
        onDrag(change, androidx.compose.ui.geometry.Offset(delta))
        // a is called on the change after the callback returns, so the callback still sees the
        // change before this call.
        change.a()
        return Unit
    }

    private fun listUnavailableProducts(scope: androidx.compose.foundation.lazy.LazyListScope): Any? {
        val products = captured as QuariFenProducts
        val content = scope as androidx.compose.foundation.lazy.LazyListScope
        // The string "description" is passed twice to s, along with a shared singleton from
        // UnavailableProductsSingletons.
        content.s("description", "description", UnavailableProductsSingletons.descriptionItem)
        val unavailableItems: List<QuariFenProduct> = products.items
        val keyLambda = ProductListLambda(5)
        val contentTypeLambda = ProductListLambda(6)
        // r gets the list size, two indexed lambdas over the same list built from
        // ProductListLambda 5 and 6, and a composable content lambda, so all four must read the
        // list in the same order.
        content.r(
            unavailableItems.size,
            IndexedItemLambda(keyLambda, 26, unavailableItems),
            IndexedItemLambda(contentTypeLambda, 27, unavailableItems),
            androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, ItemContentLambda(unavailableItems, 5))
        )
        return Unit
    }

    private fun showZipInfo(state: ZipCodeState): Any? {
        val zipInfo = captured as ZipInfo
        return state.copy(zipInfo = zipInfo)
    }

    private fun applyZipValidation(items: Box2BoxSummaryItems): Any? {
        val validation = captured as ZipValidation
        val billingForm: Box2BoxBillingForm = items.billingForm
        // When the form has no zip field, it stays null and only the overall validity is
        // recomputed.
        val zip: FormFieldState? = items.billingForm.zip?.copy(error = validation.error, isValid = validation.isValid)
        val form = billingForm.copy(zip = zip)
        // Validity is recomputed from the whole updated form, so a valid zip does not make the
        // form valid while another field is still invalid.
        return items.copy(billingForm = form, isBillingFormValid = Box2BoxSummaryViewModel.isBillingFormValid(form))
    }

    private fun applyEmailValidation(items: Box2BoxSummaryItems): Any? {
        val validation = captured as EmailValidation
        val billingForm: Box2BoxBillingForm = items.billingForm
        // When the form has no email field, it stays null and the validation result is not stored
        // anywhere.
        val email: FormFieldState? = items.billingForm.email?.copy(error = validation.error, isValid = validation.isValid)
        val form = billingForm.copy(email = email)
        return items.copy(billingForm = form, isBillingFormValid = Box2BoxSummaryViewModel.isBillingFormValid(form))
    }

    private fun applyDeliveryForm(state: CartSummaryState): Any? {
        // A null form is allowed here and is stored as null.
        val form = captured as DeliveryForm?
        val summaryState = state.summaryState
        val summary = summaryState.dataOrNull()
        // If the summary has not loaded, the form is dropped and the state is returned as it was.
        val updatedState = if (summary != null) {
            val loadedState = summary as CartSummaryLoadedState
            // Without a delivery form the current delivery info is kept.
            val info: DeliveryInfo? = if (form == null) loadedState.deliveryInfo else null
            SuccessState(loadedState.copy(deliveryForm = form, deliveryInfo = info))
        } else {
            summaryState
        }
        return state.copy(summaryState = updatedState)
    }

    private fun collectSummary(collector: kotlinx.coroutines.flow.Flow<Any?>): Any? {
        val request = captured as Box2BoxSummaryRequest
        // The collector is wrapped in CollectorLambda 21 and passed to collectToState with the
        // request and Dispatchers.IO, and whatever collectToState returns becomes the result.
        return collectToState(CollectorLambda(collector, 21), request, kotlinx.coroutines.Dispatchers.IO)
    }

    override fun invoke(p1: Any?): Any? {
        // Kinds 13 and 14 pass p1 through uncast; every other kind casts it first, so a wrong
        // argument type throws before any update runs.
        return when (kind) {
            0 -> replaceItems(p1 as CartContent)
            1 -> addItem(p1 as CartContent)
            2 -> showAddressItems(p1 as SelectDeliveryAddressState)
            3 -> applyAlpha(p1 as u3.q0_2)
            4 -> showAvailability(p1 as GalsaLixState)
            5 -> selectPlace(p1 as GalsaLixState)
            6 -> showPlaces(p1 as GalsaLixState)
            7 -> projectionToString(p1 as re1.n_2)
            8 -> showCalculator(p1 as InstallmentCalculatorScreenState)
            9 -> applyCalculatorResult(p1 as InstallmentCalculatorScreenState)
            10 -> consumeIfMatching(p1 as h4.u_2)
            11 -> clearFlagIfTextEntered(p1 as l2.w_2)
            12 -> applyAddressResult(p1 as AddressBookState)
            13 -> notifyEntries(p1)
            14 -> forward(p1)
            15 -> clickAddress(p1 as DeliveryAddress)
            16 -> showReviews(p1 as GalleryState)
            17 -> showComplaints(p1 as ComplaintListState)
            18 -> showSearchResults(p1 as ComplaintListState)
            19 -> rotate(p1 as u3.q0_2)
            20 -> openFileChooser(p1 as WebChromeClient.FileChooserParams)
            21 -> applyQuickOrderResult(p1 as QuickOrderState)
            22 -> showQuickOrderSummary(p1 as QuickOrderState)
            23 -> dispatchDrag(p1 as h4.u_2)
            24 -> listUnavailableProducts(p1 as androidx.compose.foundation.lazy.LazyListScope)
            25 -> showZipInfo(p1 as ZipCodeState)
            26 -> applyZipValidation(p1 as Box2BoxSummaryItems)
            27 -> applyEmailValidation(p1 as Box2BoxSummaryItems)
            // Any kind outside 0 to 28, negatives included, falls through to collectSummary.
            28 -> applyDeliveryForm(p1 as CartSummaryState)
            else -> collectSummary(p1 as kotlinx.coroutines.flow.Flow<Any?>)
        }
    }
}
