/*
 * Pairs call center details with an integer request code in one value.
 */
package cz.pridador.base.api.order.api.model.data.action

data class CallCenterInfoWithRequestCode(
    val callCenterInfo: CallCenterInfo,
    val requestCode: Int,
)
