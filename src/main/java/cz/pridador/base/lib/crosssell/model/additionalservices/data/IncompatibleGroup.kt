/*
 * Data-layer description of two service groups that cannot be combined, with the message to show
 * for them.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.data

public data class IncompatibleGroup(
    public val groupId: Int,
    public val incompatibleGroupId: Int,
    public val message: String
) {

    /**
     * Copies the response fields one to one, except that the response's incombinableGroupId fills
     * incompatibleGroupId.
     */
    public constructor(
        response: cz.pridador.base.lib.crosssell.model.additionalservices.response.IncompatibleGroup
    ) : this(
        groupId = response.groupId,
        incompatibleGroupId = response.incombinableGroupId,
        message = response.message
    )
}
