/*
 * Serializable response shape of one story: required image, button text and click action, an
 * optional expiry instant, and three optional lines each of headline and sub-headline text.
 */
package cz.pridador.base.api.homepage.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
class Story(
    val id: String,
    val image: String,
    val buttonText: String,
    val clickAction: AppAction,
    val expire: Instant?,
    val headlineTextLine1: String?,
    val headlineTextLine2: String?,
    val headlineTextLine3: String?,
    val subHeadlineTextLine1: String?,
    val subHeadlineTextLine2: String?,
    val subHeadlineTextLine3: String?
)
