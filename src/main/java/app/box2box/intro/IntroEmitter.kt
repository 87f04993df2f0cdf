/*
 * Turns each value emitted upstream into a state reducer and forwards that reducer to the wrapped
 * collector. The value itself is ignored. kind picks which IntroStateMapper branch the reducer
 * applies.
 */
package app.box2box.intro

import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.createReducer

class IntroEmitter(
    @JvmField val upstream: FlowCollector<Any?>,
    @JvmField val viewModel: Box2BoxIntroViewModel,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(kind){
            0->{
                val reducer = viewModel.createReducer(IntroStateMapper(viewModel, 0))
                upstream.emit(reducer)
            }
            else->{
                // Every kind other than 0 reaches this branch, not only 1.
                val reducer = viewModel.createReducer(IntroStateMapper(viewModel, 1))
                upstream.emit(reducer)
            }
        }

    }
}
