/*
 * Holds a confirmation title and description; the secondary constructor copies both straight from
 * the response-layer Confirmation model.
 */
package cz.pridador.base.lib.detail.misc.model.data.priderex

data class Confirmation(
    val title: String,
    val description: String,
) {

    constructor(
        response: cz.pridador.base.lib.detail.misc.model.response.priderex.Confirmation,
    ) : this(
        title = response.title,
        description = response.description,
    )
}
