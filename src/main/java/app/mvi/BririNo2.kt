package app.mvi

class BririNo2(
    val baseViewModel: BaseViewModel<*>,
    val reducer: ((Any?, Any?) -> Any?)?,
    val mode: Int,
) : (Any?) -> Any? {
    /**
     * Mode 0 and 1 wrap the value in ResultReducer; any other mode treats the value as a Throwable
     * for ErrorReducer.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> baseViewModel.modifyState(resultReducer(value))
        1 -> baseViewModel.modifyState(resultReducer(value))
        else -> {
            // Throws ClassCastException if a non-Throwable reaches this branch.
            val e = value as Throwable
            baseViewModel.modifyState(resultReducer(e))
        }
    }

    /** The state function that applies [reducer] to the state and [value]; none keeps the state. */
    private fun resultReducer(value: Any?): (Any?) -> Any? = { state ->
        if (reducer != null) reducer.invoke(state, value) else state
    }
}
