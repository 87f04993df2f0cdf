/*
 * Models a serializable response that groups two attachment lists, the company's details and a
 * verified-persons section, nesting the types that only this response uses.
 */
package cz.pridador.base.lib.b2b.model.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
data class B2bAttachmentsInfo(
    val certificateOfIncorporation: B2bAttachmentList,
    val userInfo: UserInfo,
    val vatPayer: B2bAttachmentList,
    val verifiedPersons: VerifiedPersons
) {

    /**
     * Every company field, the address included, is nullable, so callers must handle each one
     * being absent.
     */
    @Serializable
    data class UserInfo(
        val address: Address?,
        val companyName: String?,
        val identificationNumber: String?,
        val vatId: String?
    ) {

        @Serializable
        data class Address(
            val city: String?,
            val postCode: String?,
            val street: String?
        )
    }

    /**
     * The two Form values travel next to the persons list, one for an identity card and one for a
     * power of attorney.
     */
    @Serializable
    data class VerifiedPersons(
        val newIdentityCardAction: Form,
        val newPowerOfAttorneyAction: Form,
        val persons: List<B2bAttachment>
    )
}
