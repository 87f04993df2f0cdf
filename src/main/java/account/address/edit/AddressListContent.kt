/*
 * Fills a lazy list in one of two layouts, picked by which constructor built the object. Both
 * constructors store unlike inputs in the shared payload and extra fields, and invoke casts them
 * back according to variant. The address layout adds a header and then, by resource state,
 * placeholders, an optional zip row with address rows, an error item or an empty item. The order
 * layout always adds a search field. It then adds the full active and archive sections when not
 * selectable and the list has loaded, or search results when selectable. A paging item is added
 * when more pages remain.
 */
package account.address.edit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import cz.pridador.base.lib.account.model.address.data.SelectableDeliveryAddress
import cz.pridador.base.lib.account.model.address.data.ZipInfo
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListItems
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder
import cz.pridador.base.utils.action.model.data.PaginatedList
import resource.Empty
import cz.pridador.base.utils.repository.model.data.ResourceState.Error
import cz.pridador.base.utils.repository.model.data.ResourceState.Loading
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.ResourceState.Success

/**
 * Lazy list content: [variant] 0 builds the address list, any other value
 * builds the Box2Box order list with its search results.
 */
public class AddressListContent : (LazyListScope) -> Unit {
   /**
    * The first constructor sets 0 and the second sets 1, so invoke's else branch is the order
    * layout.
    */
   val variant: Int
   val state: ResourceState<*>
   val isSelectable: Boolean
   /**
    * Holds a ZipInfo? in variant 0 and the search ResourceState? in variant 1. Storing anything
    * else here makes the cast in invoke fail.
    */
   val payload: Any?
   val actionCallback: () -> Unit
   val childrenLambda: (Any?) -> Unit
   val selectCallback: (Any?) -> Unit
   val confirmCityDialogLambda: (Any?) -> Unit
   val primaryCallback: (Any?) -> Unit
   val secondaryCallback: (Any?) -> Unit
   /**
    * Holds the onErrorDismiss lambda in variant 0 and the query string in variant 1.
    */
   val extra: Any?

   public constructor(
      state: ResourceState<*>,
      isSelectable: Boolean,
      zipInfo: ZipInfo?,
      actionCallback: () -> Unit,
      childrenLambda: (Any?) -> Unit,
      selectCallback: (Any?) -> Unit,
      confirmCityDialogLambda: (Any?) -> Unit,
      primaryCallback: (Any?) -> Unit,
      secondaryCallback: (Any?) -> Unit,
      onErrorDismiss: () -> Unit
   ) {
      variant = 0
      this.state = state
      this.isSelectable = isSelectable
      payload = zipInfo
      this.actionCallback = actionCallback
      this.childrenLambda = childrenLambda
      this.selectCallback = selectCallback
      this.confirmCityDialogLambda = confirmCityDialogLambda
      this.primaryCallback = primaryCallback
      this.secondaryCallback = secondaryCallback
      extra = onErrorDismiss
   }

   public constructor(
      isSelectable: Boolean,
      state: ResourceState<*>,
      searchState: ResourceState<*>?,
      query: String,
      childrenLambda: (Any?) -> Unit,
      selectCallback: (Any?) -> Unit,
      confirmCityDialogLambda: (Any?) -> Unit,
      primaryCallback: (Any?) -> Unit,
      secondaryCallback: (Any?) -> Unit,
      actionCallback: () -> Unit
   ) {
      variant = 1
      this.isSelectable = isSelectable
      this.state = state
      payload = searchState
      extra = query
      this.childrenLambda = childrenLambda
      this.selectCallback = selectCallback
      this.confirmCityDialogLambda = confirmCityDialogLambda
      this.primaryCallback = primaryCallback
      this.secondaryCallback = secondaryCallback
      this.actionCallback = actionCallback
   }

