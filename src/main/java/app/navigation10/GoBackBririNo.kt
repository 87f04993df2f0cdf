/*
 * Reducer that returns a copy of the state with GoBackCommand as its side effect and every other
 * field unchanged.
 */
package app.navigation10

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackBririNo : (CommodityBenchmarkViewState) -> CommodityBenchmarkViewState {
    override fun invoke(state: CommodityBenchmarkViewState): CommodityBenchmarkViewState {
        return state.copy(sideEffect = GoBackCommand())
    }
}
