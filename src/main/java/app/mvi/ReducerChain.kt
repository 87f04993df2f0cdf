package app.mvi

import app.promo.combineSequence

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

    override fun then(other: Mapper): ReducerChain {
        return combineSequence(this, other)
    }

}
