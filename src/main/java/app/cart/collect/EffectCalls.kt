@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cart.collect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Library composables of the Compose runtime and lifecycle-runtime-compose in their compiled form, as the
 * compiled Compose bodies written in Kotlin call them: the caller's composer comes last (Kotlin cannot pass it to
 * a @Composable function by hand). Each runs the library function in the group the caller's composer is at; the
 * arguments left out by the compiled call take the library defaults.
 */
object EffectCalls {

    /** StateFlow.collectAsStateWithLifecycle() with its defaults (the local lifecycle owner, STARTED). */
    @JvmStatic
    fun collectAsStateWithLifecycle(flow: Any?, composer: Composer): State<Any?> =
        runInComposer(composer) { (flow as StateFlow<Any?>).collectAsStateWithLifecycle() }

    /** StateFlow.collectAsState() with the empty coroutine context. */
    @JvmStatic
    fun collectAsState(flow: Any?, composer: Composer): State<Any?> =
        runInComposer(composer) { (flow as StateFlow<Any?>).collectAsState() }

    /**
     * Flow.collectAsState(initial, context) in its compiled form: bit 1 of [defaults] (or a null [context]) leaves the
     * context at its default, the empty one.
     */
    @JvmStatic
    fun collectAsState(flow: Any?, initial: Any?, context: kotlin.coroutines.CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<Any?> =
        runInComposer(composer) {
            val collectContext = if ((defaults and 2) != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context
            (flow as kotlinx.coroutines.flow.Flow<Any?>).collectAsState(initial, collectContext)
        }

    /** LaunchedEffect(key1, block): [block] is a suspend lambda (CoroutineScope, Continuation). */
    @JvmStatic
    fun LaunchedEffect(key: Any?, block: Any?, composer: Composer) =
        runInComposer(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    /** SideEffect(effect). */
    @JvmStatic
    fun SideEffect(effect: Any?, composer: Composer) =
        runInComposer(composer) { SideEffect(effect as () -> Unit) }

    /** rememberUpdatedState(newValue). */
    @JvmStatic
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> =
        runInComposer(composer) { rememberUpdatedState(value) }

    /** produceState(initialValue, producer): [producer] is a suspend lambda (ProduceStateScope, Continuation). */
    @JvmStatic
    fun <T> produceState(initialValue: T, producer: Any?, composer: Composer): State<T> =
        runInComposer(composer) { produceState(initialValue, producer as suspend ProduceStateScope<T>.() -> Unit) }

    /** rememberCoroutineScope(): one scope bound to the composition, kept across recompositions. */
    @JvmStatic
    fun rememberCoroutineScope(composer: Composer): CoroutineScope =
        runInComposer(composer) { rememberCoroutineScope() }

    /** CompositionLocalProvider(value, content): [content] is the composable lambda (Composer, Int). */
    @JvmStatic
    fun CompositionLocalProvider(value: Any?, content: Any?, composer: Composer, changed: Int) =
        runInComposer(composer) {
            CompositionLocalProvider(value as ProvidedValue<*>) {
                (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            }
        }

}
