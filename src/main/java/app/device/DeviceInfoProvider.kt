/*
 * Assembles a Device snapshot from build constants, repository-held settings, system settings and
 * package queries. Fixed values are read eagerly in buildDevice. Checks that may change, such as
 * connectivity or accessibility, are passed as DeviceProbe callbacks that read the system only
 * when called. The hashed device id is computed on the first build and written back to the device
 * settings, so later builds reuse it.
 */
package app.device

import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.marker2.DeviceRepository
import app.marker2.DeviceRepositoryImpl
import app.settings4.Callback
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.security.MessageDigest
import cz.pridador.base.api.device.model.Device
import cz.pridador.base.api.device.model.DeviceSettings
import cz.pridador.base.api.device.model.Platform
import androidx.core.os.ConfigurationCompat

/**
 * Builds the [Device] description from build constants, the [repository] and Google Play services availability.
 */
class DeviceInfoProvider(
    val repository: DeviceRepository,
    val googleServicesProvider: DeviceContext,
) {
    /**
     * Splits the comma-joined system locale tags into a list, so "cs-CZ,en-US" becomes ["cs-CZ",
     * "en-US"]; this is computed once per provider.
     */
    val languages = lazy { ConfigurationCompat.getLocales(android.content.res.Resources.getSystem().configuration).toLanguageTags().split(",") }
    /**
     * Each value is read from the repository on first access only; probes 5 and 6 return these
     * cached values.
     */
    val secureId = lazy(repository::getSecureId)
    val serialNumber = lazy(repository::getSerialNumber)

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    fun buildDevice(): Device {
        // Build fields may be null, so each one falls back to "unknown"; model and manufacturer
        // get their fallback only when they are passed to Device.
        val release = Build.VERSION.RELEASE ?: "unknown"
        val model = Build.MODEL
        val device = Build.DEVICE ?: "unknown"
        val manufacturer = Build.MANUFACTURER
        // Requires the concrete DeviceRepositoryImpl; any other repository makes this cast throw.
        val repo = repository as DeviceRepositoryImpl
        val hasCamera = (repo.packageManager.get() as PackageManager).hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        val platform = if (repo.screenInfo.current().isLargeScreen) Platform.AndroidTablet else Platform.AndroidPhone
        var hashDeviceSecureId = ((repo.deviceSettings.get() as Callback).value as DeviceSettings).hashDeviceSecureId
        if (hashDeviceSecureId == null) {
            // Derives the device id hash once and stores it in the settings.
            val androidId = Settings.Secure.getString(repo.contentResolver.get() as ContentResolver, Settings.Secure.ANDROID_ID)
            // A null ANDROID_ID is replaced by the installation id. For example, manufacturer M,
            // model X and id 42 give "M_X_42", which is hashed to 32 lowercase hex characters.
            val rawId = "${manufacturer}_${model}_${androidId ?: repo.installationRepository.getApp().installationId}"
            hashDeviceSecureId = MessageDigest.getInstance("MD5").digest(rawId.encodeToByteArray()).toHexString()
            (repo.deviceSettings.get() as Callback).value = ((repo.deviceSettings.get() as Callback).value as DeviceSettings).copy(hashDeviceSecureId = hashDeviceSecureId)
        }
        @Suppress("UNCHECKED_CAST")
        val languageList = languages.value
        val brand = Build.BRAND ?: "unknown"
        val isGoogleServicesAvailable =
            GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(googleServicesProvider.context) ==
                ConnectionResult.SUCCESS
        // A missing setting makes getInt throw, and runCatching turns that into false.
        val alwaysFinishActivities = runCatching {
            Settings.Global.getInt(repo.contentResolver.get() as ContentResolver, "always_finish_activities") == 1
        }.getOrDefault(false)
        // Animations count as enabled if any of the three scales is non-zero. Missing scales
        // default to 1.0, so only three explicit zeros give false.
        val animationsEnabled = runCatching {
            val resolver = repo.contentResolver.get() as ContentResolver
            Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0f) != 0.0f ||
                Settings.Global.getFloat(resolver, "transition_animation_scale", 1.0f) != 0.0f ||
                Settings.Global.getFloat(resolver, "window_animation_scale", 1.0f) != 0.0f
        }.getOrDefault(true)
        // Looks up the default handler for a plain http view intent; no match or an exception
        // yields "unknown".
        val browserPackage = runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
            (repo.packageManager.get() as PackageManager).resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                ?.activityInfo?.packageName ?: "unknown"
        }.getOrDefault("unknown")
        // The probe casts are unchecked because of type erasure, so a wrong return type would only
        // show up when Device calls the probe.
        return Device(
            release,
            model ?: "unknown",
            DeviceProbe(this, 0) as () -> Boolean,
            DeviceProbe(this, 1) as () -> Boolean,
            hasCamera,
            device,
            manufacturer ?: "unknown",
            platform,
            DeviceProbe(this, 2) as () -> Boolean,
            DeviceProbe(this, 3) as () -> Boolean,
            hashDeviceSecureId,
            languageList,
            brand,
            isGoogleServicesAvailable,
            DeviceProbe(this, 4) as () -> Boolean,
            DeviceProbe(this, 5) as () -> String?,
            DeviceProbe(this, 6) as () -> String?,
            alwaysFinishActivities,
            animationsEnabled,
            browserPackage,
        )
    }
}
