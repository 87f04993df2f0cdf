/*
 * A serializable response model holding three nullable text values that describe a complaint
 * callout.
 */
package cz.pridador.base.lib.order.complaint.model.common.response

import kotlinx.serialization.Serializable

@Serializable
public class ComplaintCalloutInfo(
    public val calloutCode: String?,
    public val deliveryPosition: String?,
    public val pin: String?
)
