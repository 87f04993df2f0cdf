package app.delivery.payment

/** The state of a selection: SuccessState or ErrorState. */
sealed class SelectionState
