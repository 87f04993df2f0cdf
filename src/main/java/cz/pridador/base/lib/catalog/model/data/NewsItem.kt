/*
 * Holds one news entry in a serializable form, built from a response by copying its text and image
 * fields and converting its action.
 */
package cz.pridador.base.lib.catalog.model.data

import appaction.toAppAction
import cz.pridador.base.lib.catalog.model.response.NewsItemResponse
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class NewsItem(
  val title: String,
  val imageUrl: String,
  val imageThumbnailUri: String,
  val annotation: String,
  val newsAction: AppAction
) {

  /**
   * The four string fields pass through unchanged, and the response's newsAction is turned into an
   * AppAction with toAppAction.
   */
  constructor(response: NewsItemResponse) : this(
    title = response.title,
    imageUrl = response.imageUrl,
    imageThumbnailUri = response.imageThumbnailUri,
    annotation = response.annotation,
    newsAction = response.newsAction.toAppAction(),
  )

}
