package app.form

import cz.pridador.base.utils.form.model.data.Form
import io.ktor.client.call.body

/** Sends [form] and reads the response body as [T]; the same call as [sendForm] under the name some callers use. */
suspend inline fun <reified T> FormService.request(form: Form): T = request(form) { it.body<T>() }
