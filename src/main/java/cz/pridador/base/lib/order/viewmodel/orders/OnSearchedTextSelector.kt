/*
 * Reads search text from a pair whose first element must be OnSearched.
 */
package cz.pridador.base.lib.order.viewmodel.orders

internal object OnSearchedTextSelector : (Pair<OrderIntent, Any?>) -> String {
    override fun invoke(event: Pair<OrderIntent, Any?>): String {
        return (event.first as OrderIntent.OnSearched).text
    }
}
