/*
 * Defines composable pieces of the web screen: three shared composable lambdas, a toolbar wrapper
 * and a clickable image button. Both functions open a restart group, fold which arguments changed
 * into a bit set, then either run the body or skip it. Each then registers a lambda that
 * re-invokes the function with the same arguments when its scope must recompose. ImageBanner also
 * emits its own layout node, setting its measure policy, locals, key hash and modifier before
 * drawing the image inside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.web

import app.cart.collect.runInComposer
import app.theme.color.ColorTheme
import app.comparison.ContentLambda
import app.comparison.OrderSectionLambda
import cz.pridador.base.utils.resource.model.data.Drawable
import app.obroren.DispatchingLambda
import app.productdetail.ui.ComposeLambdaDispatch
import app.theme.style.AccountTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

/**
 * Created once at file load with tracking off, so a single instance is shared; each one wraps a
 * DispatchingLambda with its own index, 20 here and 21 and 22 below.
 */
val contentStyle: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(
    -782054405,
    false,
    DispatchingLambda(20)
)

val buttonStyle: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(
    -1926272413,
    false,
    DispatchingLambda(21)
)

val accentStyle: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(
    -210029889,
    false,
    DispatchingLambda(22)
)

fun WebToolbar(
    modifier: androidx.compose.ui.Modifier?,
    state: kotlin.Pair<Any?, Any?>,
    onBack: Function0<Unit>,
    onForward: Function0<Unit>,
    onShare: Function0<Unit>,
    onOpenExternal: Function0<Unit>,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-2054640665)
    // Each argument owns a bit group in params; the 6 always marks the first group, while state,
    // onShare and onOpenExternal get their changed or unchanged bit from the composer.
    var params = changed or 6 or (if (impl.changed(state)) 32 else 16) or
            (if (impl.changedInstance(onShare)) 16384 else 8192) or
            (if (impl.changedInstance(onOpenExternal)) 131072 else 65536)
    
    var result = modifier
    // 0x12493 is 74899; when the masked bits differ from 74898 (0x12492), some checked argument
    // changed and the body must run, otherwise shouldExecute decides using the low bit.
    if (impl.shouldExecute((params and 0x12493) != 74898, params and 1)) {
        b9.s_2.a(
            androidx.compose.runtime.internal.composableLambda(impl, 944472123, true, ComposeLambdaDispatch(
                state,
                onBack,
                onForward,
                onShare,
                onOpenExternal,
                14
            )),
            impl,
            6
        )
        // When the body runs, the default modifier replaces the given one
        result = androidx.compose.ui.Modifier.Companion
    } else {
        // Skipping leaves this group's previous output in place.
        impl.skipToGroupEnd()
    }
    
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the caller's original changed value, not params, so the next
        // run recomputes the bits.
        scope.updateScope(ContentLambda(
            result,
            state,
            onBack,
            onForward,
            onShare,
            onOpenExternal,
            changed,
            12
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun ImageBanner(
    modifier: androidx.compose.ui.Modifier?,
    drawable: Drawable,
    contentDescription: String?,
    enabled: Boolean,
    onClick: Function0<Unit>,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-1140244746)
    var params = changed or
            (if (impl.changed(modifier)) 4 else 2) or
            (if (impl.changed(drawable)) 32 else 16)
    
    // The composer is asked about contentDescription and enabled only when the caller has not
    // already put bits in their slots.
    if ((changed and 384) == 0) {
        params = params or (if (impl.changed(contentDescription)) 256 else 128)
    }
    
    if ((changed and 3072) == 0) {
        params = params or (if (impl.changed(enabled)) 2048 else 1024)
    }
    
    params = params or (if (impl.changedInstance(onClick)) 16384 else 8192)
    val t = params and 1
    // 9363 is 0x2493 and 9362 is 0x2492, so the body is skipped only when every masked slot
    // reports unchanged and shouldExecute agrees.
    val flag = (params and 9363) != 9362
    
    if (!impl.shouldExecute(flag, t)) {
        impl.skipToGroupEnd()
    } else {
        val alignment = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
        val position = impl.compositeKeyHashCode
        // Folds the 64-bit key hash into 32 bits by XOR-ing its high and low halves.
        val hashCode = (position ushr 32 xor position).toInt()
        val map = impl.currentCompositionLocalMap
        val modifierResolved = impl.materialize(modifier)
        
        n4.i_2.L0.javaClass
        val applier: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        // A new node is created during the first composition; on recomposition the existing node
        // is reused.
        if (impl.inserting) {
            impl.createNode(applier)
        } else {
            impl.useNode()
        }
        
        androidx.compose.runtime.Updater<Nothing>(impl).set(alignment, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(map, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(modifierResolved, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        
        val painter = runInComposer(impl) { androidx.compose.ui.res.painterResource(drawable.resId) }
        // A disabled banner is drawn at 30 percent opacity and is still tinted with the theme's
        // gray8.
        val opacity = if (enabled) 1.0f else 0.3f
        val gray8Color = (impl.consume(AccountTheme.localColors) as ColorTheme).gray8
        val paint = app.cart.collect.FoundationCalls.tint(gray8Color, 5)
        
        val clickableModifier = foundation.BorderKt.clickable(
            androidx.compose.ui.Modifier.Companion.size(48.dp),
            onClick,
            contentDescription,
            enabled,
            12
        )
        // The touch target is 48dp, and 14dp of padding on each side leaves a 20dp area for the
        // image.
        val finalModifier = clickableModifier.padding(14.dp)
        
        app.cart.collect.FoundationCalls.Image(
            painter,
            contentDescription,
            finalModifier,
            null,
            null,
            opacity,
            paint,
            impl,
            8 or ((params shr 3) and 112),
            24
        )
        
        // Closes the node opened by startReusableNode, with the image as its only child.
        impl.endNode()
    }
    
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OrderSectionLambda(
            modifier,
            drawable,
            contentDescription,
            enabled,
            onClick,
            changed,
            3
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
