/*
 * Builds one SPAYD intent per listed receiver package, each a copy of the generic intent pinned to
 * that package.
 */
package cz.pridador.base.android.order.ui.util

import android.content.Intent

internal class PayViaBankAppResolverGetButtonTypeSpaydIntentsClosure(
    private val spaydReceivers: List<String>,
    private val genericSpaydIntent: () -> Intent,
) : () -> List<Intent> {

    override fun invoke(): List<Intent> {
        // List order and any duplicate packages carry straight into the result.
        return spaydReceivers.map { packageName ->
            Intent(genericSpaydIntent.invoke())
                .apply {
                    setPackage(packageName)
                }
        }
    }
}
