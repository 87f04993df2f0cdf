/*
 * Maps a complaint callout response to CalloutInfo, putting empty strings in place of a missing
 * pin or delivery position.
 */
package cz.pridador.base.lib.order.complaint.model.common.data

import calloutcode.ComplaintCalloutCode
import cz.pridador.base.api.order.api.model.data.state.CalloutInfo
import cz.pridador.base.lib.order.complaint.model.common.response.ComplaintCalloutInfo

internal fun ComplaintCalloutInfo.toData(): CalloutInfo? {
    val pin = pin ?: ""
    // If the callout code cannot be converted, the whole result is null.
    val calloutCode = ComplaintCalloutCode.toCalloutCodeString(calloutCode) ?: return null
    val deliveryPosition = deliveryPosition ?: ""
    return CalloutInfo(pin, calloutCode, deliveryPosition, null)
}
