/*
 * Runs DeviceInfoProvider.buildDevice over a DeviceRepositoryImpl wired from fakes: a fixed
 * landscape screen configuration, a fixed secure id, the Robolectric package manager and content
 * resolver, a no-NFC state and an in-memory settings callback. The test computes the expected MD5
 * hex itself from the Build values and an ANDROID_ID it writes into the content resolver. The
 * settings callback is the state shared by the two builds: the first build writes the hash into
 * it, and the second build, after ANDROID_ID changes, must read that hash back instead of
 * computing a new one.
 */
package app.device

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.android.gms.common.GooglePlayServicesUtilLight
import org.robolectric.Shadows.shadowOf
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.bridge.AppContextHolder
import app.cache.Supplier2
import app.marker2.DeviceRepositoryImpl
import app.permission.AppProvider
import app.session.UserSession
import app.settings4.Callback
import app.system.SystemServiceProvider
import cz.pridador.base.api.configuration.api.model.Configuration
import cz.pridador.base.api.configuration.api.model.ScreenOrientation
import cz.pridador.base.api.configuration.api.model.ScreenSize
import cz.pridador.base.api.device.model.DeviceSettings
import cz.pridador.base.api.device.model.Platform
import cz.pridador.base.lib.device.model.NfcAdapterState
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The device description sent to the server: its id hash is MD5 of "<maker>_<model>_<ANDROID_ID>", stored in the
 * device settings once and reused afterwards; the repository's secure id and serial reach their own fields.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoProviderTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * In-memory device settings whose hash starts as null, so the first build has to compute one;
     * stored is read after the build to see what was written back.
     */
    private val settings = object : Callback {
        var stored: Any? = DeviceSettings(hashDeviceSecureId = null)
        override fun getValue(): Any? = stored
        override fun setValue(obj: Any?) { stored = obj }
    }
    /**
     * Wraps a fixed value as a Supplier2, so each repository dependency returns the same object on
     * every get.
     */
    private fun supplier(value: Any?) = object : Supplier2 { override fun get(): Any? = value }
    private val repository = DeviceRepositoryImpl(
        screenInfo = object : UserSession {
            // The only screen information the repository gets; the AndroidTablet assertion below
            // is expected from this configuration.
            override fun current() =
                Configuration(ScreenSize(1600, 800f), ScreenSize(2560, 1280f), ScreenOrientation.Landscape, true, false, null, null, null)
        },
        contextHolder = object : SystemServiceProvider {
            override val appContext = AppContextHolder(context, 2)
            // Checked at the end of the test to reach device.secureId() unchanged.
            override fun secureId(): String? = "secure-9"
        },
        packageManager = supplier(context.packageManager),
        contentResolver = supplier(context.contentResolver),
        nfcState = supplier(NfcAdapterState.NotAvailable),
        deviceSettings = supplier(settings),
        installationRepository = object : AppProvider { override fun getApp() = error("ANDROID_ID is set") },
    )

    @Test
    fun theDeviceIdHashIsMadeOnceFromMakerModelAndAndroidIdAndTheIdsReachTheirFields() {
        // the Play services check reads the version tag the app's manifest declares
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.metaData =
            Bundle().apply { putInt("com.google.android.gms.version", GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) }
        // Must be written before the first build, since the hash is made from it at that point.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        val provider = DeviceInfoProvider(repository, DeviceContext(context))

        val device = provider.buildDevice()

        // MD5 over the UTF-8 bytes, formatted as two lowercase hex digits per byte (0x0a gives
        // "0a"), which gives a 32-character string.
        val expected = MessageDigest.getInstance("MD5").digest("${Build.MANUFACTURER}_${Build.MODEL}_a1b2".toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals(expected, device.hashDeviceSecureId)
        // The computed hash is also written back into the settings as a DeviceSettings holding
        // only that hash.
        assertEquals(DeviceSettings(expected), settings.stored)
        assertEquals(Platform.AndroidTablet, device.platform)
        assertEquals("secure-9", device.secureId())
        assertEquals(repository.getSerialNumber(), device.serialNumber())
        // NfcAdapterState.NotAvailable from the supplier gives false here.
        assertFalse(device.isNfcAvailable())

        // a stored hash is kept even when the id it came from changes
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "other")
        // Same provider and same settings object; only the ANDROID_ID in the content resolver
        // differs from the first build.
        assertEquals(expected, provider.buildDevice().hashDeviceSecureId)
    }
}
