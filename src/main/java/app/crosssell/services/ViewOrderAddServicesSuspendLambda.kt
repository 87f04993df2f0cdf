/*
 * Records the view-add-services analytics event, then returns whatever the services repository
 * fetches for the given form, so tracking always comes before the fetch.
 */
package app.crosssell.services

import app.additionalservices.AdditionalServicesDependencies
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.utils.form.model.data.Form

internal suspend fun trackAddServicesView(dependencies: AdditionalServicesDependencies, form: Form): Any? {
    dependencies.analytics.trackEvent(OrderAnalyticsEvent.ViewOrderAddAdditionalServices)
    return dependencies.servicesRepository.fetchAdditionalServices(form)
}
