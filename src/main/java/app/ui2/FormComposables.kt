/*
 * Hosts an Android View in Compose once a shared initializer reports SUCCESS, and starts that
 * initialization if it has not yet succeeded. Callbacks and view settings live in two remembered
 * holders whose fields are rewritten on each recomposition. The update lambda is built from those
 * holders.
 */
package app.ui2

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
@Composable
fun FormScreen(
    modifier: Modifier,
    positionState: fk.h_2,
    optionsFactory: Function0<*> = remember { ff0.a_2(3) },
    properties: fk.w0_2 = fk.x0_2.a,
    settings: fk.d1_2,
    listener: fk.p_2 = fk.p_2.a,
    onClick: Function1<*, *>? = null,
    onLoaded: Function0<*>?,
    contentPadding: androidx.compose.foundation.layout.PaddingValues = fk.f1_2.a,
    colorScheme: fk.o_2?,
    viewContent: Function2<*, *, *> = remember { fk.s_2.a },
    content: androidx.compose.runtime.internal.ComposableLambda
) {
    // In previews only an empty box is drawn.
    if (LocalInspectionMode.current) {
        Box(modifier)
        return
    }

    val initializer = hk.c_2.a.current as hk.b_2
    // Both checks read initializer.d.value during composition, so the view is only composed while
    // it equals SUCCESS. Keyed on Unit, the launch is not restarted by recompositions.
    if (initializer.d.value != hk.d_2.SUCCESS) {
        val context = LocalContext.current
        LaunchedEffect(
            Unit,
            remember(initializer, context) {
                e80.e_2(initializer, context, null, 2)
            } as suspend CoroutineScope.() -> Unit
        )
    }

    if (initializer.d.value == hk.d_2.SUCCESS) {
        // Remembered with no keys, so one holder survives recompositions; reassigning its fields
        // each pass gives the view the newest listener and onClick without recreating it.
        val callbacks = remember { fk.b0_2() }
        callbacks.a.value = listener
        callbacks.b.value = onClick
        callbacks.c.value = null
        callbacks.d.value = onLoaded
        callbacks.e.value = null
        callbacks.f.value = null
        callbacks.g.value = null

        // Constructor arguments only matter on first composition; the assignments below keep each
        // field current afterwards, with a, b and e always reset to fixed values.
        val viewState = remember {
            fk.g1_2(positionState, contentPadding, properties, settings, colorScheme?.a)
        }
        viewState.a.value = false
        viewState.b.value = null
        viewState.c.value = positionState
        viewState.d.value = contentPadding
        viewState.e.value = null
        viewState.f.value = properties
        viewState.g.value = settings
        viewState.h.value = colorScheme?.a

        val compositionContext = rememberCompositionContext()
        val currentContent = rememberUpdatedState(content)
        val updateState = remember { mutableStateOf<Any?>(null) }
        val scope = rememberCoroutineScope()

        val factory = remember(viewContent, optionsFactory) { dw0.b_2(viewContent, 15, optionsFactory) }
        val onReset = remember { fa1.d_2(13) }
        val onRelease = remember { fa1.d_2(14) }
        // All keys are remembered instances that stay stable, so this update lambda normally
        // persists across recompositions; updateState is shared with it but is not a key.
        val update = remember(scope, viewState, compositionContext, callbacks, currentContent) {
            ap.a0_2(scope, viewState, compositionContext, callbacks, updateState, currentContent, 2)
        }

        AndroidView(
            factory = factory as (Context) -> View,
            modifier = modifier,
            onReset = onReset as (View) -> Unit,
            onRelease = onRelease as (View) -> Unit,
            update = update as (View) -> Unit
        )
    }
}

/**
 * The cast requires a v61.a_2, so any other v61.d_2 throws ClassCastException before the form is
 * passed on.
 */
suspend fun submitForm(formService: v61.d_2, form: Form) {
    (formService as v61.a_2).a(form, r90.e_2(2, 25, null))
}
