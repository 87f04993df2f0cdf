package app.search.suggest

import app.ui.content.y1_2
import a4.n0_2
import app.flow3.k2_2
import androidx.compose.ui.platform.q0_2
import app.productdetail.ui.t3_2
import app.productdetail.ui.z1_2
import app.ui.compose2.a1_2
import app.ui.compose2.g3_2
import app.ui.compose2.o2
import app.ui.compose2.r0
import app.ui.compose2.v1_2
import app.buyback.ui.h1_2
import cz.pridador.base.api.catalog.api.model.data.ProductSuggest
import cz.pridador.base.api.catalog.api.model.data.Whisperer
import cz.pridador.base.api.catalog.navigation.model.SuggestVariant
import cz.pridador.base.lib.catalog.viewmodel.search.SearchViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.mvi.MviIntent
import cz.pridador.base.utils.resource.model.data.Drawable
import app.alza.button.d0_2
import app.alza.button.e0_2
import app.alza.button.t_2
import app.alza.button.y_2
import app.alza.button.z_2
import app.ui2.bf_2
import app.ui2.ka_2
import app.ui2.ma_2
import java.text.Normalizer
import n3.r_2
import app.catalog.ui.s_2
import app.ui3.a0_2
import app.ui3.f2_2
import app.ui3.j2_2
import app.ui3.l2_2
import app.ui3.n1_2
import app.cart.collect.kc_2
import app.theme.color.i0_2
import app.theme.color.j0_2
import app.serialization.factory.g0_2
import app.ui.components.w_2
import app.common4.q_2
import app.common4.w2_2
import app.common4.y0_2

@JvmField
val LocalSuggestVariant: w2_2<SuggestVariant> = w2_2(px0.a_2(14))

