package app.quickorder.payment

/** An action of the pickup place search: Search or PlaceSelected. */
sealed class QuickOrderAction2
