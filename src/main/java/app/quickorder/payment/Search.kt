/*
 * Quick-order action carrying the search text as its only payload.
 */
package app.quickorder.payment

data class Search(val searchText: String) : QuickOrderAction2()
