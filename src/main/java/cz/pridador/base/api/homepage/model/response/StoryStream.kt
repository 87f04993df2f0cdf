/*
 * Holds a named stream of stories, with an optional image, for deserialization.
 */
package cz.pridador.base.api.homepage.model.response

import kotlinx.serialization.Serializable

@Serializable
class StoryStream(
    val id: String,
    val image: String?,
    val name: String,
    val stories: List<Story>
)
