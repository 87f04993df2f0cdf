package app.web

import app.theme.color.ColorTheme
import app.comparison.ContentLambda
import app.comparison.OrderSectionLambda
import cz.pridador.base.utils.resource.model.data.Drawable
import app.obroren.DispatchingLambda
import app.productdetail.ui.ComposeLambdaDispatch
import app.theme.style.AccountTheme

val contentStyle: h3.g_2 = h3.g_2(
    DispatchingLambda(20),
    false,
    -782054405
)

val buttonStyle: h3.g_2 = h3.g_2(
    DispatchingLambda(21),
    false,
    -1926272413
)

val accentStyle: h3.g_2 = h3.g_2(
    DispatchingLambda(22),
    false,
    -210029889
)

fun WebToolbar(
    modifier: n3.r_2?,
    state: ud1.j_2,
    onBack: Function0<Unit>,
    onForward: Function0<Unit>,
    onShare: Function0<Unit>,
    onOpenExternal: Function0<Unit>,
    composer: z2.l?,
    changed: Int
) {
    val impl = composer as z2.p_2
    impl.e0(-2054640665)
    // Each argument adds one of two bit values, depending on whether the composer reports it
    // changed. The constant 6 is always ORed in, whatever the caller passed.
    var params = changed or 6 or (if (impl.f(state)) 32 else 16) or
            (if (impl.h(onShare)) 16384 else 8192) or
            (if (impl.h(onOpenExternal)) 131072 else 65536)
    
    var result = modifier
    // The body runs unless the masked argument bits equal 74898 (0x12492), the pattern where no
    // argument reports a change. Bit 1 is passed on separately.
    if (impl.S(params and 1, (params and 0x12493) != 74898)) {
        b9.s_2.a(
            h3.h_2.e(944472123, ComposeLambdaDispatch(
                state,
                onBack,
                onForward,
                onShare,
                onOpenExternal,
                14
            ), impl),
            impl,
            6
        )
        // When the body runs, the default modifier replaces the given one
        result = n3.o_2.a
    } else {
        impl.V()
    }
    
    // The restart lambda is given the caller's original changed value, not the computed params,
    // plus the modifier that was actually used.
    val scope = impl.s()
    if (scope != null) {
        scope.d = ContentLambda(
            result,
            state,
            onBack,
            onForward,
            onShare,
            onOpenExternal,
            changed,
            12
        )
    }
}

fun ImageBanner(
    modifier: n3.r_2?,
    drawable: Drawable,
    contentDescription: String?,
    enabled: Boolean,
    onClick: Function0<Unit>,
    composer: z2.l?,
    changed: Int
) {
    val impl = composer as z2.p_2
    impl.e0(-1140244746)
    var params = changed or
            (if (impl.f(modifier)) 4 else 2) or
            (if (impl.f(drawable)) 32 else 16)
    
    // contentDescription is only checked when the caller left its bits (mask 384) empty. Otherwise
    // the caller's bits are kept.
    if ((changed and 384) == 0) {
        params = params or (if (impl.f(contentDescription)) 256 else 128)
    }
    
    if ((changed and 3072) == 0) {
        params = params or (if (impl.g(enabled)) 2048 else 1024)
    }
    
    params = params or (if (impl.h(onClick)) 16384 else 8192)
    val t = params and 1
    // Skipping is possible only when the masked bits equal 9362 (0x2492).
    val flag = (params and 9363) != 9362
    
    if (!impl.S(t, flag)) {
        impl.V()
    } else {
        val alignment = r1.r_2.d(n3.c_2.e, false)
        val position = impl.T
        // Folds the 64-bit position into an Int by XORing its high and low 32 bits.
        val hashCode = (position ushr 32 xor position).toInt()
        val map = impl.l()
        val modifierResolved = wd.e_2.O(modifier, impl)
        
        n4.i_2.L0.javaClass
        val applier: n4.g_2 = n4.h_2.b
        impl.g0()
        // A new node is inserted when the composer is inserting, and the existing node is reused
        // otherwise.
        if (impl.S) {
            impl.k(applier)
        } else {
            impl.q0()
        }
        
        z2.q_2.J(alignment, n4.h_2.f, impl)
        z2.q_2.J(map, n4.h_2.e, impl)
        z2.q_2.x(impl, hashCode, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, impl)
        z2.q_2.J(modifierResolved, n4.h_2.d, impl)
        
        val painter = rg.b_2.Q(drawable.resId, impl, 0)
        // A disabled banner is drawn at 30% opacity. It stays visible but is dimmed.
        val opacity = if (enabled) 1.0f else 0.3f
        val gray8Color = (impl.j(AccountTheme.localColors) as ColorTheme).gray8
        val paint = u3.o_2(gray8Color, 5)
        
        val clickableModifier = l1.r_2.m(
            r1.l2_2.p(n3.o_2.a, 48),
            onClick,
            contentDescription,
            enabled,
            12
        )
        val finalModifier = r1.m_2.v(clickableModifier, 14)
        
        l1.r_2.d(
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
        
        // Closes the node started by g0, and must pair with it.
        impl.q(true)
    }
    
    val scope = impl.s()
    if (scope != null) {
        scope.d = OrderSectionLambda(
            modifier,
            drawable,
            contentDescription,
            enabled,
            onClick,
            changed,
            3
        )
    }
}
