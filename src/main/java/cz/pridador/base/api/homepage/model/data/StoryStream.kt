/*
 * Turns a response story stream into this serializable model, parsing the name with
 * LocalizedText.fromString and converting each story.
 */
package cz.pridador.base.api.homepage.model.data

import cz.pridador.base.api.homepage.model.response.StoryStream as ResponseStoryStream
import kotlinx.serialization.Serializable
import app.resource.LocalizedText

@Serializable
data class StoryStream(
    val id: String,
    val image: String?,
    val name: LocalizedText,
    val stories: List<Story>,
    // A stream counts as seen once every story in it has been seen
    val seen: Boolean = stories.all { it.seen }
) {

    // Seen is left to its default, so it comes from the converted stories; an empty list makes it
    // true.
    constructor(response: ResponseStoryStream) : this(
        id = response.id,
        image = response.image,
        name = LocalizedText.fromString(response.name),
        stories = response.stories.map {
            Story(it)
        },
    )

    companion object {

        const val TAG = "StoryStream"

    }

}
