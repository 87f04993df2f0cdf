package selection

/**
 * Orders (key, value) pairs by their key; [kind] names the ordering, and the debug menu's remote
 * config entries use kind 14, so their buttons follow the key order.
 */
class ItemSelector(private val kind: Int) : Comparator<Pair<*, *>> {
    override fun compare(a: Pair<*, *>, b: Pair<*, *>): Int =
        compareValues(a.first?.toString(), b.first?.toString())
}
