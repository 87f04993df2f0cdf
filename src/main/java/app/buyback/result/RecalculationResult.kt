package app.buyback.result

/** The outcome of a buyback recalculation: RecalculationSuccess or RecalculationError. */
sealed class RecalculationResult
