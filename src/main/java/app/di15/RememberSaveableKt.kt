/*
 * Keeps a composable value across state saves. Each value is keyed by an explicit key or by the
 * composition position hash, restored on first composition through the given Saver from the
 * current SaveableStateRegistry, or else built by init. After each applied composition the value
 * is handed back to its SaveableHolder. The two wrappers pass a null key, and rememberSaveableMap
 * uses this path to keep a SaveableStateHolderImpl across saves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.di15

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver

// the default saver
val saver: Saver<Any?, Any> = autoSaver()

fun createSaver(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?): Saver<Any?, Any> {
    // The save lambda gets the SaverScope as its first argument and the value as its second, the
    // same p1/p2 order KoinDefinitionFunction expects.
    return Saver(save as SaverScope.(Any?) -> Any?, restore)
}

fun unsupportedSaveMessage(value: Any?): String = "$value cannot be saved using the current SaveableStateRegistry. The default " +
        "implementation only supports types which can be stored inside the Bundle. Please " +
        "consider implementing a custom Saver for this class and pass it to rememberSaveable()."

@Composable
fun rememberSaveableWithKey(
    vararg inputs: Any?,
    saver: Saver<*, *> = app.di15.saver,
    key: String? = null,
    init: () -> Any?,
): Any? {
    val compositeKey = currentCompositeKeyHashCode
    // the given key or, when missing, the hash of the position in the composition
    val finalKey = if (key == null || key.isEmpty()) compositeKey.toString(36) else key
    @Suppress("UNCHECKED_CAST")
    val typedSaver = saver as Saver<Any?, Any>
    val old = LocalSaveableStateRegistry.current
    val holder = remember {
        // value restored from the registry or created by init
        val restored = old?.consumeRestored(finalKey)?.let { typedSaver.restore(it) }
        SaveableHolder(typedSaver, old, finalKey, restored ?: init(), inputs)
    }
    // A null here, whether from changed inputs or a stored null value, makes init run again.
    val value = holder.getValueIfInputsDidntChange(inputs) ?: init()
    SideEffect {
        // Running in SideEffect means a composition that is thrown away never hands its value to
        // the holder.
        holder.update(typedSaver, old, finalKey, value, inputs)
    }
    return value
}

@Composable
fun rememberSaveableWithSaver(vararg inputs: Any?, saver: Saver<*, *>, init: () -> Any?): Any? = rememberSaveableWithKey(
    *inputs,
    saver = saver,
    key = null,
    init = init,
)

@Composable
fun rememberSaveableDefault(vararg inputs: Any?, init: () -> Any?): Any? = rememberSaveableWithKey(
    *inputs,
    saver = saver,
    key = null,
    init = init,
)

@Composable
fun rememberSaveableMap(): SaveableStateHolderImpl {
    val holder = rememberSaveableWithSaver(saver = SaveableStateHolderImpl.Saver) {
        SaveableStateHolderImpl()
    } as SaveableStateHolderImpl
    // This is set on every recomposition, so the holder follows whichever parent registry is
    // current here.
    holder.parentSaveableStateRegistry = LocalSaveableStateRegistry.current
    return holder
}
