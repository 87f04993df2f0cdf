/*
 * Routes one callback value into the chat view model. The id picks a reducer, the untyped argument
 * is cast to the type that reducer needs, and the reducer is handed to viewModel.bririNo. A few
 * ids return viewModel.noChange instead. If the argument's type does not match its id, the cast
 * throws ClassCastException.
 */
package app.chat.detail

import app.dynamicform.effects.ActionLambda
import app.chat.output.ActiveChatStatus
import app.chat.output.ChatOutput
import app.chat.output.ChatStatus
import app.chat.output.ClosedChatStatus
import app.chat.output.WaitingChatStatus
import app.flow5.ErrorBririNo
import app.resourcestate.ResourceStateBase
import app.resource.LocalizedText
import app.serial.PayloadReducer
import app.flow21.SideEffectStateReducer
import app.flow18.BririNoFunction
import app.complaint3.StateTransform
import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration
import cz.pridador.base.api.chat.api.model.data.InputState
import cz.pridador.base.api.chat.api.model.data.TypingEvent
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

// Several view-model callbacks share this class; the id selects which one runs.
class ViewModelActionFunction(private val viewModel: ChatDetailViewModel, private val id: Int) : Function1<Any, Any> {
   /**
    * The result is whatever bririNo or noChange returns, so each caller must pair its id with the
    * matching value type.
    */
   override operator fun invoke(p1: Any): Any {
      // Ids 0 to 23 are handled explicitly; any other id falls to the else branch and is treated
      // as a ResourceStateBase for ChatErrorReducer with id 0.
      return when (id) {
         // Ids 0, 1, 3, 4, 14 and 19 all wrap a ResourceStateBase in BririNoFunction and differ
         // only in the inner id: 18, 19, 14, 17, 15 and 16.
         0 -> viewModel.bririNo(BririNoFunction(p1 as ResourceStateBase, 18))
         1 -> viewModel.bririNo(BririNoFunction(p1 as ResourceStateBase, 19))
         // Ids 2, 21, 22 and the else branch all build ChatErrorReducer, with inner ids 3, 1, 2
         // and 0.
         2 -> viewModel.bririNo(ChatErrorReducer(viewModel, p1 as ResourceStateBase, 3))
         3 -> viewModel.bririNo(BririNoFunction(p1 as ResourceStateBase, 14))
         4 -> viewModel.bririNo(BririNoFunction(p1 as ResourceStateBase, 17))
         5 -> viewModel.bririNo(SideEffectStateReducer(p1 as SideEffect, 5))
         // Ids 6 and 10 both use ChatLoadedReducer, so they also hide the progress dialog.
         6 -> viewModel.bririNo(ChatLoadedReducer(viewModel, p1 as LocalizedText, 1))
         7 -> viewModel.bririNo(PayloadReducer(2, p1 as ChatOutput))
         8 -> viewModel.bririNo(SideEffectStateReducer(p1 as SideEffect, 4))
         9 -> viewModel.bririNo(PayloadReducer(4, p1 as ChatInitConfiguration))
         10 -> viewModel.bririNo(ChatLoadedReducer(viewModel, p1 as LocalizedText, 0))
         // Here ErrorBririNo receives the view model, but for id 13 it is built without it.
         11 -> viewModel.bririNo(ErrorBririNo(viewModel, 1, p1 as Throwable))
         12 -> viewModel.bririNo(StateTransform(p1 as List<*>, 16))
         13 -> viewModel.bririNo(ErrorBririNo(22, p1 as Throwable))
         14 -> viewModel.bririNo(BririNoFunction(p1 as ResourceStateBase, 15))
         15 -> viewModel.bririNo(PayloadReducer(3, p1 as TypingEvent))
         16 -> viewModel.bririNo(PayloadReducer(1, p1 as InputState))
         // Ids 17 and 23 ignore the argument and return noChange.
         17 -> viewModel.noChange
         18 -> viewModel.bririNo(MapReducer(0, p1 as Map<*, *>))
         19 -> viewModel.bririNo(BririNoFunction(p1 as ResourceStateBase, 16))
         // This when covers the three ChatStatus objects. Only a closed chat dispatches
         // ActionLambda(23), and an active or waiting chat leaves the state unchanged.
         20 -> when (p1 as ChatStatus) {
            ClosedChatStatus -> viewModel.bririNo(ActionLambda(23))
            ActiveChatStatus, WaitingChatStatus -> viewModel.noChange
         }
         21 -> viewModel.bririNo(ChatErrorReducer(viewModel, p1 as ResourceStateBase, 1))
         22 -> viewModel.bririNo(ChatErrorReducer(viewModel, p1 as ResourceStateBase, 2))
         23 -> viewModel.noChange
         else -> viewModel.bririNo(ChatErrorReducer(viewModel, p1 as ResourceStateBase, 0))
      }
   }
}
