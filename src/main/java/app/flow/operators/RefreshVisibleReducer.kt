/*
 * Returns a copy of the given PaymentCardsViewState with refreshVisible set to true and every
 * other field unchanged.
 */
package app.flow.operators

object RefreshVisibleReducer : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
         val state = ((p1 as Any) as PaymentCardsViewState)
                 return state.copy(refreshVisible=true)
    }

}
