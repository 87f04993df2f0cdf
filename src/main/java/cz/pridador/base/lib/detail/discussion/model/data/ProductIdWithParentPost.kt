/*
 * Serializable pairing of a product id with an optional parent post.
 */
package cz.pridador.base.lib.detail.discussion.model.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductIdWithParentPost(val productId: String, val parentPost: DiscussionPost?) {
  companion object {
    const val TAG = "ProductIdWithParentPost"
  }
}
