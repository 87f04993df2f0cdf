/*
 * Runs a one-time initialization whose progress is kept in a state flow. The state moves from
 * UNINITIALIZED to INITIALIZING and then to SUCCESS, or to FAILURE when the manifest value is
 * missing. Observers read it through stateView, and a mutex makes sure concurrent callers start
 * the work only once.
 */
package app.session.continuation

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class MapsInitializer {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    val state: MutableStateFlow<ChatDetailViewModel> = MutableStateFlow(ChatDetailViewModel.UNINITIALIZED)
    val stateView: StateFlow<ChatDetailViewModel> = state
    val initMutex: Mutex = Mutex()
    val version = "gmp_git_androidmapscompose_v6.12.2"

    suspend fun initialize(context: Context) {
        try {
            // Fast path without the lock, so calls made during or after initialization return at
            // once.
            if (state.value === ChatDetailViewModel.INITIALIZING) return
            if (state.value === ChatDetailViewModel.SUCCESS) return
            initMutex.lock()
            try {
                // The state is checked again under the mutex so only one caller claims the
                // transition, and a FAILURE state also returns here, so a failed run is never
                // retried.
                if (state.value !== ChatDetailViewModel.UNINITIALIZED) return
                state.value = ChatDetailViewModel.INITIALIZING
            } finally {
                initMutex.unlock()
            }

            withContext(mainDispatcher) {
                // Runs on the main thread and marks the initialization as finished.
                state.value = ChatDetailViewModel.SUCCESS
            }
        } catch (e: GooglePlayServicesMissingManifestValueException) {
            state.value = ChatDetailViewModel.FAILURE
            throw e  // Re-throw the exception as is.
        } catch (e: Exception) {
            // Any other error, coroutine cancellation included, resets the state so a later call
            // can start again.
            state.value = ChatDetailViewModel.UNINITIALIZED
            throw e
        }
    }
}
