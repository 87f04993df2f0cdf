package app.mvi

class FunctionReducer(
    private val action: (Any?) -> Any?
) : Mapper {
    override fun transform(state: Response): Response {
        // The result depends only on the wrapped function.
        return action(state) as Response
    }

    /** Applies the wrapped function to a state of any type. */
    fun reduce(state: Any?): Any? = action(state)

    override fun merge(other: Mapper): ReducerChain {
        // Chaining builds a sequence where this reducer runs before the other one.
        return combineSequence(this, other)
    }
}
