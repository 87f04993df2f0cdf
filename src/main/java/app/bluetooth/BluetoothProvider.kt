/*
 * Base for the Bluetooth collectors. It looks up the system adapter once, when the object is
 * built, and offers permission checks that subclasses run in collect() before they read adapter
 * data.
 */
package app.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import atd.data.DataCollector
import app.ui2.PermissionUtils

abstract class BluetoothProvider(
    private val application: Application
) : DataCollector() {
    /**
     * Set during construction and never refreshed, so it stays null for the object's whole life
     * when the service is absent or is not a BluetoothManager.
     */
    private val adapter: BluetoothAdapter? = findAdapter()

    private fun findAdapter(): BluetoothAdapter? {
        return (application.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    }

    fun hasConnectPermission(): Boolean {
        // From Android 12 (API 31, S) adapter access needs BLUETOOTH_CONNECT, and older releases
        // use the legacy BLUETOOTH permission instead.
        val permission = if (SDK_INT >= VERSION_CODES.S) {
            Manifest.permission.BLUETOOTH_CONNECT
        } else {
            Manifest.permission.BLUETOOTH
        }
        return PermissionUtils.checkPermissionAndOp(application, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Tests a separate privileged permission that BluetoothAddress accepts as an alternative to
     * the connect permission.
     */
    fun hasLocalMacPermission(): Boolean {
        return PermissionUtils.checkPermissionAndOp(
            application,
            "android.permission.LOCAL_MAC_ADDRESS"
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun getAdapter(): BluetoothAdapter? {
        return adapter
    }
}
