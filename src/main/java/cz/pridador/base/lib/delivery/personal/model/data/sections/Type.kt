/*
 * One selectable type, copied from the response Type with two fields reshaped on the way.
 */
package cz.pridador.base.lib.delivery.personal.model.data.sections

data class Type(
    val isSelected: Boolean,
    val type: Int,
    val imgUrl: String,
    val name: String,
    val description: String?,
    val count: Int,
    val enabled: Boolean
) {
    /**
     * The response price is passed through as description.
     */
    constructor(type: cz.pridador.base.lib.delivery.personal.model.response.Type) : this(
        isSelected = type.isSelected,
        type = type.type,
        imgUrl = type.imgUrl,
        name = type.name,
        description = type.price,
        count = type.count,
        enabled = type.state == AVAILABLE
    )

    companion object {
        // Only a response state equal to this sets enabled; any other value, such as 0 or 2,
        // leaves it false.
        private const val AVAILABLE = 1
    }
}
