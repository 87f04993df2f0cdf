package core.noresult

/**
 * Contract to get data associated with a new instance of a ViewModel.
 *
 * @constructor Creates a [CreationExtras] with empty extras. To add values to [CreationExtras]
 * use [MutableCreationExtras]
 */
abstract class CreationExtras {
    val extras: LinkedHashMap<Key<*>, Any?> = linkedMapOf()

    /**
     * Key of the element in the [CreationExtras]. Required to store and retrieve elements
     * from the [CreationExtras].
     */
    public interface Key<T>

    /**
     * Returns a value associated with a given [key] or null
     *
     * @param key [Key] used to return an element from the [CreationExtras]
     */
    public abstract operator fun <T : Any> get(key: Key<T>): T?

    /** Empty [CreationExtras]: holds no entries, so every key reads null. */
    object Empty : CreationExtras() {
        override fun <T : Any> get(key: Key<T>): T? = null
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hash use only the map, so instances of different subclasses with the same
        // entries are equal; map equality ignores insertion order.
        return other is CreationExtras && extras == other.extras
    }

    override fun hashCode(): Int {
        return extras.hashCode()
    }

    override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
