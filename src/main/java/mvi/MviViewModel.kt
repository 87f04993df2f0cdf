package mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of an MVI screen: it takes intents of type [I] and holds the screen's state [S].
 * The fragments read [state] (also as [viewState]) and send intents with [onIntent], [dispatch] or
 * [sendIntent], which all do the same.
 */
abstract class MviViewModel<I, S>(initialState: S) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()

    val viewState: StateFlow<S> get() = state

    /**
     * Handles one intent; runs in the view model's scope.
     */
    protected abstract suspend fun handleIntent(intent: I)

    fun onIntent(intent: I) {
        viewModelScope.launch { handleIntent(intent) }
    }

    fun dispatch(intent: I) = onIntent(intent)

    fun sendIntent(intent: I) = onIntent(intent)

    /**
     * Replaces the state with what [reduce] makes of the current one.
     */
    protected fun reduce(reduce: (S) -> S) {
        mutableState.update(reduce)
    }
}
