package app.crosssell.services

import app.marker3.CollectorScope
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesItems
import cz.pridador.base.utils.form.model.data.Form

/**
 * What a continue click on the additional services sheet hands on: the loaded [items], the
 * [form] of the continue action and the [selection] scope that receives the result.
 */
data class AdditionalServicesPayload(
    val items: AdditionalServicesItems,
    val form: Form,
    val selection: CollectorScope<Unit>,
)
