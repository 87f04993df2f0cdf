/*
 * Device settings: foreman code, branch, serial number, a required API server and an optional
 * backup server.
 */
package cz.pridador.base.api.reader.net.check.api.model.data

data class DeviceConfig(
    val foremanCode: String,
    val apiServer: String,
    val backupApiServer: String?,
    val apiServerName: String?,
    val backupApiServerName: String?,
    val branchId: Int,
    val deviceSn: String?
)
