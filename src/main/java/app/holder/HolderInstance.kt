package app.holder

/**
 * Pairs a context [destination] with the [provider] that builds what serves it; the dependency
 * modules register one per context destination.
 */
class HolderInstance(
    val destination: HolderContainer,
    val provider: Function0<Any?>,
)
