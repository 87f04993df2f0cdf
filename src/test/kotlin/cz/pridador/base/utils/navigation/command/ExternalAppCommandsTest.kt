/*
 * Runs DialPhoneCommand and OpenApplicationStoreCommand through an ActivityCommandExecutor on a
 * Robolectric activity. Each is judged by the intent the shadow activity records as started, or by
 * the toast shown instead. The dial command passes two checks that the shadow package manager
 * decides: the telephony feature flag, and whether some activity resolves the ACTION_DIAL intent.
 * Each test sets both up before executing, so the outcome depends only on that setup.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.dispatch.AuthUri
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
 * Commands that leave the app: dialing a shop's phone number (the dialer opens prefilled, or a toast tells why it
 * cannot) and opening the app's page in the store.
 */
@RunWith(RobolectricTestRunner::class)
class ExternalAppCommandsTest {

    /**
     * Fully set-up activity, so its shadow records started activities and toasts can be shown.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val packages = shadowOf(activity.packageManager)

    @Test
    fun theDialerOpensWithTheNumber() {
        // Telephony is reported present, and a dialer resolves exactly ACTION_DIAL with
        // tel:800123456, so both checks pass.
        packages.setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val dialer = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } }
        packages.addResolveInfoForIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:800123456")), dialer)

        // Given a bare number, the command must produce the tel: URI, tel:800123456.
        DialPhoneCommand("800123456").execute(ActivityCommandExecutor(activity))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:800123456", started.dataString)

        // a tel: link, as a web page hands it over, dials its number
        DialPhoneCommand(AuthUri.parse("tel:800123456")).execute(ActivityCommandExecutor(activity))
        // nextStartedActivity already consumed the first dial, so this read sees only the second
        // one.
        assertEquals("tel:800123456", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun withoutATelephoneModuleOrADialerNothingStartsAndAToastTellsWhich() {
        // The feature flag is off, so the command stops at the telephony check and the toast names
        // the missing module.
        packages.setSystemFeature(PackageManager.FEATURE_TELEPHONY, false)
        DialPhoneCommand("800123456").execute(ActivityCommandExecutor(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(
            "Your device does not have a telephone module needed to dial the number.",
            ShadowToast.getTextOfLatestToast(),
        )

        // Telephony is now present, but no dialer is registered in this test, so the resolve check
        // fails and the generic toast shows.
        packages.setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        DialPhoneCommand("800123456").execute(ActivityCommandExecutor(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Could not find application to open.", ShadowToast.getTextOfLatestToast())
        // Exactly two toasts: one per failed attempt, none extra.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun theStoreOpensOnTheAppsPage() {
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } }
        packages.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=cz.pridador.eshop")), store)

        OpenApplicationStoreCommand("cz.pridador.eshop").execute(ActivityCommandExecutor(activity))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=cz.pridador.eshop", started.dataString)
    }
}
