package app.mvi

import app.intent.payment.ErrorReducer

class BririNo2(
    val baseViewModel: BaseViewModel,
    val reducer: ((Any?, Any?) -> Any?)?,
    val mode: Int,
) : (Any?) -> Any? {
    /**
     * Mode 0 and 1 wrap the value in ResultReducer; any other mode treats the value as a Throwable
     * for ErrorReducer.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> baseViewModel.modifyState(ResultReducer(0, value, reducer))
        1 -> baseViewModel.modifyState(ResultReducer(1, value, reducer))
        else -> {
            // Throws ClassCastException if a non-Throwable reaches this branch.
            val e = value as Throwable
            baseViewModel.modifyState(ErrorReducer(reducer, 29, e))
        }
    }
}