fun SearchSuggestIconRow(modifier: r_2, text: x4.g_2, onClick: () -> Unit, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(-1249270180)
    val dirty = (if (impl.f(modifier)) 4 else 2) or changed or (if (impl.f(text)) 32 else 16) or
        (if (impl.h(onClick)) 256 else 128)
    // When nothing changed, the row's default icon content and null trailing content are passed,
    // and the bits 0xc00 mark the leading content as stable.
    if (impl.S(dirty and 1, (dirty and 0x93) != 146)) {
        SearchSuggestRow(
            modifier, text, onClick, a_2.h, null, 0L, impl,
            (dirty and 0xe) or 0xc00 or (dirty and 0x70) or (dirty and 0x380), 48,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = h_2(modifier, text, onClick, changed, 0)
    }
}

fun SearchSuggestContent(
    state: b71.d_2,
    acceptIntent: (MviIntent) -> Unit,
    onSetSearchTerm: (String) -> Unit,
    onShowAllResultClick: (AppAction) -> Unit,
    composer: z2.l,
    changed: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(2132580063)
    val dirty = changed or (if (impl.h(state)) 4 else 2) or (if (impl.h(acceptIntent)) 32 else 16) or
        (if (impl.h(onShowAllResultClick)) 2048 else 1024)
    if (impl.S(dirty and 1, (dirty and 0x413) != 1042)) {
        val fillMaxSize = l2_2.c
        val boxPolicy = r1.r_2.d(n3.c_2.a, false)
        val keyHash = impl.T
        // XOR-folding the high 32 bits into the low 32 bits turns the composite key hash into an
        // Int without dropping the upper half.
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.l()
        val materialized = wd.e_2.O(fillMaxSize, impl)
        val nodeConstructor = n4.h_2.b
        impl.g0()
        // When inserting, a new layout node is created; when recomposing, the existing node is
        // reused. In both cases the same setters then update the policy, locals, key and modifier.
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        q_2.J(boxPolicy, n4.h_2.f, impl)
        q_2.J(localMap, n4.h_2.e, impl)
        q_2.x(impl, compositeKey, n4.h_2.g)
        q_2.F(n4.h_2.h, impl)
        q_2.J(materialized, n4.h_2.d, impl)
        var uiStateFlow = impl.N()
        val empty = z2.k_2.a
        // Each derived flow is remembered once per slot and built from state. A new state instance
        // does not recreate the flow, so state is assumed to stay the same object for the life of
        // this composition.
        if (uiStateFlow == empty) {
            uiStateFlow = b71.d_2(ps.m_2(9), state)
            impl.n0(uiStateFlow)
        }
        val uiState = yj.h_2.o(uiStateFlow as k2_2<*>, impl).value as i71.n_2
        if (uiState is i71.j_2) {
            impl.c0(-648125152)
            SearchEmpty(impl, 0)
            impl.q(false)
        } else if (uiState is i71.k_2) {
            impl.c0(-648123530)
            val error = uiState.a
            // The retry callback is rebuilt only when acceptIntent changes.
            val acceptIntentChanged = (dirty and 0x70) == 32
            var onRetry = impl.N()
            if (acceptIntentChanged || onRetry == empty) {
                onRetry = po.h_2(acceptIntent, 21)
                impl.n0(onRetry)
            }
            SearchError(bf_2.a(error, null, null, onRetry as () -> Unit), impl, 0)
            impl.q(false)
        } else if (uiState is i71.l) {
            impl.c0(-648116350)
            SearchLoading(impl, 0)
            impl.q(false)
        } else {
            // The UI state must be one of four shapes: empty, error, loading or the content shape.
            // Any other value throws.
            if (uiState !is i71.m_2) {
                throw q.d_2.R(impl, -648126900, false)
            }
            impl.c0(1383326073)
            var variantFlow = impl.N()
            if (variantFlow == empty) {
                variantFlow = b71.d_2(ps.m_2(10), state)
                impl.n0(variantFlow)
            }
            val variant = yj.h_2.o(variantFlow as k2_2<*>, impl).value as SuggestVariant
            // Variant A shows the list together with the footer button; every other variant shows
            // the plain list. Each branch builds its own callbacks under a different group key, so
            // callbacks remembered in one branch are not reused after the variant flips.
            when (variant) {
                SuggestVariant.A -> {
                    impl.c0(-648110934)
                    val whisperer = uiState.a as Whisperer
                    var queryFlow = impl.N()
                    if (queryFlow == empty) {
                        queryFlow = b71.d_2(ps.m_2(11), state)
                        impl.n0(queryFlow)
                    }
                    val query = yj.h_2.o(queryFlow as k2_2<*>, impl).value as String
                    // Every intent callback is rebuilt only when acceptIntent changes, as the bits
                    // in 0x70 report. The number passed selects which intent wrapper is built.
                    val acceptIntentFlags = dirty and 0x70
                    val suggestClickChanged = acceptIntentFlags == 32
                    var onSuggestClick = impl.N()
                    if (suggestClickChanged || onSuggestClick == empty) {
                        onSuggestClick = b_2(acceptIntent, 7)
                        impl.n0(onSuggestClick)
                    }
                    val suggestClick = onSuggestClick as (Any?) -> Unit
                    val productClickChanged = acceptIntentFlags == 32
                    var onProductClick = impl.N()
                    if (productClickChanged || onProductClick == empty) {
                        onProductClick = b_2(acceptIntent, 8)
                        impl.n0(onProductClick)
                    }
                    val productClick = onProductClick as (Any?) -> Unit
                    val categoryClickChanged = acceptIntentFlags == 32
                    var onCategoryClick = impl.N()
                    if (categoryClickChanged || onCategoryClick == empty) {
                        onCategoryClick = b_2(acceptIntent, 9)
                        impl.n0(onCategoryClick)
                    }
                    val categoryClick = onCategoryClick as (Any?) -> Unit
                    val searchTermClickChanged = acceptIntentFlags == 32
                    var onSearchTermClick = impl.N()
                    if (searchTermClickChanged || onSearchTermClick == empty) {
                        onSearchTermClick = b_2(acceptIntent, 10)
                        impl.n0(onSearchTermClick)
                    }
                    val searchTermClick = onSearchTermClick as (Any?) -> Unit
                    val historyRemoveChanged = acceptIntentFlags == 32
                    var onHistoryRemoveClick = impl.N()
                    if (historyRemoveChanged || onHistoryRemoveClick == empty) {
                        onHistoryRemoveClick = b_2(acceptIntent, 11)
                        impl.n0(onHistoryRemoveClick)
                    }
                    SearchWhispererListWithFooter(
                        whisperer, query, suggestClick, productClick, categoryClick, searchTermClick,
                        onHistoryRemoveClick as (Any?) -> Unit, onShowAllResultClick, impl,
                        (dirty shl 12) and 0x1c00000,
                    )
                    impl.q(false)
                }
                else -> {
                    impl.c0(-648088050)
                    val whisperer = uiState.a as Whisperer
                    var queryFlow = impl.N()
                    if (queryFlow == empty) {
                        queryFlow = b71.d_2(ps.m_2(12), state)
                        impl.n0(queryFlow)
                    }
                    val query = yj.h_2.o(queryFlow as k2_2<*>, impl).value as String
                    val acceptIntentFlags = dirty and 0x70
                    val suggestClickChanged = acceptIntentFlags == 32
                    var onSuggestClick = impl.N()
                    if (suggestClickChanged || onSuggestClick == empty) {
                        onSuggestClick = b_2(acceptIntent, 12)
                        impl.n0(onSuggestClick)
                    }
                    val suggestClick = onSuggestClick as (Any?) -> Unit
                    val productClickChanged = acceptIntentFlags == 32
                    var onProductClick = impl.N()
                    if (productClickChanged || onProductClick == empty) {
                        onProductClick = b_2(acceptIntent, 13)
                        impl.n0(onProductClick)
                    }
                    val productClick = onProductClick as (Any?) -> Unit
                    val categoryClickChanged = acceptIntentFlags == 32
                    var onCategoryClick = impl.N()
                    if (categoryClickChanged || onCategoryClick == empty) {
                        onCategoryClick = b_2(acceptIntent, 14)
                        impl.n0(onCategoryClick)
                    }
                    val categoryClick = onCategoryClick as (Any?) -> Unit
                    val searchTermClickChanged = acceptIntentFlags == 32
                    var onSearchTermClick = impl.N()
                    if (searchTermClickChanged || onSearchTermClick == empty) {
                        onSearchTermClick = b_2(acceptIntent, 5)
                        impl.n0(onSearchTermClick)
                    }
                    val searchTermClick = onSearchTermClick as (Any?) -> Unit
                    val historyRemoveChanged = acceptIntentFlags == 32
                    var onHistoryRemoveClick = impl.N()
                    if (historyRemoveChanged || onHistoryRemoveClick == empty) {
                        onHistoryRemoveClick = b_2(acceptIntent, 6)
                        impl.n0(onHistoryRemoveClick)
                    }
                    SearchWhispererList(
                        whisperer, query, suggestClick, productClick, categoryClick, searchTermClick,
                        onHistoryRemoveClick as (Any?) -> Unit, onShowAllResultClick, impl,
                        (dirty shl 12) and 0x1c00000,
                    )
                    impl.q(false)
                }
            }
            impl.q(false)
        }
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = lm.f_2(state, acceptIntent, onSetSearchTerm, onShowAllResultClick, changed, 25)
    }
}

fun SearchSuggestionCard(text: x4.g_2, onClick: () -> Unit, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(1202429173)
    val dirty = (if (impl.f(text)) 4 else 2) or changed or (if (impl.h(onClick)) 32 else 16)
    if (impl.S(dirty and 1, (dirty and 0x13) != 18)) {
        SearchSuggestCard(text, onClick, a_2.g, null, impl, (dirty and 0xe) or 0x180 or (dirty and 0x70), 8)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = n40.k_2(text, onClick, changed, 23)
    }
}

fun SearchEmpty(composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(-994815451)
    if (impl.S(changed and 1, changed != 0)) {
        val contentDescription = te1.a_2.a0(lf0.d_2.h, impl)
        v1_2.G(
            6, 242, 0L, g3_2(0.0f, s51.a_2.j.resId, 6), null, null, contentDescription, null, l2_2.c, null,
            impl,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = qg0.b_2(changed, 11)
    }
}

fun SearchError(error: i71.c_2, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(2058800801)
    val dirty = (if (impl.f(error)) 4 else 2) or changed
    if (impl.S(dirty and 1, (dirty and 3) != 2)) {
        v1_2.x(l2_2.c, error, impl, ((dirty shl 3) and 0x70) or 6, 0)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = cs.g_2(error, changed, 5)
    }
}

fun SearchFooterButton(modifier: r_2, onClick: () -> Unit, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(-1168315074)
    val dirty = changed or (if (impl.f(modifier)) 4 else 2) or (if (impl.h(onClick)) 32 else 16)
    if (impl.S(dirty and 1, (dirty and 0x13) != 18)) {
        // The Baseline variant gets the NORMAL button size and passes true for the content flag;
        // every other variant gets SMALL.
        val localVariant = LocalSuggestVariant
        val baseline = SuggestVariant.Baseline
        da1.q_2.a(
            modifier, onClick, z_2.SECONDARY,
            e0_2(
                t_2(s51.a_2.Z1.resId, null, 0.0f, 0.0f, 30), te1.a_2.a0(lf0.d_2.g, impl), null,
                impl.j(localVariant) == baseline, 12,
            ),
            if (impl.j(localVariant) == baseline) y_2.NORMAL else y_2.SMALL, null, false, false, false, null, null,
            false, "SearchFooterButton", null, impl, (dirty and 0x70) or ((dirty and 0xe) or 0x180) or 0x1000, 384,
            12256,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = bn.b_2(changed, 4, onClick, modifier)
    }
}

fun SearchProductCard(
    modifier: r_2,
    suggest: ProductSuggest,
    text: x4.g_2,
    testTag: String,
    onClick: () -> Unit,
    composer: z2.l,
    changed: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(74955081)
    val dirty = changed or (if (impl.f(modifier)) 4 else 2) or (if (impl.f(suggest)) 32 else 16) or
        (if (impl.f(text)) 256 else 128) or (if (impl.f(testTag)) 2048 else 1024) or
        (if (impl.h(onClick)) 16384 else 8192)
    if (impl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val clickAction = x91.z_2(onClick, null, null, 6)
        w_2.a(
            r1.m_2.w(l2_2.d(modifier, 1.0f), 16f, 4f), clickAction, null, testTag,
            h3.h_2.e(-413767460, h_2(modifier, suggest, text, 1), impl), impl, 0x6000 or (dirty and 0x1c00), 4,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = z1_2(modifier, suggest, text, testTag, onClick, changed, 26)
    }
}

fun SearchWhispererList(
    whisperer: Whisperer,
    query: String?,
    onSuggestClick: (Any?) -> Unit,
    onProductClick: (Any?) -> Unit,
    onCategoryClick: (Any?) -> Unit,
    onSearchTermClick: (Any?) -> Unit,
    onHistoryRemoveClick: (Any?) -> Unit,
    onShowAllResultClick: (AppAction) -> Unit,
    composer: z2.l,
    changed: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(41117378)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (impl.f(whisperer)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(query)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onSuggestClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onProductClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onCategoryClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.h(onSearchTermClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.h(onHistoryRemoveClick)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.h(onShowAllResultClick)) 8388608 else 4194304)
    }
    if (impl.S(dirty and 1, (dirty and 0x492493) != 4793490)) {
        val sectionSpacing = r1.k_2.g(8f)
        val smallGap = 2f
        val itemSpacing = r1.k_2.g(smallGap)
        val fillMaxSize = l2_2.c
        val boxPolicy = r1.r_2.d(n3.c_2.a, false)
        val keyHash = impl.T
        val localMap = impl.l()
        val materialized = wd.e_2.O(fillMaxSize, impl)
        val nodeConstructor = n4.h_2.b
        impl.g0()
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        q_2.J(boxPolicy, n4.h_2.f, impl)
        q_2.J(localMap, n4.h_2.e, impl)
        q_2.x(impl, compositeKey, n4.h_2.g)
        q_2.F(n4.h_2.h, impl)
        q_2.J(materialized, n4.h_2.d, impl)
        val listState = t1.y_2.a(0, 0, 3, impl)
        val listSpacing = r1.k_2.g(smallGap)
        val verticalPadding = 12f
        val contentPadding = r1.m_2.d(0.0f, verticalPadding, 0.0f, verticalPadding, 5)
        // The list content here also takes onShowAllResultClick, so its change bits (0x1c00000)
        // are part of the rebuild check. The spacing values are not checked because they are
        // constants.
        val inputsChanged = (dirty and 0x70) == 32 || (dirty and 0xe) == 4 || (dirty and 0x380) == 256 ||
            (0x70000 and dirty) == 131072 || (0xe000 and dirty) == 16384 || (dirty and 0x1c00) == 2048 ||
            (0x380000 and dirty) == 1048576 || (dirty and 0x1c00000) == 8388608
        var content = impl.N()
        if (inputsChanged || content == z2.k_2.a) {
            val listContent = h1_2(
                whisperer, sectionSpacing, itemSpacing, query, onSuggestClick, onSearchTermClick, onCategoryClick,
                onProductClick, onHistoryRemoveClick, onShowAllResultClick,
            )
            impl.n0(listContent)
            content = listContent
        }
        ma_2.a(
            fillMaxSize, listState, contentPadding, false, listSpacing, null, null, false, null,
            content as (Any?) -> Unit, impl, 24966, 488,
        )
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = d_2(
            whisperer, query, onSuggestClick, onProductClick, onCategoryClick, onSearchTermClick,
            onHistoryRemoveClick, onShowAllResultClick, changed, 1,
        )
    }
}

fun SearchLoading(composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(1204239830)
    if (impl.S(changed and 1, changed != 0)) {
        val baseModifier = n3.o_2.a
        val paddedModifier = r1.m_2.v(baseModifier, 16f)
        val gap = 8f
        val columnPolicy = a0_2.a(r1.k_2.g(gap), n3.c_2.m, impl, 6)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.l()
        val materialized = wd.e_2.O(paddedModifier, impl)
        val nodeConstructor = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        val setMeasurePolicy = n4.h_2.f
        q_2.J(columnPolicy, setMeasurePolicy, impl)
        val setLocalMap = n4.h_2.e
        q_2.J(localMap, setLocalMap, impl)
        val setCompositeKey = n4.h_2.g
        q_2.x(impl, compositeKey, setCompositeKey)
        val applyModifier = n4.h_2.h
        q_2.F(applyModifier, impl)
        val setModifier = n4.h_2.d
        q_2.J(materialized, setModifier, impl)
        val rowPolicy = f2_2.a(r1.k_2.g(gap), n3.c_2.j, impl, 6)
        val rowKeyHash = impl.T
        val rowCompositeKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocalMap = impl.l()
        val rowMaterialized = wd.e_2.O(baseModifier, impl)
        impl.g0()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        q_2.J(rowPolicy, setMeasurePolicy, impl)
        q_2.J(rowLocalMap, setLocalMap, impl)
        l1.q_2.B(rowCompositeKey, impl, setCompositeKey, impl, applyModifier)
        q_2.J(rowMaterialized, setModifier, impl)
        impl.c0(-2035372067)
        // The placeholder row contains three cards of height 40, followed by text lines of width
        // 108 and two wider lines of width 216 at height 12.
        repeat(3) {
            w_2.a(l2_2.f(baseModifier, 40f), x91.y_2.b, null, "SearchLoadingCard", a_2.e, impl, 27654, 4)
        }
        impl.q(false)
        impl.q(true)
        val columnScope = r1.e0_2.a
        mg1.g_2.O(columnScope, gap, impl, 54)
        val lineHeight = 14f
        val lineModifier = l2_2.f(baseModifier, lineHeight)
        val lineWidth = 108f
        r1.r_2.a(rg.b_2.d0(l2_2.t(lineModifier, lineWidth), true, null, 30), impl, 0)
        SearchLoadingRow(impl, 0)
        mg1.g_2.O(columnScope, gap, impl, 54)
        r1.r_2.a(l2_2.t(l2_2.f(rg.b_2.d0(baseModifier, true, null, 30), lineHeight), lineWidth), impl, 0)
        mg1.g_2.O(columnScope, gap, impl, 54)
        impl.c0(591702231)
        repeat(2) {
            r1.r_2.a(l2_2.t(l2_2.f(rg.b_2.d0(baseModifier, true, null, 30), 12f), 216f), impl, 0)
        }
        impl.q(false)
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = qg0.b_2(changed, 10)
    }
}

fun SearchLoadingRow(composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(1286709714)
    if (impl.S(changed and 1, changed != 0)) {
        val rowPolicy = f2_2.a(r1.k_2.g(8f), n3.c_2.j, impl, 6)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.l()
        val materialized = wd.e_2.O(n3.o_2.a, impl)
        val nodeConstructor = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        q_2.J(rowPolicy, n4.h_2.f, impl)
        q_2.J(localMap, n4.h_2.e, impl)
        q_2.x(impl, compositeKey, n4.h_2.g)
        q_2.F(n4.h_2.h, impl)
        q_2.J(materialized, n4.h_2.d, impl)
        impl.c0(-283037959)
        repeat(3) {
            // This guard repeats the weight check for the constant weight 1.0, which always
            // passes.
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            w_2.a(n1_2(1.0f, true), x91.y_2.b, null, "SearchLoadingCard", a_2.f, impl, 27648, 4)
        }
        impl.q(false)
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = qg0.b_2(changed, 12)
    }
}

fun SearchSuggestIcon(text: x4.g_2, enabled: Boolean, onClick: () -> Unit, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(-700220788)
    val dirty = (if (impl.f(text)) 4 else 2) or changed or (if (impl.h(onClick)) 256 else 128)
    if (impl.S(dirty and 1, (dirty and 0x93) != 146)) {
        // When enabled is true the card shows one icon resource; otherwise it shows the other.
        val icon: Drawable.FromResources = if (enabled) s51.a_2.z0 else s51.a_2.Z1
        SearchSuggestCard(
            text, onClick, h3.h_2.e(926367826, j_2(icon, 0), impl) as (z2.l, Int) -> Unit, null, impl,
            (dirty and 0xe) or 0x180 or ((dirty shr 3) and 0x70), 8,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ap.j_2(text, enabled, onClick, changed, 15)
    }
}

fun SearchTitleCard(text: x4.g_2, contentDescription: String, onClick: () -> Unit, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(1384106052)
    val dirty = (if (impl.f(text)) 4 else 2) or changed or (if (impl.f(contentDescription)) 32 else 16) or
        (if (impl.h(onClick)) 256 else 128)
    if (impl.S(dirty and 1, (dirty and 0x93) != 146)) {
        SearchSuggestCard(
            text, onClick, null,
            h3.h_2.e(-36888995, mq.i_2(contentDescription, 16), impl) as (z2.l, Int) -> Unit, impl,
            (dirty and 0xe) or 0xc00 or ((dirty shr 3) and 0x70), 4,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = h_2(text, contentDescription, onClick, changed)
    }
}

fun SearchTextField(
    modifier: r_2,
    query: String?,
    showLeadingIcon: Boolean,
    initialFocusRequester: s3.z_2,
    onValueChange: (String) -> Unit,
    onSearchClicked: (String) -> Unit,
    onBackClick: () -> Unit,
    composer: z2.l,
    changed: Int,
) {
    val currentQuery = query
    val impl = composer as z2.p_2
    impl.e0(1117682727)
    val dirty = changed or (if (impl.f(modifier)) 4 else 2) or (if (impl.f(query)) 32 else 16) or
        (if (impl.g(showLeadingIcon)) 256 else 128) or (if (impl.f(initialFocusRequester)) 2048 else 1024) or
        (if (impl.h(onValueChange)) 16384 else 8192) or (if (impl.h(onSearchClicked)) 131072 else 65536) or
        (if (impl.h(onBackClick)) 1048576 else 524288)
    if (impl.S(dirty and 1, (dirty and 0x92493) != 599186)) {
        val paddedModifier = r1.m_2.x(modifier, 16f, 0.0f, 2)
        val centerVertically = n3.c_2.k
        val rowPolicy = f2_2.a(r1.k_2.a, centerVertically, impl, 48)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.l()
        val materialized = wd.e_2.O(paddedModifier, impl)
        val nodeConstructor = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        q_2.J(rowPolicy, n4.h_2.f, impl)
        q_2.J(localMap, n4.h_2.e, impl)
        q_2.x(impl, compositeKey, n4.h_2.g)
        q_2.F(n4.h_2.h, impl)
        q_2.J(materialized, n4.h_2.d, impl)
        var textState = impl.N()
        // The text state is created only on first composition. Later changes to query do not reset
        // the field; only the field's own change handlers update it.
        val empty = z2.k_2.a
        if (textState == empty) {
            // Cursor starts at the end of the initial query.
            val initialText = if (query == null) "" else currentQuery!!
            // A null query gives an empty text with a collapsed selection at 0. Otherwise the
            // selection is collapsed at query.length, for example 3 for "abc".
            val length = (if (query != null) currentQuery!! else "").length
            textState = q_2.A(d5.z_2(initialText, 4, me1.a_2.L(length, length)))
            impl.n0(textState)
        }
        val textFieldState = textState as y0_2<*>
        val value = textFieldState.value as d5.z_2
        // The leading icon shows only when the variant is not Baseline and showLeadingIcon is
        // true.
        val leadingIcon: h3.g_2? =
            if (impl.j(LocalSuggestVariant) != SuggestVariant.Baseline && showLeadingIcon) a_2.l else null
        val placeholder = te1.a_2.a0(lf0.d_2.i, impl)
        val keyboardOptions = a2.z1_2.a(0, 0, 3, 119)
        // The search callback is rebuilt only when onSearchClicked changes, as the bits in 0x70000
        // report. It reads the current text from the remembered state, so a stale query is never
        // captured.
        val searchClickChanged = (dirty and 0x70000) == 131072
        var onSearch = impl.N()
        if (searchClickChanged || onSearch == empty) {
            onSearch = a1_2(onSearchClicked, textFieldState, 7)
            impl.n0(onSearch)
        }
        val onKeyboardSearch = onSearch as (Any?) -> Unit
        val keyboardActions = y1_2(null, null, onKeyboardSearch, 47)
        val emptyModifier = n3.o_2.a
        val taggedModifier = q0_2.s(emptyModifier, "SearchTextField")
        val focusModifier = s3.d_2.l(emptyModifier, initialFocusRequester)
        val gap = 8f
        val fieldPadding = r1.m_2.x(focusModifier, 0.0f, gap, 1)
        val rowScope = j2_2.a
        val fieldModifier = rowScope.a(fieldPadding, 1.0f, true)
        // The text-change and clear callbacks are both rebuilt only when onValueChange changes
        // (bits 0xe000). Both write through the same remembered state before notifying the caller.
        val valueChangeFlags = dirty and 0xe000
        val valueChangeChanged = valueChangeFlags == 16384
        var onTextChange = impl.N()
        if (valueChangeChanged || onTextChange == empty) {
            onTextChange = a1_2(textFieldState, onValueChange, 8)
            impl.n0(onTextChange)
        }
        val onTextValueChange = onTextChange as (Any?) -> Unit
        val clearChanged = valueChangeFlags == 16384
        var onClear = impl.N()
        if (clearChanged || onClear == empty) {
            onClear = t3_2(textFieldState, onValueChange, 5)
            impl.n0(onClear)
        }
        v1_2.j(
            value, fieldModifier, taggedModifier, placeholder, 0L, onTextValueChange, null, null,
            onClear as () -> Unit, leadingIcon, null, keyboardOptions, keyboardActions, impl, 384, 0, 9968,
        )
        fe.z1_2.a(rowScope, gap, impl, 54)
        da1.q_2.a(
            null, onBackClick, z_2.FLAT_TERTIARY, d0_2(0, 30, te1.a_2.a0(t51.a_2.e, impl), null), null, null, false,
            false, false, null, null, false, "SearchCancel", null, impl, ((dirty shr 15) and 0x70) or 0x180, 384,
            12273,
        )
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = cq.f_2(
            modifier, query, showLeadingIcon, initialFocusRequester, onValueChange, onSearchClicked, onBackClick,
            changed, 6,
        )
    }
}

fun SearchHeadline(changed: Int, text: String, modifier: r_2, composer: z2.l) {
    val impl = composer as z2.p_2
    impl.e0(-2038603141)
    val dirty = changed or (if (impl.f(modifier)) 4 else 2) or (if (impl.f(text)) 32 else 16)
    if (impl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val padding = 16f
        val paddedModifier = r1.m_2.z(r1.m_2.x(modifier, padding, 0.0f, 2), 0.0f, padding, 0.0f, 0.0f, 13)
        val centerVertically = n3.c_2.k
        val rowPolicy = f2_2.a(r1.k_2.g(12f), centerVertically, impl, 54)
        val keyHash = impl.T
        val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = impl.l()
        val materialized = wd.e_2.O(paddedModifier, impl)
        val nodeConstructor = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        q_2.J(rowPolicy, n4.h_2.f, impl)
        q_2.J(localMap, n4.h_2.e, impl)
        q_2.x(impl, compositeKey, n4.h_2.g)
        q_2.F(n4.h_2.h, impl)
        q_2.J(materialized, n4.h_2.d, impl)
        kc_2.b(
            text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.j(v51.g_2.p) as AlzaTextTypography).headline4Medium, impl, (dirty shr 3) and 0xe, 0, 131070,
        )
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = bn.c_2(modifier, text, changed, 15)
    }
}

fun SearchSuggestCard(
    text: x4.g_2,
    onClick: () -> Unit,
    leadingContent: ((z2.l, Int) -> Unit)?,
    trailingContent: ((z2.l, Int) -> Unit)?,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(-1649873216)
    var dirty = (if (impl.f(text)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(onClick)) 32 else 16)
    }
    // Bit 4 in defaults means leadingContent was not supplied, and bit 8 means trailingContent was
    // not supplied. In those cases the shared defaults are substituted and the changed bits are
    // forced to "same".
    val leadingDefault = defaults and 4
    var leading = leadingContent
    if (leadingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(leadingContent)) 256 else 128)
    }
    val trailingDefault = defaults and 8
    var trailing = trailingContent
    if (trailingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(trailingContent)) 2048 else 1024)
    }
    if (impl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        if (leadingDefault != 0) {
            leading = a_2.i
        }
        if (trailingDefault != 0) {
            trailing = a_2.j
        }
        w_2.a(
            null, x91.z_2(onClick, null, null, 6), null, "SearchSuggestCard",
            h3.h_2.e(1134167443, mo.c_2(text, leading, trailing, 29), impl), impl, 27648, 5,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = cq.k_2(text, onClick, leading, trailing, changed, defaults, 6)
    }
}

