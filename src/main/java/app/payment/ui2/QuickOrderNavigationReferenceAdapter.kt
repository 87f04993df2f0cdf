/*
 * Adapts an intent callback into a function of NavigationReference. Each clicked reference is
 * forwarded as QuickOrderIntent.OnNavigationReferenceClicked.
 */
package app.payment.ui2

import navigation.reference.NavigationReference
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent

class QuickOrderNavigationReferenceAdapter(
    @JvmField val callback: (QuickOrderIntent) -> Unit,
) : (NavigationReference) -> Unit {
    override fun invoke(navigationReference: NavigationReference) {
        callback(QuickOrderIntent.OnNavigationReferenceClicked(navigationReference))
    }
}
