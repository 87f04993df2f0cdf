package core.noresult

/**
 * Mutable implementation of [CreationExtras], initialized with a copy of the given extras.
 */
public class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        // Entries are copied into this instance's own map, so later puts here leave initialExtras
        // unchanged.
        extras.putAll(initialExtras.extras)
    }

    @Suppress("UNCHECKED_CAST")
    public override operator fun <T : Any> get(key: Key<T>): T? = extras[key] as? T

}
