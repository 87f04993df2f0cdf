/*
 * Serializable empty-state payload where only description is required, while title, image URL and
 * the AppAction may each be null.
 */
package cz.pridador.base.utils.mvi.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class EmptyData(
    val title: String?,
    val description: String,
    val imgUrl: String?,
    val action: AppAction?
)
