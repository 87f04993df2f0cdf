package app.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the intent that [intent] builds into this view model's pipeline from [scope] (the
 * fragments pass their started scope): the intent is built when the coroutine runs, and the send
 * suspends on the rendezvous channel until the pipeline takes it, as [BaseViewModel.dispatch] does.
 */
fun BaseViewModel<*>.sendIntent(scope: CoroutineScope, intent: () -> Request) {
    scope.launch { intents.send(intent()) }
}
