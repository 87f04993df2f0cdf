// Stands in for the environment class of Adyen's checkout SDK (not served), under the name the code uses.
package cz.pridador.base.lib.paymentcard.model.data

/**
 * The Adyen checkout environment a card payment talks to; the client key's public key is fetched
 * from [checkoutShopperBaseUrl] + "v1/clientKeys/{clientKey}" (app.http3.PublicKeyFetcher), and
 * PublicKeyRepository caches keys per client key and environment.
 */
data class Environment(val checkoutShopperBaseUrl: String) {
    companion object {
        /** Adyen's live checkout shopper endpoint for Europe, the one the app's card payments use. */
        val EUROPE = Environment("https://checkoutshopper-live.adyen.com/checkoutshopper/")
    }
}
