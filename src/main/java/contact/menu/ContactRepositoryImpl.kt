/*
 * Loads contacts from the service provider's repository, which is cast to ContactsRepository, and
 * derives the support phone from those contacts.
 */
package contact.menu

import app.contact.ContactRepository
import app.destinations.ServiceProvider
import app.rpc.ContactsRepository
import cz.pridador.base.api.contact.api.model.data.Contacts

internal class ContactRepositoryImpl(
    private val apiProvider: ServiceProvider,
) : ContactRepository {

    override suspend fun fetchContacts(): Contacts {
        return Contacts((apiProvider.get() as ContactsRepository).fetchContacts())
    }

    override suspend fun fetchSupportPhone(): String {
        // Each call fetches all contacts again. first throws NoSuchElementException when no
        // contact has id 2, and a null phone throws IllegalArgumentException.
        return fetchContacts().data
            .first { it.id  == 2 }
            .phone
            ?: throw IllegalArgumentException("No contact with phone found")
    }

}
