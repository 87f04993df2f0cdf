package app.form

import cz.pridador.base.utils.form.model.data.Form
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * Sends the server's forms: each [Form] names its own target and method, and the caller maps the
 * response. The other members are the same call under the names the callers use.
 */
interface FormService {

    /** Sends [form] and maps the server's response with [block]. */
    suspend fun <T> request(form: Form, block: suspend (HttpResponse) -> T): T

    suspend fun <T> sendForm(form: Form, block: suspend (HttpResponse) -> T): T = request(form, block)

    suspend fun <T> submitForm(form: Form, block: suspend (HttpResponse) -> T): T = request(form, block)

    suspend fun <T> submit(form: Form, block: suspend (HttpResponse) -> T): T = request(form, block)

    suspend fun <T> fetch(form: Form, block: suspend (HttpResponse) -> T): T = request(form, block)

    suspend fun <T> fetchForm(form: Form, block: suspend (HttpResponse) -> T): T = request(form, block)

    suspend fun <T> fetchNext(form: Form, block: suspend (HttpResponse) -> T): T = request(form, block)

    suspend fun <T> load(form: Form, block: suspend (HttpResponse) -> T): T = request(form, block)
}

/** Sends [form] and reads the response body as [T]. */
suspend inline fun <reified T> FormService.sendForm(form: Form): T = request(form) { it.body<T>() }

/** Sends [form] and reads the response body as [T]. */
suspend inline fun <reified T> FormService.submitForm(form: Form): T = request(form) { it.body<T>() }

/** Sends [form] and reads the response body as [T]. */
suspend inline fun <reified T> FormService.submit(form: Form): T = request(form) { it.body<T>() }

/** Sends [form] and reads the response body as [T]. */
suspend inline fun <reified T> FormService.fetch(form: Form): T = request(form) { it.body<T>() }
