package app.contact

import cz.pridador.base.api.contact.api.model.data.Contacts

/** The shop's contacts; contact.menu.ContactRepositoryImpl is the implementation. */
interface ContactRepository {
    suspend fun fetchContacts(): Contacts

    suspend fun fetchSupportPhone(): String
}
