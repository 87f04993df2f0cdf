/*
 * Loads the fast-checkout dialog as a suspend function from Form to Result. It appends a platform
 * text value built from the device info to the caller's form and fetches the dialog with that
 * form. A view event is tracked only after the fetch succeeds, so failed loads record nothing.
 */
package app.checkout4

import cz.pridador.base.api.analytics.api.model.event.FastCheckoutAnalyticsEvent
import cz.pridador.base.cart.content.model.data.FastCheckoutDialog
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import app.cart2.FastCheckoutRepository
import app.device.DeviceInfoProvider
import app.navigation9.AnalyticsApiProvider
import kotlin.coroutines.cancellation.CancellationException

internal class FastCheckoutDialogLoader(
    private val repository: FastCheckoutRepository,
    private val analyticsApi: AnalyticsApiProvider,
    private val deviceProvider: DeviceInfoProvider
) : suspend (Form) -> Result<FastCheckoutDialog> {
    /**
     * Failures from the device lookup or the fetch come back as a failed Result instead of being
     * thrown; cancellation is rethrown.
     */
    override suspend fun invoke(form: Form): Result<FastCheckoutDialog> {
        return kotlin.runCatching {
            val platformValue = deviceProvider.buildDevice().platform.eshopPlatformValue
            // The platform entry is appended, not replaced, so a form that already has one ends up
            // holding two platform values.
            val formWithPlatform = form.copy(
                values = form.values + Value.TextValue(
                    name = "platform",
                    value = platformValue.toString()

                )
            )
            repository.fetchDialog(formWithPlatform)
        }.onFailure { if (it is CancellationException) throw it }.onSuccess {
            analyticsApi.trackEvent(
                FastCheckoutAnalyticsEvent.ViewFastCheckoutDialog
            )
        }
    }
}
