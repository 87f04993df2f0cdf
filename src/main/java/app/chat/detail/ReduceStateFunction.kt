/*
 * Two-argument reducer that ignores its output value and sets the state's side effect from router
 * through HashHelper, choosing which effect by id.
 */
package app.chat.detail

import auth.callback.IdentityNavigationRouter
import app.utils.hash.HashHelper

class ReduceStateFunction(private val router: IdentityNavigationRouter, private val id: Int) : Function2<ChatViewState, Any, ChatViewState> {
   override fun invoke(state: ChatViewState, output: Any): ChatViewState {
      // Id 0 yields dismissEffect, and every other id yields sideEffect.
      return when (id) {
         0 -> state.copy(sideEffect = HashHelper.dismissEffect(router))
         else -> state.copy(sideEffect = HashHelper.sideEffect(router))
      }
   }
}
