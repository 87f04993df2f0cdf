package session

/** Sends changes of the signed-in user's account settings. */
interface UserContactsUpdater {

    suspend fun updateContacts(oldEmail: String, oldPhone: String, newEmail: String, newPhone: String)

    suspend fun updateMarketingConsent(consent: Boolean)
}
