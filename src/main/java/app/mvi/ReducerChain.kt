package app.mvi

class ReducerChain : Mapper {

    val reducers: MutableList<Mapper> = mutableListOf()

    /**
     * Applies the reducers in list order, each one receiving the state returned by the previous
     * one.
     */
    override fun transform(state: Response): Response {
        var currentState = state
        for (reducer in reducers) {
            currentState = reducer.transform(currentState)
        }
        // If the list is empty, the input state is returned unchanged.
        return currentState
    }

    override fun merge(other: Mapper): ReducerChain {
        return combineSequence(this, other)
    }

}

/**
 * A chain that runs [first], then [second]; chains are flattened so nesting does not grow.
 */
internal fun combineSequence(first: Mapper, second: Mapper): ReducerChain {
    val chain = ReducerChain()
    for (mapper in listOf(first, second)) {
        if (mapper is ReducerChain) chain.reducers.addAll(mapper.reducers) else chain.reducers.add(mapper)
    }
    return chain
}
