package app.contact

import app.cache.KeyedItemList
import kotlinx.coroutines.flow.Flow

/** Gives the items of the contact menu; contact.menu.ContactMenuInteractor is the implementation. */
interface Presenter {
    fun menuFlow(): Flow<KeyedItemList<*>>
}
