@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.common4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf as runtimeDerivedStateOf

/**
 * Entry points for the Java Compose bodies into [Updater], whose members Java cannot name (their JVM names are
 * `set-impl`, `reconcile-impl`...), and the runtime's derivedStateOf with its arguments in the bodies' order.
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

    // ---- (composer, composite key hash, setter)

    @JvmStatic fun setCompositeKeyHash(composer: Composer, hash: Any?, setter: Function2<*, *, *>) =
        setOn(composer, hash, setter)

    // ---- (node callback, composer)

    @JvmStatic fun reconcile(block: Function1<*, *>, composer: Composer) = reconcileOn(composer, block)

    // ---- derivedStateOf

    @JvmStatic fun <T> derivedStateOf(calculation: Function0<T>, policy: SnapshotMutationPolicy<T>): State<T> =
        runtimeDerivedStateOf(policy, calculation)
}
