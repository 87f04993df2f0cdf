package cz.pridador.base.api.homepage.model.data

import cz.pridador.base.api.homepage.model.response.Story as StoryResponse
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import appaction.toAppAction
import app.resource.LocalizedText

/**
 * Serializable domain model of a homepage story; seen and liked are local state not taken from the
 * response. expire may be null, and all headline and sub-headline lines are optional, so each of
 * the three lines can be absent independently. buttonText is wrapped as a LocalizedText rather than
 * kept as a raw String.
 */
@Serializable
data class Story(
    val id: String,
    val image: String,
    val buttonText: LocalizedText,
    val clickAction: AppAction,
    val expire: Instant?,
    val seen: Boolean,
    val liked: Boolean,
    val headlineTextLine1: String?,
    val headlineTextLine2: String?,
    val headlineTextLine3: String?,
    val subHeadlineTextLine1: String?,
    val subHeadlineTextLine2: String?,
    val subHeadlineTextLine3: String?,
) {
    // Built from the API response; a story starts out neither seen nor liked.
    constructor(response: StoryResponse) : this(
        id = response.id,
        image = response.image,
        buttonText = LocalizedText.from(response.buttonText),
        clickAction = response.clickAction.toAppAction(),
        expire = response.expire,
        seen = false,
        liked = false,
        headlineTextLine1 = response.headlineTextLine1,
        headlineTextLine2 = response.headlineTextLine2,
        headlineTextLine3 = response.headlineTextLine3,
        subHeadlineTextLine1 = response.subHeadlineTextLine1,
        subHeadlineTextLine2 = response.subHeadlineTextLine2,
        subHeadlineTextLine3 = response.subHeadlineTextLine3,
    )
}
