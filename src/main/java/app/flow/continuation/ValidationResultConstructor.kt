package app.flow.continuation

import app.marker3.Tagged

/**
 * Wraps a validation result into a [ValidationResult] effect.
 */
internal val toValidationResult: (Tagged) -> ValidationResult = ::ValidationResult
