package cz.pridador.base.delegate.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.mvi.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A screen's rendering runs in the started scope: it stops when the screen is stopped (another screen on top, the
 * app in the background) and starts again when the screen comes back.
 */
@RunWith(RobolectricTestRunner::class)
class MviFragmentTest {

    class Screen : MviFragment<Any, Any>() {
        override val viewModel: BaseViewModel<*> get() = error("not used")
        var renders = 0

        override fun startRendering(scope: CoroutineScope) {
            scope.launch { renders++ }
        }
    }

    @Test
    fun renderingStartsAgainWhenTheScreenComesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = Screen()
        activity.get().supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.renders)

        activity.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, screen.renders)
    }
}
