/*
 * Builds the starting state of a discussion post form for a product and parent post, with the nick
 * taken from the user repository. It waits for the first user update whose full name is non-null,
 * so it suspends until such a value arrives. The class is itself a suspending function, so callers
 * invoke it directly, and an exception thrown while reading the flow comes back as a failed
 * Result.
 */
package app.discussion.state

import app.user.data.UserWebRepository
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionWritePost
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DiscussionPostWriter(
    private val userWebRepository: UserWebRepository
) : suspend (ProductIdWithParentPost) -> Result<DiscussionWritePost> {

    override suspend fun invoke(
        productPostWithParentId: ProductIdWithParentPost
    ): Result<DiscussionWritePost> = runCatching {
        // The nick field is prefilled with the signed-in user's name
        val userFullName = userWebRepository.userUpdateFlow.flow()
            .map { it?.fullName }
            .filterNotNull()
            .flowOn(Dispatchers.Default)
            .first()
        // Every new form starts with empty editable text, question set to false and uploadingImage
        // set to true.
        DiscussionWritePost(
            productIdWithParentPost = productPostWithParentId,
            text = FormFieldState(text = "", enabled = true),
            question = false,
            uploadingImage = true,
            nick = FormFieldState(text = userFullName, enabled = true)
        )
    }

}
