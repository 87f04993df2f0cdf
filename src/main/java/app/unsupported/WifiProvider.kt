/*
 * Base class for the Wi-Fi collectors: it resolves the WifiManager once at construction and offers
 * a permission check that subclasses call before using it.
 */
package app.unsupported

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import atd.data.DataCollector
import app.ui2.PermissionUtils

internal abstract class WifiProvider(private val application: Application) : DataCollector() {

    /**
     * as? turns a missing or non-WifiManager service into null, which subclasses report as
     * NULL_OR_BLANK.
     */
    val wifiManager = application.getSystemService(Context.WIFI_SERVICE) as? WifiManager

    /**
     * Any result other than PERMISSION_GRANTED from checkPermissionAndOp counts as denied.
     */
    fun hasWifiStatePermission(): Boolean {
        return PermissionUtils.checkPermissionAndOp(application, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
    }
}
