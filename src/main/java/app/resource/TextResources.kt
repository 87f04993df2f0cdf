package app.resource

/** A resource that stands for [text] as it is, in every language. */
fun fromString(text: String): TextStringResource = TextStringResource(text)

/** The text of this resource in the language of [context]'s current configuration. */
fun LocalizedText.asString(context: android.content.Context): String = resources.resolveString(this, context)
