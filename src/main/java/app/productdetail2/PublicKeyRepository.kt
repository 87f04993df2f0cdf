/*
 * Resolves the public key for a form in a given environment. A non-blank publicKey text value in
 * the form wins outright. Otherwise the clientKey text value is looked up in an in-memory cache.
 * On a miss the key is fetched from the service and stored, so later calls for the same key and
 * environment skip the fetch.
 */
package app.productdetail2

import app.http3.PublicKeyFetcher
import app.text.takeIfNotBlank
import cz.pridador.base.lib.paymentcard.model.data.Environment
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

class PublicKeyRepository(
    private val publicKeyService: PublicKeyFetcher
) : PaymentObserver {

    // Public keys fetched from the service, keyed by client key and environment
    private val cache: LinkedHashMap<Pair<String, Environment>, String> = LinkedHashMap()

    suspend fun getPublicKey(
        form: Form,
        environment: Environment
    ): String {
        // Only the first value named publicKey that is a TextValue counts, and a blank one is
        // treated as absent.
        val staticKey = form.values.filter { it.name contentEquals "publicKey" }
            .firstOrNull { it is Value.TextValue }
            ?.let { it as? Value.TextValue }
            ?.value
            ?.takeIfNotBlank()

        if (staticKey != null) {
            return staticKey
        }

        // Without a clientKey text value there is nothing to fetch by, so this throws
        // IllegalStateException. A blank clientKey is not filtered and is sent as is.
        val key = form.values.filter { it.name contentEquals "clientKey" }
            .firstOrNull { it is Value.TextValue }
            ?.let { it as? Value.TextValue }
            ?.value
            ?: throw IllegalStateException("Form is missing public key")

        // The cache key pairs the client key with the environment, so one client key used in two
        // environments is fetched twice. A fetch that throws stores nothing.
        return cache[key to environment] ?: run {
            val response = publicKeyService.fetchPublicKey(
                environment = environment,
                clientKey = key
            )

            cache[key to environment] = response.publicKey

            return@run response.publicKey
        }
    }
}
