package mg1

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/** Read-only list snapshots for UI state, which Compose treats as stable. */
object QualifierFactory {

    @JvmStatic
    fun <T> toImmutableList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()

    @JvmStatic
    fun <T> fromList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()

    @JvmStatic
    fun <T> keyedListOf(vararg items: T): ImmutableList<T> = persistentListOf(*items)
}
