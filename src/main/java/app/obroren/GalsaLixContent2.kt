/*
 * Builds the rows of a lazy column for one of two screens, chosen by the constructor that was
 * used. The GalsaLixItems constructor sets kind 0, and invoking it on a CountedLazyListScope emits
 * the product, titles, zip or address entry, banners, place sorting and search, the places state
 * and partner places, with keyless holder items between them. The Box2BoxSummaryItems constructor
 * sets kind 1 and emits a fixed summary sequence into a plain LazyListScope. Callbacks are only
 * handed on to row content objects, so the list keeps no state of its own, and rows appear in the
 * order their item calls run.
 */
package app.obroren

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.subscription.ComposeContentLambda as SubscriptionComposeContentLambda
import app.productdetail.ui.ContentSlot
import app.ui.compose6.ComposeContentLambda as ComposeContentLambda6
import app.catalog.compose.ScreenContentLambda
import app.payment.ui2.FastCheckoutContentLambda
import app.ui4.CountedLazyListDefaults
import app.ui4.CountedLazyListScope
import app.box2box.ui.BillingFormSlot
import app.box2box.ui.MapComposables
import app.lists.ObjectRef1Item
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import app.navigation.compose.OrderComposables
import app.places.DeliveryPlaceItemContent
import complaint.guide.ui.ScreenContent
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces

/**
 * The callback slots are shared by both screens, so the same field can carry a different callback
 * depending on which public constructor filled it. Fields typed Function<Unit> hold either a
 * no-argument or a one-argument function, and invoke casts each back to the shape its kind
 * expects.
 */
