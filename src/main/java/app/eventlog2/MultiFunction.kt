/*
 * Packs several unrelated lambda bodies into one Function1. The kind chooses the body: reporting a
 * caught throwable, mapping an Outcome to a ViewState, and handling a text field change. Further
 * kinds register a state registry, attach lifecycle effect observers, and resolve request headers.
 * Any kind outside 0 to 6 fills in an HTTP request from form metadata. Nothing is shared between
 * calls except the captured values, and each body casts them, so values that don't match the kind
 * fail with ClassCastException on invocation.
 */
package app.eventlog2

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import app.diagnostics.CrashlyticsTracker
import app.errors.Throwables
import app.formrequest.FormRequestSettings
import app.formrequest.collectRequestBodyValues
import app.lifecycleeffect.EffectObserver
import app.lifecycleeffect.ResumePauseEffectScope
import app.lifecycleeffect.StartStopEffectScope
import app.log.LogHelper
import app.outcome.Outcome
import app.outcome.ViewState
import app.stateholder.DisposeCallback
import app.stateholder.StateHolder
import app.stateholder.StateRegistry
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import kotlinx.serialization.json.buildJsonObject
import kotlin.jvm.internal.Ref

// One function object for several bodies; kind selects the body, f1..f3 are its captured values.
internal class MultiFunction(
    private val f1: Any?,
    private val f2: Any?,
    private val f3: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * This constructor fixes kind 6, so f1 is the content, f2 looks up a single header value and
     * f3 looks up all values of a header.
     */
    constructor(
        content: OutgoingContent,
        requestHeader: (String) -> String?,
        requestHeaderValues: (String) -> List<String>?
    ) : this(content, requestHeader, requestHeaderValues, 6)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Callbacks run first. The throwable is then recorded by the crash tracker, and a
            // WARNING event log is queued last.
            0 -> {
                val entries = f1 as Collection<() -> Unit>
                val crashlyticsProvider = f2 as CrashlyticsTracker
                val logHelper = f3 as LogHelper
                val p1 = p1 as Throwable
                entries.launchAll()
                crashlyticsProvider.recordException(p1)
                val isApiException = p1 is ApiRepositoryException
                // An ApiRepositoryException gives GENERAL_API_CAUGHT_EXCEPTION; any other
                // throwable gives GENERAL_CAUGHT_EXCEPTION.
                val errorType = if (isApiException) {
                    EventLogParams.ErrorType.GENERAL_API_CAUGHT_EXCEPTION
                } else {
                    EventLogParams.ErrorType.GENERAL_CAUGHT_EXCEPTION
                }
                val apiException = if (p1 is ApiRepositoryException) p1 else null
                // A non-API throwable gives its qualified class name, which is null for local or
                // anonymous classes. An API subclass Foo with debug message "m" gives
                // "ApiRepositoryException.Foo m".
                val reason = if (apiException == null) {
                    p1::class.qualifiedName
                } else {
                    "${ApiRepositoryException::class.simpleName}" +
                            "." +
                            "${p1::class.simpleName} ${apiException.debugMessage}"
                }
                val eventLogParams = EventLogParams(
                    severity = EventLogParams.Severity.WARNING,
                    errorType = errorType,
                    reason = reason,
                    throwable = Throwables.forLog(p1)
                )
                (logHelper as EventLogHelper).enqueueLog(eventLogParams)
                return Unit
            }

            // Empty calls f1 with no argument, Success passes its value to f2, and Error passes
            // its error to f3. Any other Outcome subtype throws NoWhenBranchMatchedException.
            1 -> {
                val f1 = f1 as () -> ViewState
                val f2 = f2 as (Any?) -> ViewState
                val f3 = f3 as (Any?) -> ViewState
                val p1 = p1 as Outcome
                return when (p1) {
                    is Outcome.Empty -> f1()

                    is Outcome.Success -> f2(p1.value)

                    is Outcome.Error -> f3(p1.error)

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Changes are stored only while f1 holds true; otherwise the new value is dropped. f3
            // fires only when the text differs, so moving the cursor in "ab" updates the state
            // without calling f3.
            2 -> {
                val f1 = f1 as MutableState<Boolean>
                val f2 = f2 as MutableState<TextFieldValue>
                val f3 = f3 as (String) -> Unit
                val p1 = p1 as TextFieldValue
                val text = p1.text
                if (f1.value) {
                    val textChanged = f2.value.text != text
                    f2.value = p1
                    if (textChanged) {
                        f3(text)
                    }
                }
                return Unit
            }

            // Registers the registry under the key for a DisposableEffect. Disposal is handed to
            // DisposeCallback with kind 0.
            3 -> {
                val holder = f1 as StateHolder
                val key = f2
                val registry = f3 as StateRegistry
                val p1 = p1 as DisposableEffectScope
                // The duplicate check runs before any mutation, so a reused key throws
                // IllegalArgumentException and leaves the holder unchanged.
                require(!holder.registries.contains(key)) { "Key $key was used multiple times " }
                holder.savedStates.remove(key)
                holder.registries[key] = registry
                return DisposeCallback(holder, key, registry, 0)
            }

            // The observer and the returned DisposeCallback receive the same owner, observer and
            // result reference. Here observer mode 0 pairs with callback kind 2; the start/stop
            // case below pairs mode 1 with kind 1.
            4 -> {
                val owner = f1 as LifecycleOwner
                val effectScope = f2 as ResumePauseEffectScope
                val effect = f3 as (Any?) -> Any?
                val p1 = p1 as DisposableEffectScope
                // The result reference is shared by the observer and the dispose callback, so both
                // see the same effect result.
                val effectResult = Ref.ObjectRef<Any?>()
                val observer = EffectObserver(effectScope, effectResult, effect, 0)
                owner.lifecycle.addObserver(observer)
                return DisposeCallback(owner, observer, effectResult, 2)
            }

            5 -> {
                val owner = f1 as LifecycleOwner
                val effectScope = f2 as StartStopEffectScope
                val effect = f3 as (Any?) -> Any?
                val p1 = p1 as DisposableEffectScope
                val effectResult = Ref.ObjectRef<Any?>()
                val observer = EffectObserver(effectScope, effectResult, effect, 1)
                owner.lifecycle.addObserver(observer)
                return DisposeCallback(owner, observer, effectResult, 1)
            }

            6 -> {
                // Header value from the content, falling back to the request headers.
                val f1 = f1 as OutgoingContent
                val f2 = f2 as (String) -> String?
                val f3 = f3 as (String) -> List<String>?
                val p1 = p1 as String
                // Content-Length and Content-Type come only from the content. User-Agent tries the
                // content headers, then the request header, then "ktor-client". Any other name
                // joins all values with ";", for example values a and b give "a;b", and no values
                // give "".
                val value = when (p1) {
                    "Content-Length" -> {
                        // An unknown content length is returned as an empty string, not omitted.
                        f1.contentLength?.toString() ?: ""
                    }

                    "Content-Type" -> f1.contentType?.toString() ?: ""
                    "User-Agent" -> f1.headers["User-Agent"] ?: f2("User-Agent") ?: "ktor-client"
                    else -> {
                        val list = f1.headers.getAll(p1) ?: f3(p1) ?: emptyList()
                        list.joinToString(";")
                    }
                }
                return value
            }

            else -> {
                val meta = f1 as Meta
                val form = f2 as Form
                val settings = f3 as FormRequestSettings
                val request = p1 as HttpRequestBuilder
                // takeFrom replaces the builder's URL with meta.href before any query parameters
                // are added.
                val url = request.url
                url.takeFrom(meta.href)
                // For GET, non-empty form values become query parameters. An existing parameter of
                // the same name is removed first, so form values a=1 and a=2 leave only a=2.
                if (meta.method == HttpMethod.Get.value) {
                    collectRequestBodyValues(form.values)
                        .map { it.getUrlQueryBody(false) }
                        .flatten()
                        .filter { it.second.isNotEmpty() }
                        .forEach { (name, value) ->
                            if (url.parameters.contains(name)) {
                                url.parameters.remove(name)
                            }
                            url.parameters.append(name, value)
                        }
                }
                // HttpMethod.parse accepts any method string, so an unknown method from meta
                // passes through unchanged.
                request.method = HttpMethod.parse(meta.method)
                // A rel containing "multipart" takes priority over the method, so even a GET gets
                // a multipart body on top of its query parameters. Other non-GET methods send
                // JSON, and a plain GET sends no body.
                if (meta.rel.contains("multipart")) {
                    request.setBody(
                        MultiPartFormDataContent(
                            collectRequestBodyValues(form.values).flatMap {
                                it.getMultipartData(settings.multipartContext, settings.multipartOptions)
                            }
                        )
                    )
                } else if (meta.method != HttpMethod.Get.value) {
                    request.contentType(ContentType.Application.Json)
                    request.setBody(buildJsonObject {
                        // map is used only for its side effect, and each value adds its own
                        // entries to the JSON object.
                        collectRequestBodyValues(form.values).map { it.addToJsonObject(this) }
                    })
                }
                return Unit
            }
        }
    }
}
