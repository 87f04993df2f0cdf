/*
 * Intercepts basket-add calls. After the request is sent, a successful response is checked for
 * used-product dialog info. The user answers through a dialog that suspends the coroutine, and the
 * request is rebuilt from the returned form and sent again. If there is no dialog info, or the
 * form has an unsupported method, the code falls back to call.proceed with the bytes already read.
 * Declining the dialog throws a cancellation instead.
 */
package app.cart.usedproduct

import app.form.toRequestBodyValues
import app.http.proceed
import app.http.processSuccess
import app.marker3.Success
import app.usedproduct.UsedProductDialogInfoResolver
import app.usedproduct.UsedProductFormSuspender
import cz.pridador.base.api.cart.content.api.model.response.UsedProductDialogInfoDateResponse
import cz.pridador.base.api.cart.content.api.model.response.UsedProductDialogInfoResponse
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import cz.pridador.base.utils.form.model.data.Form
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

/**
 * For successful basket-add calls, reads the used-product dialog info from the response body,
 * lets the user confirm it and resends the request as described by the returned form.
 */
public class UsedProductDialogInterceptor internal constructor(
    private val interceptorSuspender: UsedProductFormSuspender,
    private val usedProductDialog: UsedProductDialogInfoResolver,
    private val json: Json,
) : KtorInterceptor {

    override suspend fun invoke(sender: Sender, request: HttpRequestBuilder): HttpClientCall {
        val call = sender.execute(request)
        // A missing header compares as null, so a response without it counts as not successful.
        val isSuccessResponse = call.response.headers["appErrorCode"].equals("0")

        // Only a basket-add URL whose response carries error code 0 goes on; anything else returns
        // the first call untouched.
        if (request.url.buildString().lowercase(Locale.ROOT).contains("/basket/add", ignoreCase = true).not() || isSuccessResponse.not()) {
            return call
        }

        return call.processSuccess { responseBytes ->
            val captchaResponseInfo = runCatching {
                // A decoding error, or a missing data or usedProductDialog field, becomes null
                // here and so leads to the fallback.
                json.decodeFromString(UsedProductDialogInfoDateResponse.serializer(), responseBytes.decodeToString())
            }.getOrNull()?.data?.usedProductDialog ?: return@processSuccess call.proceed(request, responseBytes)

            // A declined or failed dialog yields null, and the caller gets this exception instead
            // of any response.
            val form = requestContinueForm(captchaResponseInfo)
                ?: throw CartItemsRepository.UsedProductCancelledException()

            val builder = HttpRequestBuilder().apply {
                // Everything is copied from the first request before the URL is replaced, so
                // headers stay and only the address comes from the form href.
                takeFrom(request)
                url.takeFrom(form.meta.href)
            }

            // The method is matched case-sensitively; for GET only the method changes, and the
            // rest stays as copied.
            when (form.meta.method) {
                "GET" -> builder.method = HttpMethod.Get
                "POST" -> {
                    builder.run {
                        method = HttpMethod.Post
                        contentType(ContentType.Application.Json)

                        val jsonBody = buildJsonObject {
                            // Each form value writes its own entry into one flat JSON object.
                            form.values.toRequestBodyValues().forEach {
                                it.addToJsonObject(this)
                            }
                        }

                        setBody(StringBodyContent(json.encodeToString(JsonObject.serializer(), jsonBody)))
                    }
                }
                else -> return@processSuccess call.proceed(request, responseBytes)
            }

            // The result of the resent request becomes the value of this block.
            sender.execute(builder) ?: call.proceed(request, responseBytes)
        }
    }

    // Suspends until the dialog delivers a result; only a successful result yields a form.
    private suspend fun requestContinueForm(response: UsedProductDialogInfoResponse): Form? {
        val result = interceptorSuspender.suspendForResult<Form> { resultReceiver ->
            usedProductDialog.show(response, resultReceiver)
        }
        return if (result is Success) result.value else null
    }
}
