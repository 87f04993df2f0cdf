/*
 * Registers fake handlers in Robolectric's package manager and asks
 * ExternalBrowserOpener.findBrowserIntent for an intent to view a fixed URL. Each handler is
 * registered for a VIEW intent on a bare http URI and, unless told otherwise, also as its
 * package's launcher entry. The tests check the returned intent's action, target activity class
 * and data, and that the result is null when nothing is registered.
 */
package app.webview

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import app.eventlog2.ErrorLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opening a link outside the app (ExternalBrowserCommand): the default browser's activity gets the
 * link; when the system has no default (its chooser answers), a browser-like app is preferred over
 * the first handler; with no handler at all there is no intent.
 */
@RunWith(RobolectricTestRunner::class)
class ExternalBrowserOpenerTest {

    /**
     * Handlers registered below through this manager's shadow are what the opener resolves
     * against.
     */
    private val packageManager = RuntimeEnvironment.getApplication().packageManager
    private val opener = ExternalBrowserOpener(ErrorLogger(), packageManager)
    private val url = "https://shop.example/product/42?ref=app"

    /**
     * Builds a ResolveInfo whose activity and application info carry the same package name.
     */
    private fun handler(pkg: String, activity: String, launcher: Boolean = true): ResolveInfo {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = pkg
                name = activity
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            }
        }
        shadowOf(packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), info)
        if (launcher) {
            // Also registers the package as a launcher entry; the chooser-like handler in the
            // second test skips this step.
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg)
            shadowOf(packageManager).addResolveInfoForIntent(main, info)
        }
        return info
    }

    @Test
    fun theDefaultBrowserGetsTheLink() {
        handler("com.example.web", "com.example.web.Main")

        val intent = opener.findBrowserIntent(url)!!

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.example.web.Main", intent.component?.className)
        assertEquals(url, intent.data.toString())
    }

    @Test
    fun withoutADefaultABrowserLikeAppWinsAndNoHandlerGivesNothing() {
        // With nothing registered, no intent is expected.
        assertNull(opener.findBrowserIntent(url))

        // The system package with its resolver activity stands in for the chooser that answers
        // when no default is set.
        handler("android", "com.android.internal.app.ResolverActivity", launcher = false)
        handler("com.example.notes", "com.example.notes.Main")
        handler("org.mozilla.firefox", "org.mozilla.firefox.App")

        // The expected target is the third registered handler, not the second, even though the
        // second is the first handler after the chooser.
        val intent = opener.findBrowserIntent(url)!!

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("org.mozilla.firefox.App", intent.component?.className)
        assertEquals(url, intent.data.toString())
    }
}
