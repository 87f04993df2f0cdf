/*
 * Holds a state description text, used as ComplaintListInteractor's constructor function type.
 */
package app.support

import app.richtext.TextFormat

internal data class Output(
    val stateDescription: TextFormat,
)
