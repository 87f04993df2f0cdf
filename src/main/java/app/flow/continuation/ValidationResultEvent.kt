package app.flow.continuation

import app.marker3.Tagged

/**
 * Effect that carries the result of a validation.
 */
internal data class ValidationResult(val result: Tagged) : NavigationMarker
