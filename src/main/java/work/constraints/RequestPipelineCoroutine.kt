/*
 * Supplies the suspending step bodies for flows and HTTP pipelines: some emit a value into a flow
 * collector, and the rest act on an interceptor context. In the interceptor steps, proceedWith
 * replaces the subject passed down the pipeline, while returning early leaves the current subject
 * in place. Request steps read and change the shared request builder's headers and attributes, and
 * the stream step rewraps the response container.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package work.constraints

import kotlinx.coroutines.flow.FlowCollector
import io.ktor.http.content.ByteArrayContent
import app.http.call.ClientCall
import io.ktor.client.HttpClient
import app.http.content.OutgoingContent
import app.http.content.TextContent
import app.http.events.TimeoutKeys
import app.http.handler.ResponseHandler
import app.http.headers.DefaultContentTypes
import app.http.plugins.TransformContext
import app.http.response.BodyTypeAttributes
import io.ktor.client.request.HttpRequestBuilder
import app.http.transform.ApiLogger
import app.http.transform.ChannelContent
import app.http.transform.ReaderContent
import app.http.util.BodyTypeResolver
import io.ktor.client.statement.HttpResponse
import http.HttpResponseContainer
import app.io.ChannelStreams
import app.pipeline.InterceptorContext
import app.router.command.Error
import io.ktor.util.reflect.TypeInfo
import app.util.HandlerSupport
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import java.io.InputStream

/**
 * Bodies of the suspending steps used by the constraint flows and the HTTP pipelines.
 */
object RequestPipelineCoroutine {

	// Emits the first state that differs from the default one, or the default if all are equal to it.
	suspend fun emitFirstUnequal(send_collector: FlowCollector<Any>, constraints: Array<Any?>) {
		// For example, [VALUE, a, b] yields a, while an empty array or one holding only VALUE
		// yields VALUE itself.
		val firstUnequal = constraints.firstOrNull { it != DefaultConstraint.VALUE }
		send_collector.emit(firstUnequal ?: DefaultConstraint.VALUE)
	}

	suspend fun emitError(send_collector: FlowCollector<Any>, error: Throwable) {
		send_collector.emit(Error(error))
	}

	// On failure the client's handlers for the event are looked up before the error is rethrown.
	suspend fun proceedWithCleanup(client: HttpClient, call: InterceptorContext<Any, ClientCall>) {
		try {
			// A result that is not an HttpResponseContainer fails the cast and also goes through
			// the catch below.
			call.proceed() as HttpResponseContainer
		} catch (cause: Throwable) {
			val monitor = client.monitor
			call.context.response
			HandlerSupport.handle(monitor.handlers.get(TimeoutKeys.ENDED))
			// Rethrowing the same cause lets the caller see the original failure after the handler
			// lookup.
			throw cause
		}
	}

	suspend fun transformBody(send_collector: InterceptorContext<Any, HttpRequestBuilder>, body: Any) {
		val builder = send_collector.context
		// An existing Accept header is kept, and only a missing one gets the wildcard.
		if (builder.headers.get("Accept") == null) {
			builder.headers.append("Accept", "*/*")
		}
		val contentType = BodyTypeResolver.resolve(builder)
		// Only String bodies fall back to plain text when no type is resolved, and the others keep
		// the resolved type even if it is null.
		val content: OutgoingContent? = when (body) {
			is String -> TextContent(body, contentType ?: DefaultContentTypes.plainText())
			is ByteArray -> ByteArrayContent(body, contentType)
			is ByteReadChannel -> ChannelContent(send_collector, contentType, body)
			is OutgoingContent -> body
			is InputStream -> ChannelContent(builder, contentType, body)
			else -> null
		}
		// Without content or a content type, the step returns and the subject goes on unchanged,
		// so a ByteArray with no resolved type stops here.
		if (content == null || content.contentType == null) return
		builder.headers.remove("Content-Type")
		ApiLogger.logger.trace("Transformed with default transformers request body for ${builder.url} from ${body::class}")
		send_collector.proceedWith(content)
	}

	// Turns a channel body into an input stream when an InputStream was asked for.
	suspend fun unwrapStream(collector: InterceptorContext<HttpResponseContainer, ClientCall>, container: HttpResponseContainer) {
		val info = container.typeInfo
		val body = container.body
		// Both checks must hold, and any other body or requested type passes through untouched.
		if (body is ByteReadChannel && info.type == InputStream::class) {
			collector.context.coroutineContext[Job]
			val stream = ReaderContent(0, ChannelStreams.toInputStream(body))
			collector.proceedWith(HttpResponseContainer(info, stream))
		}
	}

	suspend fun invokeSimple(send_collector: InterceptorContext<Any, Any>, block: suspend (Any) -> Unit) {
		block(send_collector.context)
	}

	suspend fun buildContent(
		collector: InterceptorContext<Any, HttpRequestBuilder>,
		provider: suspend (TransformContext, HttpRequestBuilder, Any, TypeInfo?) -> OutgoingContent?
	) {
		// A null from the provider ends the step and leaves the subject as it was, and the body
		// type is null when its attribute was never set.
		val content = provider(
			TransformContext(),
			collector.context,
			collector.subject,
			collector.context.attributes.getOrNull(BodyTypeAttributes.bodyTypeKey) as TypeInfo?
		) ?: return
		collector.proceedWith(content)
	}

	suspend fun resolveDefault(response: HttpResponse, handler: ResponseHandler) {
		handler.handle(response)
	}

}
