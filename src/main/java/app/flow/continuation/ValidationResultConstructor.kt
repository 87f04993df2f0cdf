package app.flow.continuation

import app.marker3.Tagged as Result

/**
 * Wraps a validation result into a [ValidationResult] effect.
 */
internal val toValidationResult: (Result) -> ValidationResult = ::ValidationResult
