@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.common4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf as runtimeDerivedStateOf
import androidx.compose.runtime.updateChangedFlags

/**
 * Entry points for the Java Compose bodies into [Updater], whose members Java cannot name (their JVM names are
 * `set-impl`, `reconcile-impl`...), and a few other runtime helpers the bodies call.
 *
 * The node setters come in two argument orders, as the callers write them: `(value, setter, composer)` for the
 * measure policy, the locals and the modifier, and `(composer, hash, setter)` for the composite key hash. Both set
 * the value on the current node when it is being inserted or when the value differs from the remembered one.
 * The one-argument node callbacks (`ApplyOnDeactivatedNodeAssertion` and the like) run on every pass, as
 * [Updater.reconcile] does.
 */
object ComposerUtils {

    private fun setOn(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
    }

    private fun reconcileOn(composer: Composer, block: Function1<*, *>) {
        Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)
    }

    // ---- (value, setter, composer)

    @JvmStatic fun set(value: Any?, setter: Function2<*, *, *>, composer: Composer) = setOn(composer, value, setter)

    @JvmStatic fun setNodeValue(value: Any?, setter: Function2<*, *, *>, composer: Composer) =
        setOn(composer, value, setter)

    @JvmStatic fun updateNode(value: Any?, setter: Function2<*, *, *>, composer: Composer) =
        setOn(composer, value, setter)

    @JvmStatic fun setValue(value: Any?, setter: Function2<*, *, *>, composer: Composer) =
        setOn(composer, value, setter)

    // ---- (composer, composite key hash, setter)

    @JvmStatic fun setCompositeKeyHash(composer: Composer, hash: Any?, setter: Function2<*, *, *>) =
        setOn(composer, hash, setter)

    @JvmStatic fun setKeyHash(composer: Composer, hash: Any?, setter: Function2<*, *, *>) =
        setOn(composer, hash, setter)

    @JvmStatic fun setInt(composer: Composer, hash: Int, setter: Function2<*, *, *>) = setOn(composer, hash, setter)

    @JvmStatic fun setNodeInt(composer: Composer, hash: Int, setter: Function2<*, *, *>) =
        setOn(composer, hash, setter)

    @JvmStatic fun setCompositeKey(composer: Composer, hash: Any?, setter: Function2<*, *, *>) =
        setOn(composer, hash, setter)

    @JvmStatic fun updateCompositeKeyHash(composer: Composer, hash: Any?, setter: Function2<*, *, *>) =
        setOn(composer, hash, setter)

    @JvmStatic fun updateKey(composer: Composer, hash: Any?, setter: Function2<*, *, *>) =
        setOn(composer, hash, setter)

    @JvmStatic fun updateKeyHash(composer: Composer, hash: Any?, setter: Function2<*, *, *>) =
        setOn(composer, hash, setter)

    @JvmStatic fun applyCompositeHash(composer: Composer, hash: Any?, setter: Function2<*, *, *>) =
        setOn(composer, hash, setter)

    // ---- (node callback, composer)

    @JvmStatic fun init(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    @JvmStatic fun initNode(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    @JvmStatic fun runInit(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    @JvmStatic fun runAttach(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    @JvmStatic fun createNode(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    @JvmStatic fun emitNode(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    @JvmStatic fun apply(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    @JvmStatic fun applyUpdate(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    @JvmStatic fun applyDeferred(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    @JvmStatic fun applyNodeCallback(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    @JvmStatic fun update(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    @JvmStatic fun setLambda(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    // ---- other runtime helpers

    /** The changed flags a restarted composable passes on (the runtime's `updateChangedFlags`). */
    @JvmStatic fun createKey(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic fun getKey(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic fun <T> derivedStateOf(calculation: Function0<T>, policy: SnapshotMutationPolicy<T>): State<T> =
        runtimeDerivedStateOf(policy, calculation)
}
