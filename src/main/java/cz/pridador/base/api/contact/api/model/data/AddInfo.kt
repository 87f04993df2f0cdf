/*
 * A data-model copy of the response AddInfo, built by the secondary constructor.
 */
package cz.pridador.base.api.contact.api.model.data

data class AddInfo(
    val ic: String?,
    val dic: String?,
    val info: String?
) {
    /**
     * Copies ic, dic and info unchanged, so a null in the response stays null here.
     */
    constructor(response: cz.pridador.base.api.contact.api.model.response.AddInfo) : this(
        ic = response.ic,
        dic = response.dic,
        info = response.info
    )
}
