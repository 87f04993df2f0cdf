package feature.support

/**
 * Outcome of checking whether a feature group can be supported: [Supported], or one of the
 * reasons it cannot be ([UnsupportedUseCase], [UseCaseMissing]).
 */
internal sealed interface FeatureSupportResult
