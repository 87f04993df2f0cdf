package app.feedback.ui

import app.cache.KeyedItemList

/**
 * Display data for the feedback screen header and its menu.
 */
data class FeedbackHolder(
    val title: String,
    val description: String,
    val switchLabel: String,
    val menuItems: KeyedItemList<*>,
)
