/*
 * Serializable title and subtitle, each possibly null.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import kotlinx.serialization.Serializable

/**
 * Nullable fields with no defaults, so JSON keys must still appear.
 */
@Serializable
class EmptyInfo(
    val title: String?,
    val subtitle: String?
)