fun SearchImageRow(
    modifier: r_2,
    image: z3.b_2,
    text: x4.g_2,
    onClick: () -> Unit,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(2078610042)
    // Bit 1 in defaults means the modifier was omitted; the empty modifier is then used.
    val modifierDefault = defaults and 1
    val modifierFlags: Int
    var currentModifier = modifier
    if (modifierDefault != 0) {
        modifierFlags = changed or 6
    } else {
        modifierFlags = (if (impl.f(modifier)) 4 else 2) or changed
    }
    var dirty = modifierFlags or (if (impl.h(image)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(text)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onClick)) 2048 else 1024)
    }
    if (impl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        if (modifierDefault != 0) {
            currentModifier = n3.o_2.a
        }
        val rowSpacing = r1.k_2.g(20f)
        val centerVertically = n3.c_2.k
        val clickableModifier = l1.r_2.m(l2_2.d(currentModifier, 1.0f), onClick, null, false, 15)
        val padding = 16f
        val paddedModifier = r1.m_2.w(clickableModifier, padding, 10f)
        val rowPolicy = f2_2.a(rowSpacing, centerVertically, impl, 54)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.l()
        val materialized = wd.e_2.O(paddedModifier, impl)
        val nodeConstructor = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        val setMeasurePolicy = n4.h_2.f
        q_2.J(rowPolicy, setMeasurePolicy, impl)
        val setLocalMap = n4.h_2.e
        q_2.J(localMap, setLocalMap, impl)
        val setCompositeKey = n4.h_2.g
        q_2.x(impl, compositeKey, setCompositeKey)
        val applyModifier = n4.h_2.h
        q_2.F(applyModifier, impl)
        val setModifier = n4.h_2.d
        q_2.J(materialized, setModifier, impl)
        val imageContent = h3.h_2.e(1208716104, ai0.b_2(18, image), impl)
        // Images of the n0_2 type are tinted with the theme text colour at size 24. All other
        // images are drawn inside a bordered frame with padding of 4 and rendered at 16.
        if (image is n0_2) {
            impl.c0(-1230367562)
            val tint = (impl.j(v51.c_2.a) as i0_2).text.c()
            imageContent.invoke(u3.o_2(tint, 5), l5.f_2(24f), impl, 432)
            impl.q(false)
        } else {
            impl.c0(-1230265882)
            val border = 4f
            val frameColor = j0_2.B0
            val frameModifier = l1.r_2.f(
                r1.m_2.v(l1.r_2.g(currentModifier, border, frameColor, z1.f_2.b(border)), border), frameColor,
                u3.c0_2.b,
            )
            val boxPolicy = r1.r_2.d(n3.c_2.a, false)
            val boxKeyHash = impl.T
            val boxCompositeKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
            val boxLocalMap = impl.l()
            val boxMaterialized = wd.e_2.O(frameModifier, impl)
            impl.g0()
            if (impl.S) {
                impl.k(nodeConstructor)
            } else {
                impl.q0()
            }
            q_2.J(boxPolicy, setMeasurePolicy, impl)
            q_2.J(boxLocalMap, setLocalMap, impl)
            l1.q_2.B(boxCompositeKey, impl, setCompositeKey, impl, applyModifier)
            q_2.J(boxMaterialized, setModifier, impl)
            imageContent.invoke(null, l5.f_2(padding), impl, 438)
            impl.q(true)
            impl.q(false)
        }
        val body1Regular = (impl.j(v51.g_2.p) as AlzaTextTypography).body1Regular
        kc_2.c(
            text, null, (impl.j(v51.c_2.a) as i0_2).text.c(), 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            null, body1Regular, impl, (dirty shr 6) and 0xe, 24960, 241658,
        )
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = cq.k_2(currentModifier, image, text, onClick, changed, defaults, 7)
    }
}

