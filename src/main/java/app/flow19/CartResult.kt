package app.flow19

/** A cart result: ReceiverResult or ErrorResult. */
sealed class CartResult
