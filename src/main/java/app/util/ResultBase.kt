package app.util

/**
 * Outcome of a validation: [result.Valid] holding the checked value, or [result.Invalid] holding
 * the errors found.
 */
abstract class ResultBase
