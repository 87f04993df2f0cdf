package app.resource

import kotlinx.serialization.KSerializer

/** The serializer of [IntStringResource], for the Java code that names it. */
object IntStringResourceSerializer : KSerializer<IntStringResource> by IntStringResource.serializer()
