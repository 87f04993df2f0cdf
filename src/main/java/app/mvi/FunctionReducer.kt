package app.mvi

import app.promo.combineSequence

class FunctionReducer(
    private val action: (Response) -> Response
) : Mapper {
    override fun transform(state: Response): Response {
        // The result depends only on the wrapped function.
        return action(state)
    }

    override fun then(other: Mapper): ReducerChain {
        // Chaining builds a sequence where this reducer runs before the other one.
        return combineSequence(this, other)
    }
}
