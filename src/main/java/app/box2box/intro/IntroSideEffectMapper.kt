/*
 * Maps values from the intro screen's streams to reducers, flow forwarders or dispatched intents,
 * with kind choosing the branch. Kinds 0 to 4 wrap the input in a reducer built by
 * viewModel.createReducer. Kinds 5 and 6 return an IntroFlowForwarder over the given flow. Kinds 7
 * and above send an intent to the view model and return Unit. Each branch casts p1 to the type it
 * expects, so a kind paired with the wrong input throws ClassCastException.
 */
package app.box2box.intro

import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroIntent
import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import additionalservices.view.ActionEvent
import additionalservices.view.SideEffectStateReducer
import kotlinx.coroutines.flow.Flow
import kotlin.Function1
import app.mvi.ChangeAddressEmitCont
import app.mvi.DocumentClickedEmitCont
import app.mvi.ErrorState2
import app.mvi.UiMarker
import app.mvi.createReducer
import navigation.reference.NavigationReference
import app.reducer.OneShotEventMapper
import app.coroutine2.BririNo
import app.resource.LocalizedText

class IntroSideEffectMapper(
    @JvmField val viewModel: Box2BoxIntroViewModel,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val value = p1 as UiMarker
                // DocumentClickedEmitCont is matched by equality as a single object and the other
                // two by type; those two reducers keep the matched value.
                when (value) {
                    DocumentClickedEmitCont -> viewModel.createReducer(OneShotEventMapper(5))
                    is ChangeAddressEmitCont -> viewModel.createReducer(BririNo(value, 1))
                    is ErrorState2 -> viewModel.createReducer(BririNo(value, 2))
                }
            }

            // Kinds 1 and 3 differ only in the number passed to SideEffectStateReducer, and kinds
            // 2 and 4 differ the same way with ActionEvent.
            1 -> {
                val event = p1 as SideEffect
                viewModel.createReducer(SideEffectStateReducer(event, 4))
            }

            2 -> {
                val message = p1 as LocalizedText
                viewModel.createReducer(ActionEvent(message, 8))
            }
            3 -> {
                val event = p1 as SideEffect
                viewModel.createReducer(SideEffectStateReducer(event, 5))
            }

            4 -> {
                val message = p1 as LocalizedText
                viewModel.createReducer(ActionEvent(message, 9))
            }
            5 -> {
                val flow = p1 as Flow<*>
                IntroFlowForwarder(flow, viewModel, 0)
            }
            6 -> {
                val flow = p1 as Flow<*>
                IntroFlowForwarder(flow, viewModel, 1)
            }
            7 -> {
                val action = p1 as AppAction
                val event = Box2BoxIntroIntent.OnSendClicked(action)
                viewModel.dispatch(event)
                Unit
            }
            else -> {
                val event = p1 as NavigationReference
                val action = Box2BoxIntroIntent.OnNavigationClicked(event)
                viewModel.dispatch(action)
                Unit
            }
        }
    }
}
