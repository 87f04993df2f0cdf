package app.resource

/**
 * The label for [text] as it is, in every language: the same as [LabelFactory.fromText], under the
 * name that IntentFilterCollector (mode 13) calls on the string resource's companion.
 */
fun LocalizedText.Companion.executeOnViewInitialized(text: String): TextStringResource =
    LabelFactory.fromText(text)
