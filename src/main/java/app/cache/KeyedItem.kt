/*
 * Holds a key with an item and gives value equality over both fields, so equal pairs hash alike in
 * sets and maps.
 */
package app.cache

// Pairs a string key with an item.
class KeyedItem(
    val key: String,
    val item: Any
) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is KeyedItem && key == other.key && item == other.item
    }
    override fun hashCode(): Int = (key.hashCode() * 31 + item.hashCode())
    override fun toString(): String = "$key: $item"
}
