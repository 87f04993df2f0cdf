/*
 * Converts a response-layer attachments info into a parallel tree of data classes, where each
 * nested class has a secondary constructor that takes its response counterpart. The top-level
 * constructor calls the nested constructors in turn, so a single call maps the whole tree: the two
 * attachment lists, the user info with its optional address, and the verified persons, whose two
 * actions become Form values through toForm.
 */
package cz.pridador.base.lib.b2b.model.data

import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm

data class B2bAttachmentsInfo(
    val certificateOfIncorporation: B2bAttachmentList,
    val userInfo: UserInfo,
    val vatPayer: B2bAttachmentList,
    val verifiedPersons: VerifiedPersons
) {
    constructor (response: cz.pridador.base.lib.b2b.model.response.B2bAttachmentsInfo) : this(
        certificateOfIncorporation = B2bAttachmentList(response.certificateOfIncorporation),
        userInfo = UserInfo(response.userInfo),
        vatPayer = B2bAttachmentList(response.vatPayer),
        verifiedPersons = VerifiedPersons(response.verifiedPersons)
    )

    data class UserInfo(
        val address: Address?,
        val companyName: String?,
        val identificationNumber: String?,
        val vatId: String?
    ) {
        constructor(response: cz.pridador.base.lib.b2b.model.response.B2bAttachmentsInfo.UserInfo) : this(
            address = response.address?.let { Address(it) },
            companyName = response.companyName,
            identificationNumber = response.identificationNumber,
            vatId = response.vatId
        )

        data class Address(
            val city: String?,
            val postCode: String?,
            val street: String?
        ) {
            constructor(response: cz.pridador.base.lib.b2b.model.response.B2bAttachmentsInfo.UserInfo.Address) : this(
                city = response.city,
                postCode = response.postCode,
                street = response.street
            )
        }
    }

    data class VerifiedPersons(
        val newIdentityCardAction: Form,
        val newPowerOfAttorneyAction: Form,
        val persons: List<B2bAttachment>
    ) {
        constructor(response: cz.pridador.base.lib.b2b.model.response.B2bAttachmentsInfo.VerifiedPersons) : this(
            newIdentityCardAction = response.newIdentityCardAction.toForm(),
            newPowerOfAttorneyAction = response.newPowerOfAttorneyAction.toForm(),
            persons = response.persons.map { B2bAttachment(it) }
        )
    }
}
