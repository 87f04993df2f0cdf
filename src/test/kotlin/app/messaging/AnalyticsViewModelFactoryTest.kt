/*
 * Builds view models through AnalyticsViewModelFactory inside a real ViewModelProvider on a
 * Robolectric activity, so the provider supplies its creation extras, saved state included.
 * ScreenViewModel records the handle it is restored from, and its two subclasses let one test
 * register a restorer under a subclass while asking for the base class, and the other register
 * only an unrelated class.
 */
package app.messaging

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.connection.TaggedHolder
import app.mvi.BaseViewModel
import app.mvi.Request
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A screen's view model comes from the restorer registered for its class (or for a subclass of the class asked
 * for), built from the screen's arguments and started with the screen's saved state; an unregistered class fails.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsViewModelFactoryTest {

    open class ScreenViewModel(val args: Bundle?) : BaseViewModel<String>("initial") {
        var restoredFrom: Any? = null
        /**
         * Keeps the handle the factory passes in, so the test can check that it wraps a
         * SavedStateHandle; the initial state is returned unchanged with null as the pair's first
         * item.
         */
        override fun createInitialState(handle: StateHandle?, initialState: String): Pair<Any?, Any?> {
            restoredFrom = handle?.handle
            return Pair(null, initialState)
        }
        override fun transform(requests: SharedFlow<Request>): Flow<*> = emptyFlow<Any>()
    }

    class DetailViewModel(args: Bundle?) : ScreenViewModel(args)
    class OtherViewModel(args: Bundle?) : ScreenViewModel(args)

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val args = Bundle().apply { putString("orderId", "42") }

    /**
     * Each call wraps a fresh factory over the given restorer map, the fixed args bundle and a
     * TaggedHolder whose callback ignores every key and value.
     */
    private fun provider(factories: Map<Class<*>, ScreenRestorer>) = ViewModelProvider(
        activity.viewModelStore,
        AnalyticsViewModelFactory(factories, args, TaggedHolder(16, { _: String, _: String -> })),
        activity.defaultViewModelCreationExtras,
    )

    @Test
    fun theRegisteredRestorerBuildsTheViewModelFromTheArgsAndStartsIt() {
        // The restorer is given the factory's args and builds the subclass, which is registered
        // under DetailViewModel while ScreenViewModel is asked for.
        val viewModel = provider(mapOf(DetailViewModel::class.java to FunctionScreenRestorer { DetailViewModel(it as Bundle?) }))
            .get(ScreenViewModel::class.java)

        assertTrue(viewModel is DetailViewModel)
        assertSame(args, viewModel.args)
        assertTrue(viewModel.started)
        assertTrue(viewModel.restoredFrom is SavedStateHandle)
    }

    @Test
    fun aViewModelWithNoRestorerIsRefused() {
        val error = runCatching {
            provider(mapOf(OtherViewModel::class.java to FunctionScreenRestorer { OtherViewModel(it as Bundle?) }))
                .get(DetailViewModel::class.java)
        }.exceptionOrNull()
        // The expected message names the class that was asked for, not the one registered.
        assertEquals("Missing factory for ${DetailViewModel::class.java}", error?.message)
    }
}
