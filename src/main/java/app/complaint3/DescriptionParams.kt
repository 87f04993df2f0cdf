/*
 * Pairs description text with the guide items, and prints both under the label Params.
 */
package app.complaint3

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems

data class DescriptionParams(
    val text: String,
    val items: MelmeTecItems
) {

    override fun toString() = "Params(text=$text, items=$items)"
}
