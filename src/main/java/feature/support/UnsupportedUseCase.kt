package feature.support

import feature.usecase.UseCase

/**
 * Result naming the use case that cannot be supported.
 */
internal data class UnsupportedUseCase(val unsupportedUseCase: UseCase) : FeatureSupportResult
