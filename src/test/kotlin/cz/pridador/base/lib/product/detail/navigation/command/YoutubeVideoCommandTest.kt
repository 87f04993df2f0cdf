/*
 * Drives YoutubeVideoCommand through an ActivityCommandExecutor on a Robolectric activity and
 * judges it by the intent the shadow activity records as started, or by the latest toast. The
 * shadow package manager only resolves what handles registers, and registrations stay for the rest
 * of the test. So the order of handles calls decides which intent the command can pick. Each test
 * gets a fresh instance with its own activity, so nothing registered in one test reaches another.
 */
package cz.pridador.base.lib.product.detail.navigation.command

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailVideo
import execution.ActivityCommandExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A product's video from the detail page: the video app opens it when installed, else the web player in a
 * browser, and with neither a toast tells that no app can open it.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeVideoCommandTest {

    /**
     * setup() takes the activity through create, start and resume, so its shadow can record
     * started activities and toasts can be shown from it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Shadow of this activity's package manager: an intent resolves here only if handles
     * registered an activity for it.
     */
    private val packages = shadowOf(activity.packageManager)
    private val video = ProductDetailVideo("abc123")

    /**
     * Registers a fake activity in package name for an ACTION_VIEW intent with exactly this URI;
     * both packageName and name are set on the ActivityInfo so the resolve info names a concrete
     * activity.
     */
    private fun handles(uri: String, name: String) = packages.addResolveInfoForIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = name; this.name = name } },
    )

    @Test
    fun theVideoAppIsPreferredAndTheWebPlayerIsTheFallback() {
        // Only the web player URL resolves at this point, so the command can only fall back to it.
        handles("https://www.youtube.com/watch?v=abc123", "browser")
        YoutubeVideoCommand(video).execute(ActivityCommandExecutor(activity))
        assertEquals("https://www.youtube.com/watch?v=abc123", shadowOf(activity).nextStartedActivity.dataString)

        // Now the video app's scheme resolves as well, while the web URL still does; the started
        // intent must be the app one. nextStartedActivity already consumed the first start, so it
        // cannot be read again here.
        handles("vnd.youtube://abc123", "videoapp")
        YoutubeVideoCommand(video).execute(ActivityCommandExecutor(activity))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("vnd.youtube://abc123", started.dataString)
    }

    @Test
    fun withNoAppToOpenItNothingStartsAndAToastTellsWhy() {
        // No resolver is registered in this test, so neither URI resolves.
        YoutubeVideoCommand(video).execute(ActivityCommandExecutor(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Could not find application to open.", ShadowToast.getTextOfLatestToast())
    }
}
