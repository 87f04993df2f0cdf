package app.holder

/**
 * A destination that the dependency modules register: [provider] builds what serves it, and
 * [link] names the app link it is registered under (null for a destination bound by its view-model
 * class instead of a link).
 */
class Definition(
    val provider: Function0<Any?>,
    val link: String? = null,
)
