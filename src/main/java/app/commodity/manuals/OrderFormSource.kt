/*
 * Holds an optional ServiceProvider and a FormService as an OrderFormProvider, but declares no
 * members.
 */
package app.commodity.manuals

import app.form.FormService
import app.destinations.ServiceProvider

class OrderFormSource(
    private val settingsApi: ServiceProvider?,
    private val formApiService: FormService,
) : OrderFormProvider {
}
