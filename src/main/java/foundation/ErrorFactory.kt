@file:Suppress("UNCHECKED_CAST")

package foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The composite-key-hash step of a layout node's update block, for the Java Compose bodies (Java cannot call
 * [Updater], whose members have mangled JVM names): sets the hash on the node through the setter when the node
 * is being inserted or the hash changed, then runs the node callback (as [Updater.reconcile] does).
 * The callers pass the composer twice, once for each step.
 */
object ErrorFactory {
    @JvmStatic fun updateCompositeKeyHash(
        hash: Int, composer: Composer, setter: Function2<*, *, *>, blockComposer: Composer, block: Function1<*, *>,
    ) {
        val updater = Updater<Any?>(blockComposer)
        updater.set(hash, setter as Any?.(Int) -> Unit)
        updater.reconcile(block as Any?.() -> Unit)
    }
}
