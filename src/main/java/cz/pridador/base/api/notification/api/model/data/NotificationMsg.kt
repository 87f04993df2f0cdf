/*
 * A serializable message record with a type code, a target id, optional texts, three optional
 * image references and a flag for whether it should be shown.
 */
package cz.pridador.base.api.notification.api.model.data

import stdlib.SerializerAnnotation
import kotlinx.serialization.Serializable

/**
 * When kotlinx serialization decodes this, showNotification may be missing and then becomes true.
 * Every other property has no default and must be present, including the nullable ones.
 */
@Serializable
@SerializerAnnotation
data class NotificationMsg(
    val msgType: Int,
    val targetId: String,
    val header: String?,
    val msg: String?,
    val imgBig: String?,
    val imgSmall: String?,
    val imgIcon: String?,
    val showNotification: Boolean = true
) {
    companion object {
        const val TAG = "actionMsg"
    }
}
