/*
 * A data-model contact built from the response Contact, turning the nested additional info and
 * sub-items into their data-model types.
 */
package cz.pridador.base.api.contact.api.model.data

data class Contact(
    val id: Int,
    val title: String,
    val text: String?,
    val articleUrl: String?,
    val phone: String?,
    val additionalInfo: AddInfo?,
    val subItems: List<SubItem>
) {
    /**
     * A null add_info stays null, but a null subItems list becomes an empty list, so subItems is
     * never null.
     */
    constructor(contact: cz.pridador.base.api.contact.api.model.response.Contact) : this(
        id = contact.id,
        title = contact.title,
        text = contact.text,
        articleUrl = contact.articleUrl,
        phone = contact.phone,
        additionalInfo = contact.add_info?.let { AddInfo(it) },
        subItems = contact.subItems?.map { SubItem(it) } ?: emptyList()
    )
}
