@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package clientplugins

import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

/**
 * Setup-request step of the call validator plugin (app.modules.ModuleDefinition kind 27): a request
 * that did not set expectSuccess itself gets the plugin's [expectSuccess], read once at install.
 */
class ExpectSuccessStep(
    private val expectSuccess: Boolean,
    private val completion: Continuation<Any?>?,
) : suspend (HttpRequestBuilder) -> Unit {

    override suspend fun invoke(request: HttpRequestBuilder) {
        request.attributes.computeIfAbsent(ExpectSuccessAttributeKey) { expectSuccess }
    }
}
