/*
 * Turns HTML text or a localized resource into an AnnotatedString with link handling. Also finds
 * the contextual serializer descriptor registered for a descriptor's class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import app.resource.LocalizedText
import resources.StringResources
import app.util.MessageFactory
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.SerialDescriptorForNullable
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass

object HtmlFormatter {
    @Composable
    fun formatHtml(
        htmlToBeFormatted: String,
        onClick: ((String) -> Unit)? = null
    ): AnnotatedString {
        // Parsing is remembered per HTML string, so recompositions with the same text reuse the
        // component and the built text.
        val component = remember(htmlToBeFormatted) { MessageFactory.create(htmlToBeFormatted) }
        val navigationState = component.rememberNavigationState()
        return remember(navigationState) { navigationState.buildAnnotatedText(isHtml = true, deepLinkeable = true, onClick = onClick, null) }
    }

    /**
     * Only contextual descriptors carry a class, and nullable wrappers are unwrapped recursively.
     * A nullable contextual type therefore resolves to the same class, and any other descriptor
     * gives null.
     */
    fun getClassIdOrNull(descriptor: SerialDescriptor): KClass<*>? = when (descriptor) {
        is ContextDescriptor -> descriptor.kClass
        is SerialDescriptorForNullable -> getClassIdOrNull(descriptor.original)
        else -> null
    }

    fun SerializersModule.findSerializerDescriptor(descriptor: SerialDescriptor): SerialDescriptor? {
        val classId = getClassIdOrNull(descriptor) ?: return null
        // Looks up the contextual serializer with no type arguments; the result is null when none
        // is registered for the class.
        return getContextual(classId, emptyList())?.descriptor
    }

    @Composable
    fun formatHtmlSimple(htmlToBeFormatted: String): AnnotatedString =
        formatHtml(htmlToBeFormatted)

    @Composable
    fun formatHtmlResource(
        resource: LocalizedText,
        onClick: ((String) -> Unit)? = null
    ): AnnotatedString {
        // The resource is resolved to raw HTML on each composition before the shared formatting
        // path.
        val rawHtml = StringResources.resolve(resource)
        return formatHtml(rawHtml, onClick)
    }
}
