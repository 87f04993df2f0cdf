/*
 * Fills a lazy list scope with the rows of one of three delivery screens, chosen by kind: 0 for
 * confirming an address, 1 for delivery time, and any other value for selecting an address. Each
 * branch casts the shared view model and state to that screen's types, then switches on the data
 * holder: a loading row, the full content on success, an error row, or nothing when empty.
 * Handlers built on success wrap the view model so row callbacks reach it. Rows appear in the
 * order of the item calls, so moving a call moves the row on screen.
 */
package app.delivery.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import app.delivery.data.warningTextOf
import app.ui.compose.ComposeContentLambda
import app.ui.compose.ContentLambda
import app.ui.content.KeyAction
import app.comparison.ComposeLambda
import app.ui.content.DeliverySuggestHeader
import app.productdetail.ui.ContentSlot
import app.productdetail.ui.ItemLambda
import app.productdetail.ui.ListItemSelector
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.ConfirmDeliveryAddressItems
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.SelectDeliveryAddressItems
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliverySuggestState
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryTimeItems
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel
import app.mvi.BaseViewModel
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult

/**
 * viewModel and state are typed loosely and must match kind, because invoke casts them; for
 * example kind 1 with a SelectDeliveryAddressViewModel fails the view model cast with a
 * ClassCastException.
 */
