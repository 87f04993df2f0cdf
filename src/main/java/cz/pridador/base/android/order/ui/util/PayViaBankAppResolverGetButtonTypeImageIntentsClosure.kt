/*
 * Builds, for one AuthUri, one image intent per receiver package from the generic intent factory.
 */
package cz.pridador.base.android.order.ui.util

import android.content.Intent

import app.dispatch.AuthUri

internal class PayViaBankAppResolverGetButtonTypeImageIntentsClosure(
    private val imageReceivers: Set<String>,
    private val genericImageIntent: (AuthUri) -> Intent,
) : (AuthUri) -> List<Intent> {

    override fun invoke(qrCodeUri: AuthUri): List<Intent> {
        // Each package gets a fresh copy pinned via setPackage; an empty set yields no intents.
        return imageReceivers.map { packageName ->
            Intent(genericImageIntent.invoke(qrCodeUri))
                .apply {
                    setPackage(packageName)
                }
        }
    }
}
