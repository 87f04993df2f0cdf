/*
 * Converts a response saying complaints are not enabled into a title and a description wrapped as
 * TextToBeFormatted for later formatting.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

data class ComplaintNotEnabled(
    val title: String,
    val description: TextToBeFormatted
) {

    constructor(response: cz.pridador.base.api.order.api.model.response.ComplaintNotEnabled): this(
        response.title,
        description = TextToBeFormatted(response.description)
    )
}
