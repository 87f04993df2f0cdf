package app.quickorder.payment

/** An action of the quick order flow: QuickOrderSideEffect or QuickOrderError2. */
sealed class QuickOrderAction
