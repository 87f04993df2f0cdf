/*
 * Finds the first usable IP address on the device's network interfaces and reports it as a string.
 * collect first requires both permissions, then findHostAddress walks every interface and each of
 * its addresses, filtered by isPublicAddress and isIpAddress. If nothing matches, the result is
 * NULL_OR_BLANK.
 */
package device.info2

import android.app.Application
import android.content.pm.PackageManager
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder
import app.ui2.PermissionUtils
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface

class IpAddress(
    private val application: Application
) : DataCollector() {

    override fun collect(): DataValue {

        if (!hasNetworkPermissions()) return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION)

        val ip = findHostAddress()

        return if (ip == null) {

            DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
        } else {

            StringResultFactory(ip)
        }
    }

    /**
     * Both checks must return PERMISSION_GRANTED; if either fails, no interface is enumerated at
     * all.
     */
    private fun hasNetworkPermissions(): Boolean =

        PermissionUtils.checkPermissionAndOp(application, StringDecoder.decode(-907167162170468)) == PackageManager.PERMISSION_GRANTED
            && PermissionUtils.checkPermissionAndOp(application, StringDecoder.decode(-907287421254756)) == PackageManager.PERMISSION_GRANTED

    /**
     * Returns on the first qualifying address in enumeration order, so the result depends on
     * interface order, and IPv4 and IPv6 addresses are treated alike.
     */
    private fun findHostAddress(): String? {

        val interfaces = NetworkInterface.getNetworkInterfaces()

        while (interfaces.hasMoreElements()) {

            val addresses = interfaces.nextElement().inetAddresses

            while (addresses.hasMoreElements()) {

                val address = addresses.nextElement()

                if (isPublicAddress(address) && isIpAddress(address)) return address.hostAddress
            }
        }

        return null
    }

    private fun isPublicAddress(address: InetAddress): Boolean =

        !address.isLoopbackAddress && !address.isLinkLocalAddress

    private fun isIpAddress(address: InetAddress): Boolean =

        address is Inet4Address || address is Inet6Address

    companion object {

        @JvmField
        val label = StringDecoder.decode(-907459219946596)
    }
}
