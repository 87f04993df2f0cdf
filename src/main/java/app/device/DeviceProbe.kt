/*
 * Evaluates one device check per instance, chosen by index, each time the instance is invoked.
 * DeviceInfoProvider passes indices 0 to 6 into Device. The checks read system services through
 * the repository's app context, so each result reflects the moment of the call.
 */
package app.device

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.view.accessibility.AccessibilityManager
import app.marker2.DeviceRepositoryImpl
import cz.pridador.base.lib.device.model.NfcAdapterState
import java.util.Locale

/** Device checks evaluated on demand; [index] selects the check. */
class DeviceProbe(
    val owner: DeviceInfoProvider,
    val index: Int,
) : () -> Any? {
    /**
     * Indices outside 0 to 6 rebuild a whole Device through buildDevice and map its language tags
     * to country codes, so "en-US" gives "US" and "cs" gives an empty string.
     */
    override fun invoke(): Any? =
        when (index) {
            // True only when accessibility is enabled and touch exploration is on; a missing
            // service gives false.
            0 -> {
                val repo = owner.repository as DeviceRepositoryImpl
                val am = repo.contextHolder.appContext.context.getSystemService(AccessibilityManager::class.java)
                am != null && am.isEnabled && am.isTouchExplorationEnabled
            }
            1 -> {
                val repo = owner.repository as DeviceRepositoryImpl
                repo.nfcState.get() is NfcAdapterState.Available
            }
            // True when the active network has any of these four transports; no manager, no
            // capabilities or a SecurityException give false.
            2 -> {
                val repo = owner.repository as DeviceRepositoryImpl
                val cm = repo.contextHolder.appContext.context.getSystemService(ConnectivityManager::class.java)
                val caps = if (cm != null) {
                    val activeNetwork = cm.activeNetwork
                    try { cm.getNetworkCapabilities(activeNetwork) } catch (e: SecurityException) { null }
                } else {
                    null
                }
                caps != null && (
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                )
            }
            // Uses the same lookup as index 2, but is true only for Wi-Fi.
            3 -> {
                val repo = owner.repository as DeviceRepositoryImpl
                val cm = repo.contextHolder.appContext.context.getSystemService(ConnectivityManager::class.java)
                val caps = if (cm != null) {
                    val activeNetwork = cm.activeNetwork
                    try { cm.getNetworkCapabilities(activeNetwork) } catch (e: SecurityException) { null }
                } else {
                    null
                }
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            }
            // Only the mounted, writable state counts; read-only media gives false.
            4 -> Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
            // These are lazy values: the first call reaches the repository, and later calls return
            // the cached result.
            5 -> owner.secureId.value
            6 -> owner.serialNumber.value
            else -> owner.buildDevice().languages.map { Locale.forLanguageTag(it).country }
        }
}
