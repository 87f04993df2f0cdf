/*
 * Runs NoneTransition and CrossFadeTransition against a TransitionTarget that records what its
 * onSuccess receives. Each uses a SuccessResult built by hand, so no image is loaded. The target
 * reports no current drawable, so a cross-fade starts from nothing.
 */
package imageloader

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transition.TransitionTarget
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A finished image load hands its drawable to the target, shown at once or as a cross-fade. */
@RunWith(RobolectricTestRunner::class)
class TransitionTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set only by onSuccess; stays null if a transition never reaches the target.
     */
    private var shown: Drawable? = null
    private val target = object : TransitionTarget {
        override val view = View(context)
        // No current drawable, so the cross-fade has no old image to fade out.
        override val drawable: Drawable? get() = null
        override fun onSuccess(result: Drawable) {
            shown = result
        }
    }
    private val image = ColorDrawable()
    /**
     * The URL is only request data and is never fetched; the result is constructed directly with
     * NETWORK as its source.
     */
    private val result = SuccessResult(image, ImageRequest.Builder(context).data("https://shop.test/a.png").build(), DataSource.NETWORK)

    @Test
    fun aLoadedImageReachesTheTargetWithoutTransition() {
        // Without a transition, the target must receive the very same drawable instance.
        NoneTransition(target, result).run()
        assertSame(image, shown)
    }

    @Test
    fun aLoadedImageReachesTheTargetAsACrossFade() {
        // 100 is passed as the duration; the target receives a CrossfadeDrawable instead of the
        // image itself.
        CrossFadeTransition(target, result, 100).run()
        assertTrue(shown is CrossfadeDrawable)
    }
}