fun SearchSuggestRow(
    modifier: r_2,
    text: x4.g_2,
    onClick: (() -> Unit)?,
    leadingContent: (z2.l, Int) -> Unit,
    trailingContent: ((z2.l, Int) -> Unit)?,
    textColor: Long,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(-1531125931)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (impl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(leadingContent)) 2048 else 1024)
    }
    val trailingDefault = defaults and 0x10
    val trailingFlags: Int
    var trailing = trailingContent
    if (trailingDefault != 0) {
        trailingFlags = dirty or 0x6000
    } else {
        trailingFlags = dirty or (if (impl.h(trailingContent)) 16384 else 8192)
    }
    // Forcing bit 0x10000 marks textColor as uncertain, because it is then resolved from the theme
    // inside the default block.
    val flags = trailingFlags or 0x10000
    var color = textColor
    if (impl.S(flags and 1, (0x12493 and flags) != 74898)) {
        impl.X()
        val resolved: Int
        // When skipping is not allowed but defaults were already applied by the caller, the
        // provided trailing content and textColor are kept. Otherwise the default trailing content
        // is applied, and the theme text colour always replaces textColor.
        if ((changed and 1) != 0 && !impl.A()) {
            impl.V()
            resolved = flags and 0x70000.inv()
        } else {
            if (trailingDefault != 0) {
                trailing = a_2.k
            }
            color = (impl.j(v51.c_2.a) as i0_2).text.c()
            resolved = flags and 0x70000.inv()
        }
        impl.r()
        impl.c0(1761776049)
        var rowModifier = q0_2.s(l2_2.c(modifier, 1.0f), "SearchSuggestRow")
        // The row becomes clickable only when onClick is non-null. With a null onClick the row
        // renders as plain content with the test tag.
        val clickTarget = if (onClick != null) rowModifier else null
        if (clickTarget != null) {
            // The click wrapper is rebuilt only when onClick changes (bits 0x380 == 256).
            val onClickChanged = (resolved and 0x380) == 256
            var clickCallback = impl.N()
            if (onClickChanged || clickCallback == z2.k_2.a) {
                clickCallback = mq.m_2(21, onClick)
                impl.n0(clickCallback)
            }
            val clickableModifier = l1.r_2.m(clickTarget, clickCallback as () -> Unit, null, false, 15)
            if (clickableModifier != null) {
                rowModifier = clickableModifier
            }
        }
        impl.q(false)
        val centerVertically = n3.c_2.k
        val rowPolicy = f2_2.a(r1.k_2.g(12f), centerVertically, impl, 54)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.l()
        val materialized = wd.e_2.O(rowModifier, impl)
        val nodeConstructor = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        q_2.J(rowPolicy, n4.h_2.f, impl)
        q_2.J(localMap, n4.h_2.e, impl)
        q_2.x(impl, compositeKey, n4.h_2.g)
        q_2.F(n4.h_2.h, impl)
        q_2.J(materialized, n4.h_2.d, impl)
        leadingContent(impl, (resolved shr 9) and 0xe)
        kc_2.c(
            text, null, color, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null, impl,
            (resolved shr 3) and 0xe, 24960, 503802,
        )
        l1.q_2.y((resolved shr 12) and 0xe, trailing, impl, true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = i_2(modifier, text, onClick, leadingContent, trailing, color, changed, defaults)
    }
}

