package app.flow.continuation

import cz.pridador.base.utils.result.Result

/**
 * Wraps a validation result into a [ValidationResult] effect.
 */
internal val toValidationResult: (Result) -> ValidationResult = ::ValidationResult
