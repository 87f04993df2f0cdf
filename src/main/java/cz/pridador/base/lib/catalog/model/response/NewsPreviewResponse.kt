/*
 * Serializable data model for a news preview, holding a title, its news items, and actions for
 * itself and for all news.
 */
package cz.pridador.base.lib.catalog.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * The self property implements EntityWithSelfAction's member.
 */
@Serializable
data class NewsPreviewResponse(
    override val self: AppAction,
    val title: String,
    val allNewsAction: AppAction,
    val value: List<NewsItemResponse>,
) : EntityWithSelfAction
