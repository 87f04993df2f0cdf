/*
 * Resolves a navigation destination for a ProductIdWithParentPost: contentKind 0 gives the post
 * list, and any other value gives the write-post form. Both routes carry the post as a single JSON
 * string wrapped by ArgumentWrapper.wrap. The list opens as a full screen and the form as a bottom
 * sheet. Intent and content creation do the same thing in both branches.
 */
package app.post.nav

import android.content.Context
import android.content.Intent
import app.cache.ArgumentWrapper
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.deeplink.NavigationEntry
import app.route.PresentationStyle
import app.route.Route
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import cz.pridador.base.utils.navigation.command.DestinationIntents
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import kotlinx.serialization.json.Json

internal class PostDestination(
    private val post: ProductIdWithParentPost,
    private val contentKind: Int,
) : ResolvedDestination {
    /**
     * Only contentKey and get() change with contentKind; activityIntent and contentFactory do not.
     */
    override val contentKey: Class<*>
        get() = when (contentKind) {
            0 -> PostListDestination::class.java
            else -> WritePostDestination::class.java
        }

    override fun get(): Route = when (contentKind) {
        0 -> Route(
            path = "postList",
            params = listOf(
                ArgumentWrapper.wrap(
                    Json.encodeToString(ProductIdWithParentPost.serializer(), post),
                ),
            ),
            type = PresentationStyle.SCREEN,
        )
        else -> Route(
            path = "writePost",
            params = listOf(
                ArgumentWrapper.wrap(
                    Json.encodeToString(ProductIdWithParentPost.serializer(), post),
                ),
            ),
            type = PresentationStyle.BOTTOM_SHEET,
        )
    }

    override fun activityIntent(context: Context, factory: DestinationFactory): Intent = when (contentKind) {
        // The !! throws NullPointerException if createIntent returns null.
        0 -> DestinationIntents.createIntent(this, context, factory)!!
        else -> DestinationIntents.createIntent(this, context, factory)!!
    }

    override fun contentFactory(factory: DestinationFactory): NavigationEntry = when (contentKind) {
        // The cast checks only the raw ComposeNavDestination type at runtime, not its type
        // argument.
        0 -> (factory as ComposeNavDestination<ProductIdWithParentPost>).contentFactory(post)
        else -> (factory as ComposeNavDestination<ProductIdWithParentPost>).contentFactory(post)
    }
}