fun SearchScreen(query: String?, changed: Int, composer: z2.l, defaults: Int) {
    val impl = composer as z2.p_2
    impl.e0(-7218701)
    val queryDefault = defaults and 1
    val dirty: Int
    var currentQuery = query
    // An omitted query defaults to null.
    if (queryDefault != 0) {
        dirty = changed or 6
    } else {
        dirty = (if (impl.f(query)) 4 else 2) or changed
    }
    if (impl.S(dirty and 1, (dirty and 3) != 2)) {
        if (queryDefault != 0) {
            currentQuery = null
        }
        // The screen requires a ViewModelStoreOwner in scope and fails fast without one. The
        // owner's default creation extras are used only when it provides them; otherwise the empty
        // extras are used.
        val owner = r7.a_2.a(impl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras: q7.c_2 = if (owner is androidx.lifecycle.m_2) {
            owner.defaultViewModelCreationExtras
        } else {
            q7.a_2.b
        }
        val viewModel = rg.b_2.m0(SearchViewModel::class, owner, null, extras, impl) as SearchViewModel
        val viewModelChanged = impl.h(viewModel)
        var acceptIntentReference = impl.N()
        val empty = z2.k_2.a
        // The acceptIntent reference is rebuilt only when the view model instance changes. This
        // keeps the lambda stable across recompositions, so child composables can skip.
        if (viewModelChanged || acceptIntentReference == empty) {
            val reference = mq.z_2(
                1, viewModel, SearchViewModel::class.java, "acceptIntent",
                "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V", 0, 11,
            )
            impl.n0(reference)
            acceptIntentReference = reference
        }
        val acceptIntent = acceptIntentReference as kotlin.reflect.KFunction1<MviIntent, Unit>
        var sheetState = impl.N()
        // The sheet state is created once and survives recomposition. Creating it again would
        // reset the sheet.
        if (sheetState == empty) {
            sheetState = ba1.a_2()
            impl.n0(sheetState)
        }
        val rememberedSheetState = sheetState as ba1.a_2
        r0.b(
            nt.p_2(22), null, null, null,
            h3.h_2.e(1537071588, lm.f_2(rememberedSheetState, viewModel, currentQuery, acceptIntent, 24), impl),
            null, h3.h_2.e(-1665995308, ap.d_2(viewModel, 11, acceptIntent), impl), impl, 1597440, 46,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = o2(currentQuery, changed, defaults)
    }
}

fun SearchWhispererListWithFooter(
    whisperer: Whisperer,
    query: String?,
    onSuggestClick: (Any?) -> Unit,
    onProductClick: (Any?) -> Unit,
    onCategoryClick: (Any?) -> Unit,
    onSearchTermClick: (Any?) -> Unit,
    onHistoryRemoveClick: (Any?) -> Unit,
    onShowAllResultClick: (AppAction) -> Unit,
    composer: z2.l,
    changed: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(655813866)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (impl.f(whisperer)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(query)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onSuggestClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onProductClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onCategoryClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.h(onSearchTermClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.h(onHistoryRemoveClick)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.h(onShowAllResultClick)) 8388608 else 4194304)
    }
    if (impl.S(dirty and 1, (dirty and 0x492493) != 4793490)) {
        val fillMaxSize = l2_2.c
        val boxPolicy = r1.r_2.d(n3.c_2.a, false)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.l()
        val materialized = wd.e_2.O(fillMaxSize, impl)
        val nodeConstructor = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        q_2.J(boxPolicy, n4.h_2.f, impl)
        q_2.J(localMap, n4.h_2.e, impl)
        q_2.x(impl, compositeKey, n4.h_2.g)
        q_2.F(n4.h_2.h, impl)
        q_2.J(materialized, n4.h_2.d, impl)
        val listState = t1.y_2.a(0, 0, 3, impl)
        // Bottom padding leaves room for the footer button.
        val contentPadding = r1.m_2.d(0.0f, 0.0f, 0.0f, 64f, 7)
        val listSpacing = r1.k_2.g(2f)
        // The remembered list content is rebuilt when any of the list inputs changes.
        // onShowAllResultClick is left out of this check because this content builder is not given
        // it.
        val inputsChanged = (dirty and 0xe) == 4 || (dirty and 0x70) == 32 || (dirty and 0x380) == 256 ||
            (0x70000 and dirty) == 131072 || (dirty and 0x1c00) == 2048 || (0xe000 and dirty) == 16384 ||
            (0x380000 and dirty) == 1048576
        var content = impl.N()
        val empty = z2.k_2.a
        if (inputsChanged || content == empty) {
            val listContent = c_2(
                whisperer, query, onSuggestClick, onSearchTermClick, onProductClick, onCategoryClick,
                onHistoryRemoveClick, 0,
            )
            impl.n0(listContent)
            content = listContent
        }
        ma_2.a(
            fillMaxSize, listState, contentPadding, false, listSpacing, null, null, false, null,
            content as (Any?) -> Unit, impl, 24966, 488,
        )
        // The footer button renders only for a Whisperer.Suggest that has a non-null
        // allResultsAction. The two group keys differ by one, so toggling the button does not
        // shift the slots of the list above.
        val suggest = if (whisperer is Whisperer.Suggest) whisperer else null
        val action: AppAction? = suggest?.allResultsAction
        if (action == null) {
            impl.c0(-660071176)
        } else {
            impl.c0(-660071175)
            val bottomCenter = n3.c_2.h
            val buttonModifier = r1.m_2.v(r1.w_2.a.a(n3.o_2.a, bottomCenter), 16f)
            // The click lambda is rebuilt when onShowAllResultClick changes or when the action
            // object changes, so the button never fires an old action.
            val clickChanged = ((dirty and 0x1c00000) == 8388608) or impl.f(action)
            var onClick = impl.N()
            if (clickChanged || onClick == empty) {
                onClick = s_2(2, action, onShowAllResultClick)
                impl.n0(onClick)
            }
            SearchFooterButton(buttonModifier, onClick as () -> Unit, impl, 0)
        }
        impl.q(false)
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = d_2(
            whisperer, query, onSuggestClick, onProductClick, onCategoryClick, onSearchTermClick,
            onHistoryRemoveClick, onShowAllResultClick, changed, 0,
        )
    }
}

/**
 * Builds an annotated string from the NFC-normalized text in which every occurrence of the normalized
 * [highlight] gets a bold span style.
 */
fun String.highlightMatches(highlight: String?): x4.g_2 {
    // Both the normalized text and the normalized highlight use NFC, so match offsets index the
    // returned string and not the receiver. If the receiver is not already in NFC form, offsets
    // into the original string will not line up with these spans.
    val builder = StringBuilder(16)
    val styles = ArrayList<Any>()
    val form = Normalizer.Form.NFC
    val normalizedWhole = Normalizer.normalize(this, form)
    val normalizedHighlight: String?
    if (highlight != null) {
        normalizedHighlight = Normalizer.normalize(highlight, form)
    } else {
        normalizedHighlight = null
    }
    builder.append(normalizedWhole)
    // A null highlight yields the normalized text with no styles. Each index returned for the
    // highlight becomes one span of the highlight's length. For example, text "abcabc" with
    // highlight "bc" gives spans 1..3 and 4..6.
    if (normalizedHighlight != null) {
        for (index in ka_2.b(normalizedWhole, normalizedHighlight) as List<Number>) {
            val start = index.toInt()
            val boldStyle = g0_2(
                0L, 0L, b5.w_2.k, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531,
            )
            // The end offset is start plus the normalized highlight length, so it is measured in
            // NFC characters, the same units as the start index.
            val end = normalizedHighlight.length + start
            styles.add(x4.c_2(boldStyle, start, end, 8))
        }
    }
    val text = builder.toString()
    // Each collected style is resolved against the final builder length before the annotated
    // string is built. Nothing is appended after the loop, so that length equals the length of the
    // text.
    val ranges = ArrayList<Any?>(styles.size)
    val size = styles.size
    for (i in 0 until size) {
        ranges.add((styles[i] as x4.c_2<*>).b(builder.length))
    }
    return x4.g_2(text, ranges)
}