class DeliveryScreenContent2(
    private val viewModel: BaseViewModel<*>,
    private val state: Any,
    private val kind: Int
) : (LazyListScope) -> Unit {
    /**
     * The opt-in is needed because the delivery-time branch calls stickyHeader, which belongs to
     * the experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {

        // Only 0 and 1 are matched exactly, so 2, -1 or any other number all render the
        // select-address rows.
        when (kind) {
            0 ->{
                val lazyListScope = scope
                // This cast checks only that state is a DataHolder; the type argument is erased,
                // so it is not checked here.
                val dataHolder = state as DataHolder<ConfirmDeliveryAddressItems>
                // Shadows the field with the narrowed type; this cast is checked at runtime and
                // throws if the view model belongs to another screen.
                val viewModel = viewModel as ConfirmDeliveryAddressViewModel

                when (dataHolder) {
                    // PrilaNorEmpty is compared as a single object and shows the loading row;
                    // EmptyDataHolder adds nothing.
                    PrilaNorEmpty -> {
                        // No key is given, so the list keys this row by its position.
                        lazyListScope.item(
                            content = confirmAddressLoading
                        )
                    }
                    is SuccessResult -> {
                        val item = dataHolder.data
                        // The handlers and fix action are created anew on each invoke, and each
                        // holds the narrowed view model, so row callbacks reach this screen's view
                        // model.
                        val streetChangeHandler = StreetChangeHandler(viewModel)
                        val cityChangeHandler = CityChangeHandler(viewModel)
                        val zipChangeHandler = ZipChangeHandler(viewModel)
                        val fixAction = ConfirmDeliveryAddressFixAction(viewModel)

                        // Fixed string keys let the list keep each field row's state when rows
                        // around it change; keys must stay unique across the whole list, so no new
                        // row may reuse street, city, zipCode or warning.
                        lazyListScope.item(
                            key = "street",
                            content = ComposeContentLambda(item, 10, streetChangeHandler)
                        )
                        lazyListScope.item(
                            key = "city",
                            content = ComposeContentLambda(item, 11, cityChangeHandler)
                        )
                        lazyListScope.item(
                            key = "zipCode",
                            content = ComposeContentLambda(item, 12, zipChangeHandler)
                        )
                        // The warning row exists only while the item carries a non-null warning,
                        // and the fix action is passed along with it.
                        item.warning?.let { warning ->
                            lazyListScope.item(
                                key = "warning",
                                content = ComposeLambda(warning, item, fixAction, 5)
                            )
                        }
                    }
                    is ErrorResult -> {
                        // On failure a single error row built on the view model replaces all field
                        // rows.
                        lazyListScope.item(
                            content = ConfirmAddressItemContent(viewModel)
                        )
                    }
                    is EmptyDataHolder<*> -> Unit
                }
            }
            1 -> {
                val lazyListScope = scope
                val dataHolder = state as DataHolder<DeliveryTimeItems>
                val viewModel = viewModel as DeliveryTimeViewModel

                when (dataHolder) {
                    PrilaNorEmpty -> {
                        lazyListScope.item(
                            content = deliveryTimeLoading
                        )
                    }
                    is SuccessResult -> {
                        val item = dataHolder.data
                        val deliverySearchTextHandler = DeliverySearchTextHandler(viewModel)
                        val deliveryZipSuggestHandler = DeliveryZipSuggestHandler(viewModel)
                        val deliveryTimeZipAction = DeliveryTimeZipAction(viewModel)
                        // Success always starts with the kind1 0 row and then the
                        // afterDeliveryTimeHeader row, whatever the suggestion state.
                        lazyListScope.item(
                            content = DeliveryTimeItemsContent(
                                item = item,
                                kind1 = 0
                            )
                        )

                        lazyListScope.item(
                            content = afterDeliveryTimeHeader
                        )

                        // A non-null warning adds a row with content index 1; the no-data warning
                        // further down uses index 2.
                        item.warning?.let { warning ->
                            lazyListScope.item(
                                content = ContentSlot(addressWarning = warning, contentIndex = 1)
                            )
                        }

                        // A null state also passes this test, since null is not an instance of
                        // Fixed; so the kind1 3 row shows for null, Suggestions, Selected and any
                        // other subtype, and is hidden only for Fixed.
                        if(item.deliverySuggestState !is DeliverySuggestState.Fixed) {
                            lazyListScope.item(
                                content = DeliveryTimeItemsContent(
                                    item = item,
                                    kind1 = 3
                                )
                            )
                        }

                        // Binding the state to a local lets each branch smart-cast it; the else
                        // branch covers null and any subtype not listed, and adds the kind1 4 row
                        // only when the item has addresses.
                        when (val currentDeliverySuggestState = item.deliverySuggestState) {
                            is DeliverySuggestState.Suggestions -> {
                                // The sticky header stays pinned at the top of the visible list
                                // while suggestion rows scroll under it, and it receives the
                                // search-text handler.
                                lazyListScope.stickyHeader(
                                    content = DeliverySuggestHeader(
                                        currentDeliverySuggestState,
                                        3,
                                        deliverySearchTextHandler
                                    )
                                )
                                // Suggestions carry their own data holder, so loading, success,
                                // error and empty are handled again for this nested list.
                                when (val suggestions = currentDeliverySuggestState.suggestions) {
                                    is PrilaNorEmpty -> {
                                        // While suggestions load, three rows built by
                                        // suggestionPlaceholder are laid out.
                                        lazyListScope.items(3, itemContent = suggestionPlaceholder)
                                    }
                                    is SuccessResult -> {
                                        val cities = suggestions.data
                                        val citiesFlow = cities.items
                                        // An empty result shows one empty-state row rather than a
                                        // list of zero rows.
                                        if (citiesFlow.isEmpty()) {
                                            lazyListScope.item(
                                                content = suggestionsEmpty
                                            )
                                        } else {
                                            // One row per city; key and content type are computed
                                            // per index from citiesFlow, and each row gets the
                                            // zip-suggest handler.
                                            lazyListScope.items(
                                                count = citiesFlow.size,
                                                key = KeyAction(ItemKeySelector(12), 14, citiesFlow),
                                                contentType = ListItemSelector(citiesFlow, 7),
                                                itemContent = ItemLambda(citiesFlow, 2, deliveryZipSuggestHandler)
                                            )
                                        }
                                    }
                                    is ErrorResult -> {
                                        lazyListScope.item(
                                            content = suggestionsError
                                        )
                                    }
                                    is EmptyDataHolder<*> -> Unit
                                }
                            }
                            is DeliverySuggestState.Selected -> {
                                // A chosen suggestion shows one row with the zip action, followed
                                // by the afterSelectedSuggestion row.
                                lazyListScope.item(
                                    content = ComposeContentLambda(currentDeliverySuggestState, 14, deliveryTimeZipAction)
                                )
                                lazyListScope.item(
                                    content = afterSelectedSuggestion
                                )
                            }
                            is DeliverySuggestState.Fixed -> {
                            }
                            else -> {
                                if (item.addresses.isNotEmpty()) {
                                    lazyListScope.item(
                                        content = DeliveryTimeItemsContent(
                                            item = item,
                                            kind1 = 4
                                        )
                                    )
                                }
                            }
                        }

                        // This trailing block runs only for null, Selected or Fixed; with
                        // Suggestions or any other subtype, the no-data warning, options, days and
                        // the four closing rows are all left out. Example: moving from Selected to
                        // Suggestions drops these rows and shows the search header instead.
                        if (
                            item.deliverySuggestState == null ||
                            item.deliverySuggestState is DeliverySuggestState.Selected ||
                            item.deliverySuggestState is DeliverySuggestState.Fixed
                        ) {
                            // When warningTextOf returns null, no no-data warning row is added.
                            warningTextOf(item.warningNoData)?.let { warning ->
                                lazyListScope.item(
                                    content = ContentSlot(addressWarning = warning, contentIndex = 2)
                                )
                            }

                            item.deliveryOptions?.let { deliveryOptions ->
                                lazyListScope.item(
                                    content = ContentLambda(7, deliveryOptions)
                                )
                            }
                            // takeIf drops an empty list as well as null, so the day section
                            // appears only with at least one day.
                            item.days?.takeIf { it.isNotEmpty() }?.let { days ->
                                lazyListScope.item(
                                    content = CheckoutSectionContent(days, 0)
                                )
                            }
                            // Whenever this block runs, the four closing rows follow in the order
                            // kind1 5, 6, 1, 2.
                            lazyListScope.item(
                                content = DeliveryTimeItemsContent(
                                    item = item,
                                    kind1 = 5
                                )
                            )
                            lazyListScope.item(
                                content = DeliveryTimeItemsContent(
                                    item = item,
                                    kind1 = 6
                                )
                            )
                            lazyListScope.item(
                                content = DeliveryTimeItemsContent(
                                    item = item,
                                    kind1 = 1
                                )
                            )
                            lazyListScope.item(
                                content = DeliveryTimeItemsContent(
                                    item = item,
                                    kind1 = 2
                                )
                            )
                        }
                    }
                    is ErrorResult -> {
                        // On failure the delivery-time screen shows only its error row.
                        lazyListScope.item(
                            content = DeliveryTimeItemContent(viewModel)
                        )
                    }
                    is EmptyDataHolder<*> -> Unit
                }
            }
            else ->{
                val lazyListScope = scope
                val dataHolder = state as DataHolder<SelectDeliveryAddressItems>
                val viewModel = viewModel as SelectDeliveryAddressViewModel

                when (dataHolder) {
                    PrilaNorEmpty -> {
                        lazyListScope.item(
                            content = selectAddressLoading
                        )
                    }
                    is SuccessResult -> {
                        val item = dataHolder.data
                        val searchTextChangedListener = SearchTextChangedListener(viewModel)
                        val selectUserAddressItem = SelectUserAddressItem(viewModel)
                        val addressClickHandler = AddressClickHandler(viewModel)

                        // The fixed key search lets the field's row keep its state as result rows
                        // below it come and go.
                        lazyListScope.item(
                            key = "search",
                            content = ComposeContentLambda(item, 17, searchTextChangedListener)
                        )
                        lazyListScope.item(
                            content = afterSearch
                        )
                        // While a search is loading, the loading row replaces everything below the
                        // search field: the zip warning, both address lists, their titles and the
                        // trailing rows.
                        if (item.searchLoading) {
                            lazyListScope.item(
                                content = searchLoading
                            )
                        } else {
                            // A non-null zipWarning adds a text row above the lists.
                            item.zipWarning?.let { warning ->
                                lazyListScope.item(
                                    content = CheckoutTextContent(warning, 0)
                                )
                            }
                            // The user-address title shows only when the filtered list has
                            // entries; when it is empty, items with count 0 below add no rows, but
                            // afterUserAddresses still follows.
                            if (item.filteredUserAddresses.isNotEmpty()) {
                                lazyListScope.item(
                                    key = "userAddressesTitle",
                                    content = userAddressesTitle
                                )
                            }
                            val userAddress = item.filteredUserAddresses

                            // Key and content type for each user address are both derived per
                            // index from the same list by different selectors, and each row gets
                            // the select-user-address handler.
                            lazyListScope.items(
                                count = userAddress.size,
                                key = KeyAction(ItemKeySelector(17), 19, userAddress),
                                contentType = KeyAction(ItemKeySelector(18), 20, userAddress),
                                itemContent = ItemLambda(userAddress, 5, selectUserAddressItem)
                            )


                            lazyListScope.item(
                                content = afterUserAddresses
                            )
                            // The addresses title needs both lists to be non-empty. Example: 0
                            // filtered user addresses and 4 addresses give four address rows with
                            // no title above them.
                            if (item.addresses.isNotEmpty() && item.filteredUserAddresses.isNotEmpty()) {
                                lazyListScope.item(
                                    key = "addressesTitle",
                                    content = addressesTitle
                                )
                            }
                            val addresses = item.addresses

                            // Each address row gets an AddressClickHandler, so when the row
                            // invokes it, OnAddressClicked with that address goes to the view
                            // model.
                            lazyListScope.items(
                                count = addresses.size,
                                key = KeyAction(ItemKeySelector(19), 21, addresses),
                                contentType = KeyAction(ItemKeySelector(20), 22, addresses),
                                itemContent = ItemLambda(addresses, 6, addressClickHandler)
                            )
                            // afterAddresses closes the success list even when both address lists
                            // are empty.
                            lazyListScope.item(
                                content = afterAddresses
                            )
                        }
                    }
                    is ErrorResult -> {
                        // On failure only the select-address error row is shown.
                        lazyListScope.item(
                            content = SelectDeliveryAddressItem(viewModel)
                        )
                    }
                    is EmptyDataHolder<*> -> Unit
                }
            }
        }
    }
}
