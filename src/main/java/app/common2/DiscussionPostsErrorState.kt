/*
 * Error marker holding a localized message, printed as Error(message=...).
 */
package app.common2

import app.resource.LocalizedText

internal data class DiscussionPostsErrorState(

    val message: LocalizedText

) : Marker {

    override fun toString(): String = "Error(message=$message)"

}
