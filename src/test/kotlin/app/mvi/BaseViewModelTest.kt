package app.mvi

import app.connection.TaggedHolder
import app.messaging.StateHandle
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import execution.CommandExecutor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The MVI base as a screen uses it: intents sent with dispatch reach the screen's transform, their reducers fold
 * into the state from the restored one, each state is saved back, and a failing use case becomes an error state.
 */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    data class CountState(val count: Int = 0, val loading: Boolean = false, val message: String? = null)
    data class Add(val amount: Int) : Request
    data class Load(val code: String) : Request

    /** A screen's view model in the shape the app's screens have (counted intent streams, a saved handle). */
    class CountViewModel : BaseViewModel<CountState>(CountState()) {
        /** Holds the lookup of a good code until the test lets it answer. */
        val answer = CompletableDeferred<Unit>()
        private val load: suspend (Any?) -> Any? = { code ->
            if (code == "bad") error("Not found")
            answer.await()
            (code as String).length
        }

        override fun createInitialState(handle: StateHandle?, initialState: CountState): Pair<Any?, Any?> {
            val saved = (handle?.handle as? Map<*, *>)?.get("count") as? Int
            return Pair(Add(1), initialState.copy(count = saved ?: initialState.count))
        }

        override fun onStateRestored(handle: StateHandle?, state: CountState) {
            @Suppress("UNCHECKED_CAST")
            val saved = handle!!.handle as MutableMap<String, Any?>
            saved["count"] = state.count
        }

        override fun transform(requests: SharedFlow<Request>): Flow<*> {
            subscriptionCount.incrementAndGet()
            val adds = requests.ofType<Add>().map { add -> createReducer { copy(count = count + add.amount) } }
            subscriptionCount.incrementAndGet()
            @Suppress("UNCHECKED_CAST")
            val loads = requests.ofType<Load>().map { it.code }.applyUseCase(
                loadingUseCase(
                    load as (Any?, Any?) -> Any?, null,
                    { createReducer { copy(loading = true) } },
                    { length -> createReducer { copy(loading = false, message = "found $length") } },
                    { error -> createReducer { copy(loading = false, message = (error as Throwable).message) } },
                ),
            )
            return merge(adds, loads)
        }
    }

    data class NavState(override val sideEffect: SideEffect = SideEffect.doNothing()) : SideEffectViewState
    object Go : Request { override fun toString() = "Go" }

    /** A screen whose intent puts a navigation side effect into its state. */
    class NavViewModel : BaseViewModel<NavState>(NavState()) {
        override fun transform(requests: SharedFlow<Request>): Flow<*> {
            subscriptionCount.incrementAndGet()
            val open = object : SideEffect() {
                override fun consumeExecute(executor: CommandExecutor) {}
                override fun toString() = "open"
            }
            return requests.map { createReducer { copy(sideEffect = open) } }
        }
    }

    /** Runs what the view model's scope (the main thread) has queued. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun dispatchedIntentsFoldIntoTheRestoredStateAndAreSavedBack() {
        val saved = mutableMapOf<String, Any?>("count" to 10)
        val viewModel = CountViewModel()
        viewModel.start(StateHandle(saved), null)

        viewModel.dispatch(Add(2))
        viewModel.onIntent(Add(3))
        idle()

        assertEquals(16, viewModel.state.value.count)
        assertEquals(16, saved["count"])
    }

    @Test
    fun anActionAppliedThroughCollectAllIsKeptWhenTheNextIntentIsReduced() {
        val viewModel = CountViewModel()
        viewModel.start(null, null)
        idle()

        viewModel.collectAll(viewModel.scope, flowOf(viewModel.createReducer { copy(message = "direct") }))
        idle()
        viewModel.dispatch(Add(2))
        idle()

        assertEquals(CountState(3, false, "direct"), viewModel.state.value)
    }

    @Test
    fun aFailingUseCaseShowsItsErrorAndTheNextIntentStillRuns() {
        val saved = mutableMapOf<String, Any?>()
        val viewModel = CountViewModel()
        viewModel.start(StateHandle(saved), null)

        viewModel.dispatch(Load("bad"))
        idle()
        assertEquals(CountState(1, false, "Not found"), viewModel.state.value)
        viewModel.dispatch(Load("good"))
        idle()
        assertEquals(CountState(1, true, "Not found"), viewModel.state.value)
        viewModel.answer.complete(Unit)
        idle()

        assertEquals(CountState(1, false, "found 4"), viewModel.state.value)
    }

    @Test
    fun theLastIntentAndAnExecutableSideEffectAreWrittenToTheCrashReportKeys() {
        val keys = mutableListOf<Pair<Any?, Any?>>()
        val viewModel = NavViewModel()
        viewModel.start(null, TaggedHolder(16, { key: Any?, value: Any? -> keys.add(key to value) }))

        viewModel.dispatch(Go)
        idle()

        // The initial state's side effect is already consumed, so only the intent's one is written.
        assertEquals(listOf<Pair<Any?, Any?>>("last_intent" to "Go", "last_executable_side_effect" to "open"), keys)
    }
}
