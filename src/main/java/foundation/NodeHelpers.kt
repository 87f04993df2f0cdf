@file:Suppress("UNCHECKED_CAST")

package foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The composite-key-hash step of a layout node's update block, for the Java Compose bodies (Java cannot call
 * [Updater], whose members have mangled JVM names): sets [hash] on the node through [setter] when the node is
 * being inserted or the hash changed, then runs the node callback [block] (as [Updater.reconcile] does).
 * The callers pass the composer twice, once for each step.
 */
object NodeHelpers {
    private fun run(hash: Int, composer: Composer, setter: Function2<*, *, *>, block: Function1<*, *>) {
        val updater = Updater<Any?>(composer)
        updater.set(hash, setter as Any?.(Int) -> Unit)
        updater.reconcile(block as Any?.() -> Unit)
    }

    @JvmStatic fun applyCompositeKey(
        hash: Int, composer: Composer, setter: Function2<*, *, *>, blockComposer: Composer, block: Function1<*, *>,
    ) = run(hash, blockComposer, setter, block)

    @JvmStatic fun updateKeyHashAndAttach(
        hash: Int, composer: Composer, setter: Function2<*, *, *>, blockComposer: Composer, block: Function1<*, *>,
    ) = run(hash, blockComposer, setter, block)
}
