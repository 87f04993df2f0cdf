package app.camera.usecase

/**
 * The data class for storing the results of querying StreamSpecs.
 */
internal data class StreamSpecQueryResult(
    val streamSpecs: Map<*, *>,
    val maxSupportedFrameRate: Int,
)
