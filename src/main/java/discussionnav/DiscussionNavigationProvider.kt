package discussionnav

import cz.pridador.base.lib.detail.discussion.navigation.command.DiscussionPostListCommand

/**
 * Builds the command that opens a product's discussion (discussion2.DiscussionNavigation; the
 * product detail's continuation emits it for ProductDetailContinue.Discussion).
 */
interface DiscussionNavigationProvider {
    fun createPostListCommand(productId: String): DiscussionPostListCommand
}
