package app.whisperer

import app.cache.KeyedItemList

/** A keyed item list finished loading with [items] (app.navigation16.IntentFlowMapper 22). */
data class ItemListLoaded(val items: KeyedItemList<*>)
