package app.buyback.detail2

/**
 * What the buyback address confirmation flow emits: a popup command event, the end of the step or
 * an [ErrorSignal].
 */
sealed class LoadState
