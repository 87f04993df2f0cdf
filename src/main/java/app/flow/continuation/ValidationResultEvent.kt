package app.flow.continuation

import cz.pridador.base.utils.result.Result

/**
 * Effect that carries the result of a validation.
 */
internal data class ValidationResult(val result: Result) : NavigationMarker
