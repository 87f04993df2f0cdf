/*
 * Wraps a loaded KeyedItemList and reports its size through Countable; equality compares the
 * wrapped list.
 */
package io

import app.cache.KeyedItemList

class LoadedState2<T>(value: KeyedItemList<T>) : Countable {

    /**
     * Read once at construction, so this count does not follow any later change to value.items.
     */
    private val itemCount = value.items.size

    override fun itemCount() = itemCount

    private val loadedValue: KeyedItemList<T> = value

    fun getLoadedValue() = loadedValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedState2<*>) return false

        if (loadedValue != other.loadedValue) return false

        return true
    }

    override fun hashCode(): Int {
        return loadedValue.items.hashCode()
    }

    override fun toString(): String {
        return "Loaded(value=$loadedValue)"
    }
}