class GalsaLixContent2 private constructor(
    val kind: Int,
    val items: Any,
    val productAction: (Any?) -> Unit,
    val zipAction: (Any?) -> Unit,
    val zipFormAction: (Any?) -> Unit,
    val placesSortAction: (Any?) -> Unit,
    val placeSearchAction: (Any?) -> Unit,
    val placesAction: (Any?) -> Unit,
    val addressLabelAction: () -> Unit,
    val addressAction: Function<Unit>,
    val placeSearchState: Function<Unit>,
    val placesErrorAction: Function<Unit>,
    val nextPlacesAction: Function<Unit>,
    val partnerPlacesAction: Function<Unit>,
) : (Any?) -> Unit {

    /**
     * Sets kind 1 and passes each callback to the slot of the same name. Here addressAction,
     * placeSearchState, placesErrorAction, nextPlacesAction and partnerPlacesAction take one
     * argument, which matches the (Any?) -> Unit casts in the kind-1 branch.
     */
    constructor(
        items: Box2BoxSummaryItems,
        productAction: (Any?) -> Unit,
        zipAction: (Any?) -> Unit,
        zipFormAction: (Any?) -> Unit,
        placesSortAction: (Any?) -> Unit,
        placeSearchAction: (Any?) -> Unit,
        placesAction: (Any?) -> Unit,
        addressAction: (Any?) -> Unit,
        placeSearchState: (Any?) -> Unit,
        placesErrorAction: (Any?) -> Unit,
        nextPlacesAction: (Any?) -> Unit,
        partnerPlacesAction: (Any?) -> Unit,
        addressLabelAction: () -> Unit,
    ) : this(1, items, productAction, zipAction, zipFormAction, placesSortAction, placeSearchAction,
            placesAction, addressLabelAction, addressAction, placeSearchState, placesErrorAction,
            nextPlacesAction, partnerPlacesAction)

    /**
     * Sets kind 0 and reorders its arguments into the primary slots, so callers must follow this
     * parameter order and not the other constructor's. The five Function<Unit> slots take no
     * argument here, which matches the () -> Unit casts in the kind-0 branch.
     */
    constructor(
        items: GalsaLixItems,
        productAction: (Any?) -> Unit,
        addressLabelAction: () -> Unit,
        zipAction: (Any?) -> Unit,
        zipFormAction: (Any?) -> Unit,
        addressAction: () -> Unit,
        placesSortAction: (Any?) -> Unit,
        placeSearchAction: (Any?) -> Unit,
        placeSearchState: () -> Unit,
        placesErrorAction: () -> Unit,
        placesAction: (Any?) -> Unit,
        nextPlacesAction: () -> Unit,
        partnerPlacesAction: () -> Unit,
    ) : this(0, items, productAction, zipAction, zipFormAction, placesSortAction, placeSearchAction,
            placesAction, addressLabelAction, addressAction, placeSearchState, placesErrorAction,
            nextPlacesAction, partnerPlacesAction)

    /**
     * The receiver is the list scope: kind 0 casts it to CountedLazyListScope and any other kind
     * to LazyListScope, so a receiver of the wrong type fails at once.
     */
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // This typed local shadows the Any field, so inside apply the bare name items
                // means this GalsaLixItems.
                val items = items as GalsaLixItems
                (receiver as CountedLazyListScope).apply {
                    // Each optional header adds its row only when its value is non-null. The
                    // title, description and second title add their trailing holder only together
                    // with that row, so a missing value drops both.
                    items.galsaLix.usedProduct
                        ?.let { usedProduct ->
                            item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-757078736, true, ScreenContentLambda(
                                                    usedProduct, 5, productAction)))
                        }
                    items.galsaLix.firstTitle
                        ?.let { firstTitle ->
                            item(
                                    "title",
                                    null,
                                    androidx.compose.runtime.internal.composableLambdaInstance(
                                            1244177449, true, ContentSlot(firstTitle, 7)))
                            item(
                                    null, null, ComposableLambdaHolder.afterTitle)
                        }
                    items.galsaLix.firstDescription
                        ?.let { firstDescription ->
                            item(
                                    "description",
                                    null,
                                    androidx.compose.runtime.internal.composableLambdaInstance(
                                            977769718, true, ScreenContentLambda(
                                                    firstDescription, 6, productAction)))
                            item(
                                    null, null, ComposableLambdaHolder.afterDescription)
                        }
                    items.galsaLix.secondTitle
                        ?.let { secondTitle ->
                            item(
                                    "secondTitle",
                                    null,
                                    androidx.compose.runtime.internal.composableLambdaInstance(
                                            66308395, true, ContentSlot(secondTitle, 8)))
                            item(
                                    null, null, ComposableLambdaHolder.afterSecondTitle)
                        }
                    // With showZip true, the zip form field is shown, and before it the address
                    // form label, but only when showSwitchToAddress is true and the label is
                    // non-null. Otherwise the delivery address row replaces both. For example,
                    // showZip true with showSwitchToAddress false gives only zipFormField,
                    // followed by afterAddress.
                    if (items.showZip) {
                        if (items.showSwitchToAddress) {
                            items.addressFormLabel
                                ?.let { addressFormLabel -> item(
                                            "addressFormLabel",
                                            null,
                                            androidx.compose.runtime.internal.composableLambdaInstance(
                                                    -97078424, true, ScreenContentLambda(
                                                            addressLabelAction, 7, addressFormLabel)))
                                    }
                        }
                        item("zipFormField",
                                null,
                                androidx.compose.runtime.internal.composableLambdaInstance(
                                                -758633107, true, ComposeContentLambda6(
                                                        items, zipAction, zipFormAction, 5)))
                    } else {
                        // DeliveryAddressItem kind 1 selects its address layout; the cast holds
                        // only because the GalsaLixItems constructor stored a no-argument
                        // addressAction.
                        item("galsaLixAddress",
                                null,
                                androidx.compose.runtime.internal.composableLambdaInstance(
                                                685192502, true, DeliveryAddressItem(
                                                        items, addressAction as () -> Unit, 1)))
                    }
                    // Added after both branches, so the address section always ends with this
                    // holder.
                    item(null, null, ComposableLambdaHolder.afterAddress)
                    items.galsaLix.dropShipmentBanner
                        ?.let { dropShipmentBanner ->
                            item(
                                    "dropShipmentBanner",
                                    null,
                                    androidx.compose.runtime.internal.composableLambdaInstance(
                                            -1961120560, true, SubscriptionComposeContentLambda(
                                                    22, dropShipmentBanner)))
                            item(
                                    null, null, ComposableLambdaHolder.afterDropShipmentBanner)
                        }
                    // The delivery banner row and its holder are added unconditionally.
                    item("addressDeliveryBanner",
                            null,
                            androidx.compose.runtime.internal.composableLambdaInstance(448620873, true, GalsaLixItemsLambda(items, 1)))
                    item(null, null, ComposableLambdaHolder.afterAddressDeliveryBanner)
                    items.sortOptions
                        ?.let { sortOptions -> item(
                                    "deliveryPlacesSort",
                                    null,
                                    androidx.compose.runtime.internal.composableLambdaInstance(
                                                    919768267, true, ScreenContentLambda(
                                                                    sortOptions, 8, placesSortAction)))
                                item(null, null, ComposableLambdaHolder.afterPlacesSort)
                        }
                    // The search row depends on showPlaceSearch, but the afterPlaceSearch holder
                    // is added either way.
                    if (items.showPlaceSearch) {
                        item("placeSearchKey",
                                null,
                                androidx.compose.runtime.internal.composableLambdaInstance(
                                                1836840804,
                                                true, ComposeContentLambda6(
                                                        items, placeSearchAction, placeSearchState as () -> Unit, 3)))
                    }
                    item(null, null, ComposableLambdaHolder.afterPlaceSearch)
                    // Exactly one branch adds rows for the places state: an error row wired to
                    // placesErrorAction, a single loading row, the places themselves, or nothing
                    // for EmptyDataHolder.
                    when (val state = items.placesState) {
                        is ErrorResult -> {
                            item("error",
                                    null,
                                    androidx.compose.runtime.internal.composableLambdaInstance(
                                            -562138170, true, OrderComposables(4, placesErrorAction as () -> Unit)))
                        }
                        PrilaNorEmpty -> item("loading",
                                            null,
                                            ComposableLambdaHolder.loading)
                        is SuccessResult -> {
                            // A SuccessResult whose data is not DeliveryPlaces fails this cast.
                            val deliveryPlaces =
                                state.data as DeliveryPlaces
                            // For example, 3 places with hasNext true yield selectedTextTitle,
                            // selectedTextDescription, beforePlaces, three place rows,
                            // beforeNextPlacesButton and nextPlacesButton, while an empty list
                            // yields only placesPlaceHolderView.
                            if (deliveryPlaces.places.list.isNotEmpty()) {
                                item("selectedTextTitle",
                                            null,
                                            ComposableLambdaHolder.selectedTextTitle)
                                item("selectedTextDescription",
                                            null,
                                            ComposableLambdaHolder.selectedTextDescription)
                                item(null, null, ComposableLambdaHolder.beforePlaces)
                                // The explicit this selects the scope's items function, because
                                // the local val named items would otherwise be taken as the call
                                // target. Each place row gets its key from ObjectRef1Item and its
                                // content from DeliveryPlaceItemContent wired to placesAction.
                                this.items(
                                            deliveryPlaces.places.list,
                                            ObjectRef1Item(21),
                                            CountedLazyListDefaults.contentType,
                                            androidx.compose.runtime.internal.composableLambdaInstance(
                                                    -1375998028, true, DeliveryPlaceItemContent(placesAction, 2)))
                                if (deliveryPlaces.hasNext) {
                                    item(null, null,
                                                    ComposableLambdaHolder.beforeNextPlacesButton)
                                    // DeliveryAddressItem kind 0 renders the button using the
                                    // loading flag from items, so nextPlacesAction must be a
                                    // no-argument function here.
                                    item("nextPlacesButton",
                                            null,
                                            androidx.compose.runtime.internal.composableLambdaInstance(
                                                            1579115259,
                                                            true, DeliveryAddressItem(items,
                                                                    nextPlacesAction as () -> Unit, 0)))
                                }
                            } else {
                                item("placesPlaceHolderView",
                                        null,
                                        ComposableLambdaHolder.placesPlaceHolderView)
                            }
                        }
                        is EmptyDataHolder<*> -> {}
                    }
                    // Added after every places state, including EmptyDataHolder.
                    item(null, null, ComposableLambdaHolder.afterPlaces)
                    // Partner places appear only when at least one availability exists. The
                    // expanded list and its holder come first, and only when
                    // isPartnerPlacesExpanded is true; the header row follows when its label is
                    // non-null, so a collapsed section shows the header alone.
                    if (items.galsaLix.partnerPickupPlaceAvailabilities.isNotEmpty()) {
                        if (items.isPartnerPlacesExpanded) {
                            item("deliveryPartnerPlaces",
                                    null,
                                    androidx.compose.runtime.internal.composableLambdaInstance(
                                                    1457877568, true, GalsaLixItemsLambda(items, 0)))
                            item(null, null, ComposableLambdaHolder.afterPartnerPlaces)
                        }
                        items.galsaLix.partnerPickupPlaceAvailabilitiesLabel
                            ?.let { partnerPickupPlaceAvailabilitiesLabel -> item(
                                        "deliveryPartnerPlaceHeader",
                                        null,
                                        androidx.compose.runtime.internal.composableLambdaInstance(
                                                        -2002211643,
                                                        true, ComposeContentLambda6(
                                                                partnerPickupPlaceAvailabilitiesLabel, items,
                                                                partnerPlacesAction as () -> Unit, 4)))}
                    }
                    // Always the last row of the kind-0 list.
                    item(null, null, ComposableLambdaHolder.bottom)
                }
            }
            else -> {
                // Kind 1 uses the standard LazyListScope item with named arguments. LazyListScope
                // requires keys to be unique within the list, and each key string below appears
                // once.
                val items = items as Box2BoxSummaryItems
                val scope = receiver as LazyListScope
                scope.item(
                        key = "recipientTitle",
                        content =
                                MapComposables.recipientTitle)
                scope.item(content = MapComposables.afterRecipientTitle)
                scope.item(
                        key = "summaryInfo",
                        content =
                                androidx.compose.runtime.internal.composableLambdaInstance(-168747049, true, ComposeContentLambda6(items,
                                                productAction, zipAction, 25)))
                // The billing form row is always added. It receives the remaining callbacks cast
                // back to one-argument functions, which holds only for the Box2BoxSummaryItems
                // constructor.
                scope.item(
                        key = "billingForm",
                        content =
                                androidx.compose.runtime.internal.composableLambdaInstance(664183512, true, BillingFormSlot(items, zipFormAction,
                                                placesSortAction, placeSearchAction, placesAction,
                                                addressAction as (Any?) -> Unit,
                                                placeSearchState as (Any?) -> Unit,
                                                placesErrorAction as (Any?) -> Unit,
                                                nextPlacesAction as (Any?) -> Unit,
                                                partnerPlacesAction as (Any?) -> Unit, 0)))
                // The extra holder appears only when the billing form is hidden; billingFormText
                // follows in both cases.
                if (!items.showBillingForm) {
                    scope.item(content = MapComposables.afterHiddenBillingForm)
                }
                scope.item(
                        key = "billingFormText",
                        content = androidx.compose.runtime.internal.composableLambdaInstance(1497114073, true, FastCheckoutContentLambda(items,
                                        21, addressLabelAction)))
                scope.item(content = MapComposables.afterBillingFormText)
                scope.item(
                        key = "prices",
                        content =
                                androidx.compose.runtime.internal.composableLambdaInstance(-1131992101, true, ScreenContent(19, items)))
                scope.item(content = MapComposables.afterPrices)
                scope.item(key = "paymentInfo",
                        content = MapComposables.paymentInfo)
                scope.item(content = MapComposables.afterPaymentInfo)
                // FastCheckoutContentLambda is reused through its other constructor, given
                // productAction where billingFormText was given addressLabelAction.
                scope.item(
                        key = "agreementInfo",
                        content =
                                androidx.compose.runtime.internal.composableLambdaInstance(-959604712, true, FastCheckoutContentLambda(22, items,
                                                productAction)))
            }
        }
    }
}
