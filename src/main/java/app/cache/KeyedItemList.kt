package app.cache

/**
 * A list whose entries each carry a stable key, for lazy lists that need one per item. The key is
 * what [key] returns for the item, prefixed with "[registrar]-" when a registrar is given, so two
 * lists with different registrars can share one lazy list without clashing keys.
 */
class KeyedItemList<T>(
    items: List<T>,
    val registrar: String? = null,
    val key: (T) -> Any? = { it },
) : List<T> by items {

    /** The entries wrapped with their keys, in list order. */
    val items: List<KeyedItem> = items.map { item ->
        val itemKey = key(item).toString()
        KeyedItem(if (registrar != null) "$registrar-$itemKey" else itemKey, item as Any)
    }

    val values: List<T> = items

    override fun equals(other: Any?): Boolean =
        this === other || other is KeyedItemList<*> && registrar == other.registrar && values == other.values

    override fun hashCode(): Int = (registrar?.hashCode() ?: 0) * 31 + values.hashCode()

    override fun toString(): String = "KeyedItemList(items=$values, registrar=$registrar)"
}

/** Wraps the list with each item as its own key. */
fun <T> List<T>.toKeyedItemList(): KeyedItemList<T> = KeyedItemList(this)

fun <T> List<T>.toKeyedItemList(key: (T) -> Any?): KeyedItemList<T> = KeyedItemList(this, key = key)