   public override operator fun invoke(scope: LazyListScope) {
      when (variant) {
         0 -> {
            val zipInfo = payload as ZipInfo?
            val onErrorDismiss = extra as () -> Unit
            // The header is added before the state check, so it shows in the loading, success,
            // error and empty states alike.
            scope.item { AddressListHeader() }
            val addressesState = state
            when (addressesState) {
               is Loading -> scope.items(3) { AddressItemPlaceholder() }
               is Success -> {
                  // Generic type arguments are erased at runtime, so only the List type is checked
                  // here. A list holding other elements fails only when an item is read.
                  val addresses = addressesState.data as List<SelectableDeliveryAddress>
                  if (zipInfo != null) {
                     // The zip info row goes above the address rows and appears only when zipInfo
                     // is not null.
                     scope.item { ZipInfoItem(zipInfo, actionCallback) }
                  }
                  // Rows are keyed by address id, and Compose lazy lists reject duplicate keys, so
                  // ids must be unique within the list.
                  scope.items(addresses, key = { it.address.id }) { address ->
                     AddressItem(address, isSelectable, childrenLambda, selectCallback, confirmCityDialogLambda)
                  }
               }
               is Error -> {
                  val error = addressesState.error
                  scope.item { AddressListError(error, primaryCallback, secondaryCallback, onErrorDismiss) }
               }
               is Empty -> scope.item { AddressListEmpty() }
            }
         }
         else -> {
            val searchState = payload as ResourceState<*>?
            val query = extra as String
            // The search field has a fixed key and is added in every state, before any of the
            // conditional sections.
            scope.item(key = "search") { OrderSearchField(query, childrenLambda) }
            // For example, with isSelectable false and state Success the whole order overview is
            // built. With isSelectable true this block is skipped even if state has loaded.
            if (!isSelectable && state is Success) {
               val listItems = state.data as Box2BoxListItems
               val testInfo = listItems.testInfo
               // The test info card and its spacer appear only when testInfo is present.
               if (testInfo != null) {
                  scope.item { TestInfoCard(testInfo, selectCallback) }
                  scope.item { SectionSpacer() }
               }
               scope.item(key = "send") { SendOrderSection(confirmCityDialogLambda, listItems) }
               scope.item { SectionSpacer() }
               // When there are no active orders, the items call below adds no rows, so only this
               // message shows for the section.
               if (listItems.activeOrders.isEmpty()) {
                  scope.item(key = "emptyActive") { EmptyActiveOrders() }
               }
               val activeOrders: List<Box2BoxListOrder> = listItems.activeOrders
               scope.items(activeOrders, key = { it.id }, contentType = { "activeOrder" }) { order ->
                  OrderItem(order, primaryCallback, selectCallback)
               }
               scope.item { SectionSpacer() }
               scope.item(key = "archiveTitle") { ArchiveTitle(listItems, secondaryCallback) }
               scope.item { SectionSpacer() }
               if (listItems.archiveOrders.values.isEmpty()) {
                  scope.item(key = "emptyArchive") { EmptyArchiveOrders() }
               }
               val archiveOrders: List<Box2BoxListOrder> = listItems.archiveOrders.values
               // Archive, search and placeholder rows have no key, so Compose tracks them by
               // position.
               scope.items(archiveOrders, contentType = { "archiveOrder" }) { order ->
                  ArchiveOrderItem(order, primaryCallback, selectCallback, listItems, actionCallback)
               }
            }
            // Search results are shown only in selectable mode. If searchState is still Loading,
            // the placeholders below show instead.
            if (isSelectable && searchState is Success) {
               val results = searchState.data as PaginatedList<Box2BoxListOrder>
               val foundOrders: List<Box2BoxListOrder> = results.values
               scope.items(foundOrders, contentType = { "searchOrder" }) { order ->
                  SearchOrderItem(order, primaryCallback, selectCallback, results, actionCallback)
               }
               // The empty-results message is added after the result rows, which number zero in
               // that case.
               if (results.values.isEmpty()) {
                  scope.item(key = "emptySearch") { EmptySearchResults() }
               }
            }
            if (isSelectable && searchState is Loading) {
               scope.items(3) { OrderItemPlaceholder() }
            }
            // && binds tighter than ||, so this reads as two alternatives. Example: isSelectable
            // true and searchState Success with hasNext true appends the paging item whatever
            // state holds.
            if (!isSelectable && state is Success
               && (state.data as Box2BoxListItems).archiveOrders.hasNext
               || isSelectable && searchState is Success && (searchState.data as PaginatedList<*>).hasNext) {
               scope.item(key = "pagingLoading") { PagingLoadingItem() }
            }
         }
      }
   }
}
