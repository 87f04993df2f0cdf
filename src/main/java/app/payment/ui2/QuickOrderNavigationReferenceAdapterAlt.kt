/*
 * Turns a QuickOrderIntent callback into a NavigationReference handler that wraps every reference
 * it receives in OnNavigationReferenceClicked before calling it.
 */
package app.payment.ui2

import navigation.reference.NavigationReference
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent

class QuickOrderNavigationReferenceAdapterAlt(
    @JvmField val callback: (QuickOrderIntent) -> Unit,
) : (NavigationReference) -> Unit {
    override fun invoke(navigationReference: NavigationReference) {
        callback(QuickOrderIntent.OnNavigationReferenceClicked(navigationReference))
    }
}
