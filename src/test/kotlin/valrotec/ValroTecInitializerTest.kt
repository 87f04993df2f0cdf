/*
 * Starts a view model that appends every request it gets to its list state, runs the initializer
 * with a screen's params, drains the main looper so queued work runs, then checks that the state
 * holds exactly one view-initialized intent.
 */
package valrotec

import android.os.Looper
import app.mvi.BaseViewModel
import app.mvi.Request
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starting the checkout locker view sends its view model the view-initialized intent with the screen's params.
 */
@RunWith(RobolectricTestRunner::class)
class ValroTecInitializerTest {

    /** Keeps every intent it receives in its state. */
    class RecordingViewModel : BaseViewModel<List<Request>>(emptyList()) {
        override fun transform(requests: SharedFlow<Request>): Flow<*> {
            subscriptionCount.incrementAndGet()
            // Each request becomes a reducer that appends it, so the state lists intents in
            // arrival order.
            return requests.map { request -> createReducer { this + request } }
        }
    }

    @Test
    fun theViewInitializedIntentReachesTheViewModel() {
        val viewModel = RecordingViewModel()
        viewModel.start(null, null)
        val params = ValroTecParams.FromUri("locker://1")

        ValroTecInitializer(viewModel, params, null).invoke(null, null)
        // Runs the tasks queued on Robolectric's main looper, so the state is updated before the
        // assertion reads it.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ValroTecIntent.OnViewInitialized(params, null)), viewModel.state.value)
    }
}
