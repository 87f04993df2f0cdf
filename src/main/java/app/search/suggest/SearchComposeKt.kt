/*
 * Renders the search-suggestion screen in Jetpack Compose. SearchScreen gets a SearchViewModel and
 * passes a reference to its acceptIntent downward. SearchSuggestContent collects state flows and
 * shows empty, error, loading or whisperer-list output, and the remaining composables draw rows,
 * cards, headlines, the search field and a loading skeleton. Every composable works the same way:
 * open a restart group, fold per-parameter change bits into a dirty mask, then either run the body
 * or skip to the group end, and finally register a restart lambda. Remembered flows and callbacks
 * are read back in slot order, so the order of rememberedValue calls in each group must stay
 * fixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.search.suggest

import app.ui.content.y1_2
import a4.n0_2
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.platform.testTag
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
import mvi.MviIntent
import cz.pridador.base.utils.resource.model.data.Drawable
import app.alza.button.d0_2
import app.alza.button.e0_2
import app.alza.button.t_2
import app.alza.button.y_2
import app.alza.button.z_2
import app.ui2.bf_2
import app.ui2.ka_2
import java.text.Normalizer
import androidx.compose.ui.Modifier
import app.catalog.ui.s_2
import app.ui3.ColumnCalls
import app.ui3.RowCalls
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.LayoutWeightElement
import app.cart.collect.TextCalls
import app.theme.color.ColorTheme
import app.theme.color.j0_2
import app.ui.components.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.focus.focusRequester
import resources.StringResources
import modifiers.placeholder
import spacing.Spacers
import app.ui3.BoxAlignment
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import app.cart.collect.TextStyleCalls

/**
 * Static composition local that holds the suggestion variant; SearchFooterButton and
 * SearchTextField read it with consume. Because it is static, reads are not tracked one by one, so
 * a new provided value recomposes the whole subtree under the provider.
 */
@JvmField
val LocalSuggestVariant: ProvidableCompositionLocal<SuggestVariant> = androidx.compose.runtime.staticCompositionLocalOf(px0.a_2(14))

/**
 * Thin wrapper that forwards to SearchSuggestRow with the fixed leading content a_2.h and no
 * trailing argument.
 */
fun SearchSuggestIconRow(modifier: Modifier, text: androidx.compose.ui.text.AnnotatedString, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-1249270180)
    // Each parameter owns a three-bit slot in dirty, and changed(x) puts 4 (different) or 2 (same)
    // into it: modifier uses bits 1–3 (4/2), text bits 4–6 (32/16) and onClick bits 7–9 (256/128).
    // Bit 0 comes from the caller's changed word.
    val dirty = (if (impl.changed(modifier)) 4 else 2) or changed or (if (impl.changed(text)) 32 else 16) or
        (if (impl.changedInstance(onClick)) 256 else 128)
    // 0x93 keeps bit 0 plus the 'same' bit of each of the three slots. The masked value equals 146
    // (2+16+128) only when all three parameters read unchanged and bit 0 is clear, which is the
    // only case where the body may be skipped.
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // defaults 48 sets bits 0x10 and 0x20, so SearchSuggestRow substitutes its own trailing
        // content. The changed word keeps the slot 0–2 bits for modifier, text and onClick as they
        // are and adds 0xc00, so the callee treats leadingContent as already known and does not
        // compare it.
        SearchSuggestRow(
            modifier, text, onClick, a_2.h, null, 0L, impl,
            (dirty and 0xe) or 0xc00 or (dirty and 0x70) or (dirty and 0x380), 48,
        )
    } else {
        // Skipping keeps the previous output of this group unchanged.
        impl.skipToGroupEnd()
    }
    // endRestartGroup returns null when the body read nothing that can invalidate it. Otherwise
    // the scope gets a lambda that recomposes this function with the same arguments and the
    // caller's changed word, not the locally built dirty.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(h_2(modifier, text, onClick, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws one of four screens inside a full-size box, chosen by the concrete type of the collected
 * state. i71.j_2 shows SearchEmpty, i71.k_2 shows SearchError with a retry callback, i71.l shows
 * SearchLoading and i71.m_2 shows a whisperer list. Any other type throws
 * NoWhenBranchMatchedException.
 */
fun SearchSuggestContent(
    state: b71.d_2,
    acceptIntent: (MviIntent) -> Unit,
    onSetSearchTerm: (String) -> Unit,
    onShowAllResultClick: (AppAction) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(2132580063)
    // onSetSearchTerm gets no slot here because the body never passes it on. Only state (bits
    // 1–3), acceptIntent (bits 4–6) and onShowAllResultClick (bits 10–12) are compared.
    val dirty = changed or (if (impl.changedInstance(state)) 4 else 2) or (if (impl.changedInstance(acceptIntent)) 32 else 16) or
        (if (impl.changedInstance(onShowAllResultClick)) 2048 else 1024)
    // 0x413 covers bit 0 and the 'same' bits of slots 0, 1 and 3. 1042 = 2+16+1024, so the body is
    // skipped only when state, acceptIntent and onShowAllResultClick all read unchanged.
    if (impl.shouldExecute((dirty and 0x413) != 1042, dirty and 1)) {
        // The outer box fills the whole available space and stacks the state-specific child at
        // TopStart, without propagating minimum constraints.
        val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
        val keyHash = impl.compositeKeyHashCode
        // Folds the 64-bit composite key hash into an Int by xoring its high half onto its low
        // half before it is stored on the node.
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(fillMaxSize)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // The existing layout node is reused on recomposition, and a new one is created only while
        // inserting. The Updater calls below then set the measure policy, locals, key hash and
        // modifier. This node must be closed by the endNode at the end of the body.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // On first composition the slot holds Composer.Empty, so the flow derived from state is
        // built once and stored. Later passes read the same stored object back from this slot.
        var uiStateFlow = impl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (uiStateFlow == empty) {
            uiStateFlow = b71.d_2(ps.m_2(9), state)
            impl.updateRememberedValue(uiStateFlow)
        }
        // collectAsStateWithLifecycle turns the flow into Compose state, so each new emission
        // recomposes this function. The value is then cast to the i71.n_2 state type.
        val uiState = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(uiStateFlow as StateFlow<*>, impl).value as i71.n_2
        // Each branch sits in its own replace group with a distinct key. Switching, for example,
        // from loading to results therefore drops the old branch's slots instead of reading them
        // as the new branch's.
        if (uiState is i71.j_2) {
            impl.startReplaceGroup(-648125152)
            SearchEmpty(impl, 0)
            impl.endReplaceGroup()
        } else if (uiState is i71.k_2) {
            impl.startReplaceGroup(-648123530)
            val error = uiState.a
            // (dirty and 0x70) == 32 holds exactly when acceptIntent was reported as a different
            // instance. That forces the retry callback to be rebuilt from po.h_2; otherwise the
            // remembered one is reused.
            val acceptIntentChanged = (dirty and 0x70) == 32
            var onRetry = impl.rememberedValue()
            if (acceptIntentChanged || onRetry == empty) {
                onRetry = po.h_2(acceptIntent, 21)
                impl.updateRememberedValue(onRetry)
            }
            // The error and the retry callback are combined by bf_2.a, and the result is what
            // SearchError renders.
            SearchError(bf_2.a(error, null, null, onRetry as () -> Unit), impl, 0)
            impl.endReplaceGroup()
        } else if (uiState is i71.l) {
            impl.startReplaceGroup(-648116350)
            SearchLoading(impl, 0)
            impl.endReplaceGroup()
        } else {
            // Only i71.m_2 reaches the results path. Any other type opens and closes an empty
            // group before throwing, so group nesting stays balanced.
            if (uiState !is i71.m_2) {
                impl.startReplaceGroup(-648126900)
                impl.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            impl.startReplaceGroup(1383326073)
            // The variant comes from state through a second remembered flow, separate from
            // LocalSuggestVariant. Variant A gets the list with a footer button; every other
            // variant gets the plain list.
            var variantFlow = impl.rememberedValue()
            if (variantFlow == empty) {
                variantFlow = b71.d_2(ps.m_2(10), state)
                impl.updateRememberedValue(variantFlow)
            }
            val variant = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(variantFlow as StateFlow<*>, impl).value as SuggestVariant
            when (variant) {
                SuggestVariant.A -> {
                    impl.startReplaceGroup(-648110934)
                    // The casts assume the results state carries a Whisperer and the query flow
                    // emits a String. Any other payload fails here with ClassCastException.
                    val whisperer = uiState.a as Whisperer
                    var queryFlow = impl.rememberedValue()
                    if (queryFlow == empty) {
                        queryFlow = b71.d_2(ps.m_2(11), state)
                        impl.updateRememberedValue(queryFlow)
                    }
                    val query = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(queryFlow as StateFlow<*>, impl).value as String
                    // All five click callbacks below are keyed on the same acceptIntent change
                    // bit. Each is built by b_2 from acceptIntent with its own integer argument: 7
                    // to 11 in this branch, and 12, 13, 14, 5 and 6 in the other.
                    val acceptIntentFlags = dirty and 0x70
                    val suggestClickChanged = acceptIntentFlags == 32
                    var onSuggestClick = impl.rememberedValue()
                    if (suggestClickChanged || onSuggestClick == empty) {
                        onSuggestClick = b_2(acceptIntent, 7)
                        impl.updateRememberedValue(onSuggestClick)
                    }
                    val suggestClick = onSuggestClick as (Any?) -> Unit
                    val productClickChanged = acceptIntentFlags == 32
                    var onProductClick = impl.rememberedValue()
                    if (productClickChanged || onProductClick == empty) {
                        onProductClick = b_2(acceptIntent, 8)
                        impl.updateRememberedValue(onProductClick)
                    }
                    val productClick = onProductClick as (Any?) -> Unit
                    val categoryClickChanged = acceptIntentFlags == 32
                    var onCategoryClick = impl.rememberedValue()
                    if (categoryClickChanged || onCategoryClick == empty) {
                        onCategoryClick = b_2(acceptIntent, 9)
                        impl.updateRememberedValue(onCategoryClick)
                    }
                    val categoryClick = onCategoryClick as (Any?) -> Unit
                    val searchTermClickChanged = acceptIntentFlags == 32
                    var onSearchTermClick = impl.rememberedValue()
                    if (searchTermClickChanged || onSearchTermClick == empty) {
                        onSearchTermClick = b_2(acceptIntent, 10)
                        impl.updateRememberedValue(onSearchTermClick)
                    }
                    val searchTermClick = onSearchTermClick as (Any?) -> Unit
                    val historyRemoveChanged = acceptIntentFlags == 32
                    var onHistoryRemoveClick = impl.rememberedValue()
                    if (historyRemoveChanged || onHistoryRemoveClick == empty) {
                        onHistoryRemoveClick = b_2(acceptIntent, 11)
                        impl.updateRememberedValue(onHistoryRemoveClick)
                    }
                    // (dirty shl 12) and 0x1c00000 moves onShowAllResultClick's bits from slot 3
                    // (bits 10–12) to slot 7 (bits 22–24), where the list takes that parameter.
                    // For example, 2048 becomes 8388608, which tells the list the callback changed
                    // so it skips its own comparison.
                    SearchWhispererListWithFooter(
                        whisperer, query, suggestClick, productClick, categoryClick, searchTermClick,
                        onHistoryRemoveClick as (Any?) -> Unit, onShowAllResultClick, impl,
                        (dirty shl 12) and 0x1c00000,
                    )
                    impl.endReplaceGroup()
                }
                else -> {
                    // Same sequence as the A branch, with its own flow and five callback slots,
                    // ending in SearchWhispererList without a footer.
                    impl.startReplaceGroup(-648088050)
                    val whisperer = uiState.a as Whisperer
                    var queryFlow = impl.rememberedValue()
                    if (queryFlow == empty) {
                        queryFlow = b71.d_2(ps.m_2(12), state)
                        impl.updateRememberedValue(queryFlow)
                    }
                    val query = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(queryFlow as StateFlow<*>, impl).value as String
                    val acceptIntentFlags = dirty and 0x70
                    val suggestClickChanged = acceptIntentFlags == 32
                    var onSuggestClick = impl.rememberedValue()
                    if (suggestClickChanged || onSuggestClick == empty) {
                        onSuggestClick = b_2(acceptIntent, 12)
                        impl.updateRememberedValue(onSuggestClick)
                    }
                    val suggestClick = onSuggestClick as (Any?) -> Unit
                    val productClickChanged = acceptIntentFlags == 32
                    var onProductClick = impl.rememberedValue()
                    if (productClickChanged || onProductClick == empty) {
                        onProductClick = b_2(acceptIntent, 13)
                        impl.updateRememberedValue(onProductClick)
                    }
                    val productClick = onProductClick as (Any?) -> Unit
                    val categoryClickChanged = acceptIntentFlags == 32
                    var onCategoryClick = impl.rememberedValue()
                    if (categoryClickChanged || onCategoryClick == empty) {
                        onCategoryClick = b_2(acceptIntent, 14)
                        impl.updateRememberedValue(onCategoryClick)
                    }
                    val categoryClick = onCategoryClick as (Any?) -> Unit
                    val searchTermClickChanged = acceptIntentFlags == 32
                    var onSearchTermClick = impl.rememberedValue()
                    if (searchTermClickChanged || onSearchTermClick == empty) {
                        onSearchTermClick = b_2(acceptIntent, 5)
                        impl.updateRememberedValue(onSearchTermClick)
                    }
                    val searchTermClick = onSearchTermClick as (Any?) -> Unit
                    val historyRemoveChanged = acceptIntentFlags == 32
                    var onHistoryRemoveClick = impl.rememberedValue()
                    if (historyRemoveChanged || onHistoryRemoveClick == empty) {
                        onHistoryRemoveClick = b_2(acceptIntent, 6)
                        impl.updateRememberedValue(onHistoryRemoveClick)
                    }
                    SearchWhispererList(
                        whisperer, query, suggestClick, productClick, categoryClick, searchTermClick,
                        onHistoryRemoveClick as (Any?) -> Unit, onShowAllResultClick, impl,
                        (dirty shl 12) and 0x1c00000,
                    )
                    impl.endReplaceGroup()
                }
            }
            // Closes the results replace group opened before the variant was read.
            impl.endReplaceGroup()
        }
        // Closes the outer Box node opened before the state branches.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda replays all four callbacks, including onSetSearchTerm, with the
        // caller's changed bits.
        scope.updateScope(lm.f_2(state, acceptIntent, onSetSearchTerm, onShowAllResultClick, changed, 25) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Suggestion card with the fixed leading content a_2.g. defaults 8 lets SearchSuggestCard supply
 * the trailing content, and 0x180 marks the leading slot as known so the callee does not compare
 * it.
 */
fun SearchSuggestionCard(text: androidx.compose.ui.text.AnnotatedString, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1202429173)
    val dirty = (if (impl.changed(text)) 4 else 2) or changed or (if (impl.changedInstance(onClick)) 32 else 16)
    // 0x13 keeps bit 0 and the 'same' bits of slots 0 and 1. 18 = 2+16 means text and onClick are
    // both unchanged, so the card may be skipped.
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        SearchSuggestCard(text, onClick, a_2.g, null, impl, (dirty and 0xe) or 0x180 or (dirty and 0x70), 8)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(n40.k_2(text, onClick, changed, 23) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Full-screen empty-state illustration with a localised content description. With no parameters,
 * the body runs when the caller passes non-zero bits or the composer cannot skip; otherwise the
 * previous output is reused.
 */
fun SearchEmpty(composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-994815451)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        val contentDescription = StringResources.stringResource(lf0.d_2.h, impl)
        // Draws through v1_2.G with the emptySearch drawable wrapped by g3_2 and a fillMaxSize
        // modifier.
        v1_2.G(
            6, 242, 0L, g3_2(0.0f, app.resources2.DrawableResources.emptySearch.resId, 6), null, null, contentDescription, null, androidx.compose.ui.Modifier.fillMaxSize(), null,
            impl,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(qg0.b_2(changed, 11) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Renders the given error state full-size through v1_2.x, so the error object alone decides what
 * is shown.
 */
fun SearchError(error: i71.c_2, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(2058800801)
    val dirty = (if (impl.changed(error)) 4 else 2) or changed
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // ((dirty shl 3) and 0x70) moves error's bits from slot 0 to slot 1, matching its second
        // position in v1_2.x. A changed error turns 4 into 32. The added 6 marks the modifier slot
        // as known.
        v1_2.x(androidx.compose.ui.Modifier.fillMaxSize(), error, impl, ((dirty shl 3) and 0x70) or 6, 0)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(cs.g_2(error, changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Button with the search icon and a localised label. LocalSuggestVariant sets its size: Baseline
 * gets NORMAL and every other variant SMALL. The same Baseline test is passed into e0_2, together
 * with the icon and label.
 */
fun SearchFooterButton(modifier: Modifier, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-1168315074)
    val dirty = changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changedInstance(onClick)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The local is consumed twice, once for the content and once for the size. Both reads
        // return the same provided value within one composition.
        val localVariant = LocalSuggestVariant
        val baseline = SuggestVariant.Baseline
        // The caller's modifier and onClick bits stay in slots 0 and 1, matching their first two
        // positions in da1.q_2.a.
        da1.q_2.a(
            modifier, onClick, z_2.SECONDARY,
            e0_2(
                t_2(app.resources2.DrawableResources.icSearch.resId, null, 0.0f, 0.0f, 30), StringResources.stringResource(lf0.d_2.g, impl), null,
                impl.consume(localVariant) == baseline, 12,
            ),
            if (impl.consume(localVariant) == baseline) y_2.NORMAL else y_2.SMALL, null, false, false, false, null, null,
            false, "SearchFooterButton", null, impl, (dirty and 0x70) or ((dirty and 0xe) or 0x180) or 0x1000, 384,
            12256,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives changed, onClick and modifier in the order bn.b_2 takes
        // them, which differs from this function's parameter order.
        scope.updateScope(bn.b_2(changed, 4, onClick, modifier) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Product card that spans the full width, padded 16dp horizontally and 4dp vertically. onClick is
 * passed to x91.z_2 and the result goes to w_2.a as its click argument. The card body is a keyed
 * composable lambda capturing modifier, suggest and text.
 */
fun SearchProductCard(
    modifier: Modifier,
    suggest: ProductSuggest,
    text: androidx.compose.ui.text.AnnotatedString,
    testTag: String,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(74955081)
    // Five slots: modifier 4/2, suggest 32/16, text 256/128, testTag 2048/1024, onClick
    // 16384/8192. 0x2493 checked against 9362 (2+16+128+1024+8192) skips only when all five read
    // unchanged.
    val dirty = changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changed(suggest)) 32 else 16) or
        (if (impl.changed(text)) 256 else 128) or (if (impl.changed(testTag)) 2048 else 1024) or
        (if (impl.changedInstance(onClick)) 16384 else 8192)
    if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val clickAction = x91.z_2(onClick, null, null, 6)
        w_2.a(
            modifier.fillMaxWidth(1.0f).padding(horizontal = 16f.dp, vertical = 4f.dp), clickAction, null, testTag,
            androidx.compose.runtime.internal.composableLambda(impl, -413767460, true, h_2(modifier, suggest, text, 1)), impl, 0x6000 or (dirty and 0x1c00), 4,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(z1_2(modifier, suggest, text, testTag, onClick, changed, 26) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Scrollable list of whisperer entries in a full-size box, without a footer. Each of the eight
 * parameters is compared only when the caller left its slot at zero. A caller that already knows a
 * parameter's state passes those bits, and the comparison is skipped.
 */
fun SearchWhispererList(
    whisperer: Whisperer,
    query: String?,
    onSuggestClick: (Any?) -> Unit,
    onProductClick: (Any?) -> Unit,
    onCategoryClick: (Any?) -> Unit,
    onSearchTermClick: (Any?) -> Unit,
    onHistoryRemoveClick: (Any?) -> Unit,
    onShowAllResultClick: (AppAction) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(41117378)
    var dirty: Int
    // (changed and 6) == 0 means the caller sent nothing for whisperer, so changed() is consulted.
    // Otherwise the caller's bits are used as they are.
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(whisperer)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(query)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSuggestClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onProductClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onCategoryClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSearchTermClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onHistoryRemoveClick)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onShowAllResultClick)) 8388608 else 4194304)
    }
    // 0x492493 picks bit 0 and the 'same' bit of all eight slots. 4793490 is their sum
    // (2+16+128+1024+8192+65536+524288+4194304), so the body is skipped only when every parameter
    // is unchanged.
    if (impl.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
        // Two spacings are handed to the content builder: 8dp between sections and 2dp between
        // items. 2dp is also the LazyColumn's own item spacing.
        val sectionSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
        val smallGap = 2f
        val itemSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(smallGap.dp)
        val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
        val keyHash = impl.compositeKeyHashCode
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(fillMaxSize)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // Scroll state starts at item 0 with offset 0 and is remembered, so new whisperer data
        // arriving through recomposition keeps the current scroll position.
        val listState = androidx.compose.foundation.lazy.rememberLazyListState(0, 0, impl, 0, 3)
        val listSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(smallGap.dp)
        val verticalPadding = 12f
        // 12dp content padding sits above the first row and below the last one.
        val contentPadding = androidx.compose.foundation.layout.PaddingValues(top = verticalPadding.dp, bottom = verticalPadding.dp)
        // The content builder is rebuilt when any of the eight inputs was reported different; each
        // test checks one slot's changed bit, for example (dirty and 0x70) == 32 for query.
        // Otherwise the remembered builder is reused, so LazyColumn does not get a new content
        // lambda on every pass.
        val inputsChanged = (dirty and 0x70) == 32 || (dirty and 0xe) == 4 || (dirty and 0x380) == 256 ||
            (0x70000 and dirty) == 131072 || (0xe000 and dirty) == 16384 || (dirty and 0x1c00) == 2048 ||
            (0x380000 and dirty) == 1048576 || (dirty and 0x1c00000) == 8388608
        var content = impl.rememberedValue()
        if (inputsChanged || content == androidx.compose.runtime.Composer.Empty) {
            // Arguments go to h1_2 in a different order from this function's parameters: the two
            // spacings sit between whisperer and query, and onSearchTermClick comes before
            // onCategoryClick and onProductClick.
            val listContent = h1_2(
                whisperer, sectionSpacing, itemSpacing, query, onSuggestClick, onSearchTermClick, onCategoryClick,
                onProductClick, onHistoryRemoveClick, onShowAllResultClick,
            )
            impl.updateRememberedValue(listContent)
            content = listContent
        }
        // The LazyColumn is emitted through runInComposer, with the remembered builder cast to a
        // LazyListScope receiver as its content.
        app.cart.collect.runInComposer(impl) { LazyColumn(modifier = fillMaxSize, state = listState, contentPadding = contentPadding, verticalArrangement = listSpacing, content = content as LazyListScope.() -> Unit) }
        // Closes the Box node opened before the list.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(d_2(
            whisperer, query, onSuggestClick, onProductClick, onCategoryClick, onSearchTermClick,
            onHistoryRemoveClick, onShowAllResultClick, changed, 1,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Skeleton shown while loading. It is a column with 16dp padding and 8dp spacing, holding a row of
 * three 40dp cards, a 108×14dp bar, SearchLoadingRow, a second 108×14dp bar and two 216×12dp bars.
 */
fun SearchLoading(composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1204239830)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        val baseModifier = androidx.compose.ui.Modifier.Companion
        val paddedModifier = baseModifier.padding(16f.dp)
        val gap = 8f
        // The column's 8dp spacing adds to the explicit 8dp spacers. For example, the gap between
        // the card row and the first bar is 8 + 8 + 8 = 24dp.
        val columnPolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp), androidx.compose.ui.Alignment.Companion.Start, impl, 6)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(paddedModifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, setLocalMap)
        val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, setCompositeKey)
        val applyModifier = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(applyModifier)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, setModifier)
        // The nested row node uses the same node constructor and setters. Its endNode comes right
        // after the three cards, before the column's remaining children.
        val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp), androidx.compose.ui.Alignment.Companion.Top, impl, 6)
        val rowKeyHash = impl.compositeKeyHashCode
        val rowCompositeKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocalMap = impl.currentCompositionLocalMap
        val rowMaterialized = impl.materialize(baseModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowLocalMap, setLocalMap)
        androidx.compose.runtime.Updater<Nothing>(impl).run { set(rowCompositeKey, setCompositeKey); reconcile(applyModifier) }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowMaterialized, setModifier)
        impl.startReplaceGroup(-2035372067)
        // Three cards, each 40dp tall, drawn through w_2.a with the same SearchLoadingCard string.
        // The loop's slots are kept in their own replace group.
        repeat(3) {
            w_2.a(baseModifier.height(40f.dp), x91.y_2.b, null, "SearchLoadingCard", a_2.e, impl, 27654, 4)
        }
        impl.endReplaceGroup()
        impl.endNode()
        val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
        // The spacers receive the column scope explicitly because they are direct children of the
        // column.
        Spacers.VerticalSpacer(columnScope, gap, impl, 54)
        val lineHeight = 14f
        val lineModifier = baseModifier.height(lineHeight.dp)
        val lineWidth = 108f
        BoxAlignment.Box(lineModifier.width(lineWidth.dp).placeholder(true), impl, 0)
        SearchLoadingRow(impl, 0)
        Spacers.VerticalSpacer(columnScope, gap, impl, 54)
        // Same 108×14dp size as the first bar, but placeholder is applied before the size
        // modifiers instead of after.
        BoxAlignment.Box(baseModifier.placeholder(true).height(lineHeight.dp).width(lineWidth.dp), impl, 0)
        Spacers.VerticalSpacer(columnScope, gap, impl, 54)
        impl.startReplaceGroup(591702231)
        // Two 216×12dp bars finish the skeleton inside their own replace group.
        repeat(2) {
            BoxAlignment.Box(baseModifier.placeholder(true).height(12f.dp).width(216f.dp), impl, 0)
        }
        impl.endReplaceGroup()
        // Closes the column node; it pairs with the first startReusableNode in this body.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(qg0.b_2(changed, 10) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Row of three cards that share its width equally, each with weight 1 and fill, separated by 8dp.
 * In a 328dp-wide row each card gets (328 − 2×8) / 3 = 104dp.
 */
fun SearchLoadingRow(composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1286709714)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), androidx.compose.ui.Alignment.Companion.Top, impl, 6)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(androidx.compose.ui.Modifier.Companion)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        impl.startReplaceGroup(-283037959)
        repeat(3) {
            // A weight must be greater than zero; with the constant 1.0 this check never throws.
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            w_2.a(LayoutWeightElement(1.0f, true), x91.y_2.b, null, "SearchLoadingCard", a_2.f, impl, 27648, 4)
        }
        impl.endReplaceGroup()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(qg0.b_2(changed, 12) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Suggestion card whose leading icon is the history drawable when enabled is true and the search
 * drawable otherwise. defaults 8 leaves the trailing content to SearchSuggestCard.
 */
fun SearchSuggestIcon(text: androidx.compose.ui.text.AnnotatedString, enabled: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-700220788)
    val dirty = (if (impl.changed(text)) 4 else 2) or changed or (if (impl.changedInstance(onClick)) 256 else 128)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val icon: Drawable.FromResources = if (enabled) app.resources2.DrawableResources.icHistory else app.resources2.DrawableResources.icSearch
        SearchSuggestCard(
            text, onClick, androidx.compose.runtime.internal.composableLambda(impl, 926367826, true, j_2(icon, 0)) as (androidx.compose.runtime.Composer, Int) -> Unit, null, impl,
            (dirty and 0xe) or 0x180 or ((dirty shr 3) and 0x70), 8,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ap.j_2(text, enabled, onClick, changed, 15) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Suggestion card whose trailing composable is built by mq.i_2 from contentDescription. defaults 4
 * leaves the leading content to SearchSuggestCard.
 */
fun SearchTitleCard(text: androidx.compose.ui.text.AnnotatedString, contentDescription: String, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1384106052)
    val dirty = (if (impl.changed(text)) 4 else 2) or changed or (if (impl.changed(contentDescription)) 32 else 16) or
        (if (impl.changedInstance(onClick)) 256 else 128)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The same shift as in SearchSuggestIcon maps onClick to slot 1, and 0xc00 marks the
        // supplied trailing slot as known.
        SearchSuggestCard(
            text, onClick, null,
            androidx.compose.runtime.internal.composableLambda(impl, -36888995, true, mq.i_2(contentDescription, 16)) as (androidx.compose.runtime.Composer, Int) -> Unit, impl,
            (dirty and 0xe) or 0xc00 or ((dirty shr 3) and 0x70), 4,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(h_2(text, contentDescription, onClick, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Search input row with 16dp horizontal padding and vertical centering: a text field, an 8dp gap,
 * then a cancel button wired to onBackClick. The field keeps its own TextFieldValue state, seeded
 * once from query. The edit, clear and keyboard-search callbacks are each built from that state
 * together with onValueChange or onSearchClicked.
 */
fun SearchTextField(
    modifier: Modifier,
    query: String?,
    showLeadingIcon: Boolean,
    initialFocusRequester: s3.z_2,
    onValueChange: (String) -> Unit,
    onSearchClicked: (String) -> Unit,
    onBackClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val currentQuery = query
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1117682727)
    // Seven slots, from modifier at 4/2 up to onBackClick at 1048576/524288. 0x92493 checked
    // against 599186 (2+16+128+1024+8192+65536+524288) skips only when all seven read unchanged.
    val dirty = changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changed(query)) 32 else 16) or
        (if (impl.changed(showLeadingIcon)) 256 else 128) or (if (impl.changed(initialFocusRequester)) 2048 else 1024) or
        (if (impl.changedInstance(onValueChange)) 16384 else 8192) or (if (impl.changedInstance(onSearchClicked)) 131072 else 65536) or
        (if (impl.changedInstance(onBackClick)) 1048576 else 524288)
    if (impl.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
        val paddedModifier = modifier.padding(horizontal = 16f.dp)
        val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
        val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, impl, 48)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(paddedModifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        var textState = impl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The state is created only on first composition. Later changes to query do not replace
        // it, so the field keeps what was typed until this call site leaves the composition.
        if (textState == empty) {
            // Cursor starts at the end of the initial query.
            val initialText = if (query == null) "" else currentQuery!!
            val length = (if (query != null) currentQuery!! else "").length
            // For example, query "tv" gives text "tv" with selection TextRange(2, 2), and a null
            // query gives empty text with the cursor at 0.
            textState = androidx.compose.runtime.mutableStateOf(d5.z_2(initialText, 4, androidx.compose.ui.text.TextRange(length, length)))
            impl.updateRememberedValue(textState)
        }
        val textFieldState = textState as MutableState<*>
        val value = textFieldState.value as androidx.compose.ui.text.input.TextFieldValue
        // Leading icon a_2.l is shown only when showLeadingIcon is true and the provided variant
        // is not Baseline; otherwise it is null.
        val leadingIcon: androidx.compose.runtime.internal.ComposableLambda? =
            if (impl.consume(LocalSuggestVariant) != SuggestVariant.Baseline && showLeadingIcon) a_2.l else null
        val placeholder = StringResources.stringResource(lf0.d_2.i, impl)
        val keyboardOptions = a2.z1_2.a(0, 0, 3, 119)
        // Keyed on onSearchClicked's changed bit (131072 in slot 5). The callback also captures
        // textFieldState, and y1_2 receives it as its search action.
        val searchClickChanged = (dirty and 0x70000) == 131072
        var onSearch = impl.rememberedValue()
        if (searchClickChanged || onSearch == empty) {
            onSearch = a1_2(onSearchClicked, textFieldState, 7)
            impl.updateRememberedValue(onSearch)
        }
        val onKeyboardSearch = onSearch as (Any?) -> Unit
        val keyboardActions = y1_2(null, null, onKeyboardSearch, 47)
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        // The test tag goes into a separate modifier argument, while the focus requester and 8dp
        // vertical padding go on the field's layout modifier.
        val taggedModifier = emptyModifier.testTag("SearchTextField")
        val focusModifier = emptyModifier.focusRequester(initialFocusRequester)
        val gap = 8f
        val fieldPadding = focusModifier.padding(vertical = gap.dp)
        val rowScope = RowScopeInstance
        val fieldModifier = rowScope.a(fieldPadding, 1.0f, true)
        // The text-change and clear callbacks share one key, onValueChange's changed bit (16384 in
        // slot 4). Both capture textFieldState together with onValueChange.
        val valueChangeFlags = dirty and 0xe000
        val valueChangeChanged = valueChangeFlags == 16384
        var onTextChange = impl.rememberedValue()
        if (valueChangeChanged || onTextChange == empty) {
            onTextChange = a1_2(textFieldState, onValueChange, 8)
            impl.updateRememberedValue(onTextChange)
        }
        val onTextValueChange = onTextChange as (Any?) -> Unit
        val clearChanged = valueChangeFlags == 16384
        var onClear = impl.rememberedValue()
        if (clearChanged || onClear == empty) {
            onClear = t3_2(textFieldState, onValueChange, 5)
            impl.updateRememberedValue(onClear)
        }
        v1_2.j(
            value, fieldModifier, taggedModifier, placeholder, 0L, onTextValueChange, null, null,
            onClear as () -> Unit, leadingIcon, null, keyboardOptions, keyboardActions, impl, 384, 0, 9968,
        )
        // 8dp gap between the field and the cancel button.
        Spacers.HorizontalSpacer(rowScope, gap, impl, 54)
        // ((dirty shr 15) and 0x70) moves onBackClick from slot 6 to slot 1, its second position
        // in this call; 1048576 becomes 32.
        da1.q_2.a(
            null, onBackClick, z_2.FLAT_TERTIARY, d0_2(0, 30, StringResources.stringResource(t51.a_2.e, impl), null), null, null, false,
            false, false, null, null, false, "SearchCancel", null, impl, ((dirty shr 15) and 0x70) or 0x180, 384,
            12273,
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(cq.f_2(
            modifier, query, showLeadingIcon, initialFocusRequester, onValueChange, onSearchClicked, onBackClick,
            changed, 6,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Headline text in headline4Medium typography, inside a row padded 16dp on both sides and on top,
 * with 12dp spacing and vertical centering. changed comes first in the parameter list, but
 * modifier still occupies slot 0 and text slot 1 of dirty.
 */
fun SearchHeadline(changed: Int, text: String, modifier: Modifier, composer: androidx.compose.runtime.Composer) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-2038603141)
    val dirty = changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changed(text)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val padding = 16f
        val paddedModifier = modifier.padding(horizontal = padding.dp).padding(top = padding.dp)
        val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
        val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(12f.dp), centerVertically, impl, 54)
        val keyHash = impl.compositeKeyHashCode
        // Halves are xored in the opposite operand order from the other functions, which gives the
        // same result.
        val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(paddedModifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // (dirty shr 3) and 0xe moves text's bits from slot 1 to slot 0, Text's first argument; 32
        // becomes 4.
        TextCalls.Text(
            text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.consume(app.theme.style.ThemeTypographyKey.typography) as AlzaTextTypography).headline4Medium, impl, (dirty shr 3) and 0xe, 0, 131070,
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(bn.c_2(modifier, text, changed, 15) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Clickable card tagged SearchSuggestCard whose body is a keyed lambda over text, leading and
 * trailing. defaults bit 4 substitutes a_2.i for leadingContent and bit 8 substitutes a_2.j for
 * trailingContent. Substitution happens only when the body runs.
 */
fun SearchSuggestCard(
    text: androidx.compose.ui.text.AnnotatedString,
    onClick: () -> Unit,
    leadingContent: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    trailingContent: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-1649873216)
    var dirty = (if (impl.changed(text)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
    }
    val leadingDefault = defaults and 4
    var leading = leadingContent
    if (leadingDefault != 0) {
        // A defaulted slot gets both bits (0x180), so it never counts as changed; only a supplied
        // leadingContent is compared by instance.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(leadingContent)) 256 else 128)
    }
    val trailingDefault = defaults and 8
    var trailing = trailingContent
    if (trailingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(trailingContent)) 2048 else 1024)
    }
    // 0x493 checked against 1170 (2+16+128+1024) skips only when text, onClick, leading and
    // trailing all read unchanged.
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (leadingDefault != 0) {
            leading = a_2.i
        }
        if (trailingDefault != 0) {
            trailing = a_2.j
        }
        w_2.a(
            null, x91.z_2(onClick, null, null, 6), null, "SearchSuggestCard",
            androidx.compose.runtime.internal.composableLambda(impl, 1134167443, true, mo.c_2(text, leading, trailing, 29)), impl, 27648, 5,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes the substituted leading and trailing with the same defaults,
        // so a restart substitutes the same defaults again.
        scope.updateScope(cq.k_2(text, onClick, leading, trailing, changed, defaults, 6) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Full-width clickable row padded 16dp by 10dp, with 20dp spacing and vertical centering, holding
 * an image and text in body1Regular and the theme text colour. The image type decides its framing:
 * an n0_2 image is tinted and invoked with Dp(24), and any other image is framed in a box and
 * invoked with Dp(16).
 */
fun SearchImageRow(
    modifier: Modifier,
    image: z3.b_2,
    text: androidx.compose.ui.text.AnnotatedString,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(2078610042)
    // defaults bit 1 means modifier was omitted. Its slot is marked 6 (both bits), and Modifier is
    // substituted once the body runs.
    val modifierDefault = defaults and 1
    val modifierFlags: Int
    var currentModifier = modifier
    if (modifierDefault != 0) {
        modifierFlags = changed or 6
    } else {
        modifierFlags = (if (impl.changed(modifier)) 4 else 2) or changed
    }
    // image has no caller shortcut and is always compared by instance. text and onClick are
    // compared only when the caller left their slots empty.
    var dirty = modifierFlags or (if (impl.changedInstance(image)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(text)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 2048 else 1024)
    }
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.Modifier.Companion
        }
        val rowSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(20f.dp)
        val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
        val clickableModifier = currentModifier.fillMaxWidth(1.0f).clickable(onClick = onClick)
        val padding = 16f
        val paddedModifier = clickableModifier.padding(horizontal = padding.dp, vertical = 10f.dp)
        val rowPolicy = RowCalls.rowMeasurePolicy(rowSpacing, centerVertically, impl, 54)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(paddedModifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, setLocalMap)
        val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, setCompositeKey)
        val applyModifier = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(applyModifier)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, setModifier)
        // The image lambda is created before the branch, so both branches invoke the same keyed
        // lambda with a modifier, a Dp value and flags.
        val imageContent = androidx.compose.runtime.internal.composableLambda(impl, 1208716104, true, ai0.b_2(18, image))
        if (image is n0_2) {
            impl.startReplaceGroup(-1230367562)
            // The tint comes from the theme's text colour, the same colour used for the row's
            // text.
            val tint = (impl.consume(app.theme.style.LocalColorTheme) as ColorTheme).text.c()
            imageContent.invoke(app.cart.collect.FoundationCalls.tint(tint, 5), androidx.compose.ui.unit.Dp(24f), impl, 432)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1230265882)
            val border = 4f
            val frameColor = j0_2.B0
            // The 4dp border is drawn first, then 4dp padding pushes the background inside it, so
            // the frame colour fills only the area within the border.
            val frameModifier = androidx.compose.ui.Modifier.Companion.border(border.dp, frameColor, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(border))).padding(border.dp).background(frameColor, androidx.compose.ui.graphics.RectangleShape)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val boxKeyHash = impl.compositeKeyHashCode
            val boxCompositeKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
            val boxLocalMap = impl.currentCompositionLocalMap
            val boxMaterialized = impl.materialize(frameModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeConstructor)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(impl).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(impl).set(boxLocalMap, setLocalMap)
            androidx.compose.runtime.Updater<Nothing>(impl).run { set(boxCompositeKey, setCompositeKey); reconcile(applyModifier) }
            androidx.compose.runtime.Updater<Nothing>(impl).set(boxMaterialized, setModifier)
            // Invoked inside the frame box, which the following endNode closes before the text is
            // emitted, so the text becomes the image's sibling in the row. The Dp value reuses the
            // 16 from the horizontal padding.
            imageContent.invoke(null, androidx.compose.ui.unit.Dp(padding), impl, 438)
            impl.endNode()
            impl.endReplaceGroup()
        }
        val body1Regular = (impl.consume(app.theme.style.ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular
        // (dirty shr 6) and 0xe moves text from slot 2 to slot 0; 256 becomes 4.
        TextCalls.Text(
            text, null, (impl.consume(app.theme.style.LocalColorTheme) as ColorTheme).text.c(), 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            null, body1Regular, impl, (dirty shr 6) and 0xe, 24960, 241658,
        )
        // Closes the row node.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(cq.k_2(currentModifier, image, text, onClick, changed, defaults, 7) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Row of leading content, text and trailing content drawn through l1.q_2.y. The row fills its
 * height, is tagged SearchSuggestRow, and uses 12dp spacing with vertical centering. It becomes
 * clickable only when onClick is non-null. defaults bit 0x10 replaces trailingContent with a_2.k
 * inside a defaults group.
 */
fun SearchSuggestRow(
    modifier: Modifier,
    text: androidx.compose.ui.text.AnnotatedString,
    onClick: (() -> Unit)?,
    leadingContent: (androidx.compose.runtime.Composer, Int) -> Unit,
    trailingContent: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    textColor: Long,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-1531125931)
    var dirty: Int
    // As in the list composables, each slot is compared only when the caller left it at zero.
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(leadingContent)) 2048 else 1024)
    }
    val trailingDefault = defaults and 0x10
    val trailingFlags: Int
    var trailing = trailingContent
    if (trailingDefault != 0) {
        trailingFlags = dirty or 0x6000
    } else {
        trailingFlags = dirty or (if (impl.changedInstance(trailingContent)) 16384 else 8192)
    }
    // textColor's slot 5 is always set to 'same' (0x10000), so that parameter alone never causes
    // the body to run.
    val flags = trailingFlags or 0x10000
    var color = textColor
    if (impl.shouldExecute((0x12493 and flags) != 74898, flags and 1)) {
        // Defaults group. When the caller forced a restart with bit 0 and the defaults are still
        // valid, the defaults computed last time are kept by skipping the group. Otherwise
        // trailing and the colour are worked out again.
        impl.startDefaults()
        val resolved: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            resolved = flags and 0x70000.inv()
        } else {
            if (trailingDefault != 0) {
                trailing = a_2.k
            }
            color = (impl.consume(app.theme.style.LocalColorTheme) as ColorTheme).text.c()
            // Both paths clear the textColor slot bits (0x70000) from the resolved flags.
            resolved = flags and 0x70000.inv()
        }
        impl.endDefaults()
        impl.startReplaceGroup(1761776049)
        var rowModifier = modifier.fillMaxHeight(1.0f).testTag("SearchSuggestRow")
        // A null onClick leaves clickTarget null, so no clickable modifier is added and no
        // remember slot is used. The replace group keeps slot use consistent between the two
        // cases.
        val clickTarget = if (onClick != null) rowModifier else null
        if (clickTarget != null) {
            // The click callback is keyed on onClick's changed bit (256 in slot 2) and built by
            // mq.m_2 from onClick.
            val onClickChanged = (resolved and 0x380) == 256
            var clickCallback = impl.rememberedValue()
            if (onClickChanged || clickCallback == androidx.compose.runtime.Composer.Empty) {
                clickCallback = mq.m_2(21, onClick)
                impl.updateRememberedValue(clickCallback)
            }
            val clickableModifier = clickTarget.clickable(onClick = clickCallback as () -> Unit)
            if (clickableModifier != null) {
                rowModifier = clickableModifier
            }
        }
        impl.endReplaceGroup()
        val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
        val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(12f.dp), centerVertically, impl, 54)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(rowModifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // (resolved shr 9) and 0xe moves leadingContent's slot 3 bits to slot 0 for its own call;
        // 2048 becomes 4.
        leadingContent(impl, (resolved shr 9) and 0xe)
        // (resolved shr 3) and 0xe maps text from slot 1 to slot 0.
        TextCalls.Text(
            text, null, color, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null, impl,
            (resolved shr 3) and 0xe, 24960, 503802,
        )
        // (resolved shr 12) and 0xe maps trailing's slot 4 bits to slot 0; 16384 becomes 4.
        l1.q_2.y((resolved shr 12) and 0xe, trailing, impl, true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes the resolved trailing and colour, so a restart reuses those
        // values.
        scope.updateScope(i_2(modifier, text, onClick, leadingContent, trailing, color, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Screen entry point. It gets a SearchViewModel from the current ViewModelStoreOwner and remembers
 * a reference to its acceptIntent and a sheet state. These are passed, with the query, into two
 * keyed composable lambdas handed to r0.b. query becomes null when defaults bit 1 is set.
 */
fun SearchScreen(query: String?, changed: Int, composer: androidx.compose.runtime.Composer, defaults: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-7218701)
    val queryDefault = defaults and 1
    val dirty: Int
    var currentQuery = query
    if (queryDefault != 0) {
        dirty = changed or 6
    } else {
        dirty = (if (impl.changed(query)) 4 else 2) or changed
    }
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        if (queryDefault != 0) {
            currentQuery = null
        }
        // Throws IllegalStateException when no ViewModelStoreOwner is provided, so this screen
        // must be composed under an owner.
        val owner = app.cart.collect.FoundationCalls.viewModelStoreOwner(impl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that have a default factory supply their own creation extras; all others get
        // CreationExtras.Empty.
        val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
        // viewModel returns the instance scoped to owner, so recompositions get the same
        // SearchViewModel for as long as the owner lives.
        val viewModel = app.cart.collect.runInComposer(impl) { androidx.lifecycle.viewmodel.compose.viewModel(SearchViewModel::class, owner, null, null, extras) } as SearchViewModel
        // The acceptIntent reference is rebuilt only when a different view-model instance arrives.
        // The string arguments give the method name and its JVM descriptor.
        val viewModelChanged = impl.changedInstance(viewModel)
        var acceptIntentReference = impl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (viewModelChanged || acceptIntentReference == empty) {
            val reference = mq.z_2(
                1, viewModel, SearchViewModel::class.java, "acceptIntent",
                "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V", 0, 11,
            )
            impl.updateRememberedValue(reference)
            acceptIntentReference = reference
        }
        val acceptIntent = acceptIntentReference as kotlin.reflect.KFunction1<MviIntent, Unit>
        var sheetState = impl.rememberedValue()
        // The sheet state from ba1.a_2() is created on first composition and kept for as long as
        // this call site stays in the composition.
        if (sheetState == empty) {
            sheetState = ba1.a_2()
            impl.updateRememberedValue(sheetState)
        }
        val rememberedSheetState = sheetState as ba1.a_2
        // Both lambdas are keyed, so they keep their identity across recompositions. The first
        // captures sheet state, view model, query and acceptIntent; the second captures the view
        // model and acceptIntent.
        r0.b(
            nt.p_2(22), null, null, null,
            androidx.compose.runtime.internal.composableLambda(impl, 1537071588, true, lm.f_2(rememberedSheetState, viewModel, currentQuery, acceptIntent, 24)),
            null, androidx.compose.runtime.internal.composableLambda(impl, -1665995308, true, ap.d_2(viewModel, 11, acceptIntent)), impl, 1597440, 46,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes currentQuery, which is null after defaulting, together with
        // the same defaults.
        scope.updateScope(o2(currentQuery, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Same eight-slot change tracking and skip test as SearchWhispererList, with the list drawn in a
 * full-size box. A footer button is overlaid at the bottom centre when the whisperer is a
 * Whisperer.Suggest with a non-null allResultsAction.
 */
fun SearchWhispererListWithFooter(
    whisperer: Whisperer,
    query: String?,
    onSuggestClick: (Any?) -> Unit,
    onProductClick: (Any?) -> Unit,
    onCategoryClick: (Any?) -> Unit,
    onSearchTermClick: (Any?) -> Unit,
    onHistoryRemoveClick: (Any?) -> Unit,
    onShowAllResultClick: (AppAction) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(655813866)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(whisperer)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(query)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSuggestClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onProductClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onCategoryClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSearchTermClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onHistoryRemoveClick)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onShowAllResultClick)) 8388608 else 4194304)
    }
    if (impl.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
        val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(fillMaxSize)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // Scroll state starts at item 0 with offset 0 and is kept across recompositions.
        val listState = androidx.compose.foundation.lazy.rememberLazyListState(0, 0, impl, 0, 3)
        // Bottom padding leaves room for the footer button.
        val contentPadding = androidx.compose.foundation.layout.PaddingValues(bottom = 64f.dp)
        // 2dp between items, the same item spacing as in the list without a footer.
        val listSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(2f.dp)
        // The builder is rebuilt when any of the seven inputs it captures changes.
        // onShowAllResultClick is not among them because c_2 does not receive it; the footer
        // callback tracks it separately.
        val inputsChanged = (dirty and 0xe) == 4 || (dirty and 0x70) == 32 || (dirty and 0x380) == 256 ||
            (0x70000 and dirty) == 131072 || (dirty and 0x1c00) == 2048 || (0xe000 and dirty) == 16384 ||
            (0x380000 and dirty) == 1048576
        var content = impl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (inputsChanged || content == empty) {
            // Arguments follow c_2's order, with onSearchTermClick ahead of onProductClick and
            // onCategoryClick.
            val listContent = c_2(
                whisperer, query, onSuggestClick, onSearchTermClick, onProductClick, onCategoryClick,
                onHistoryRemoveClick, 0,
            )
            impl.updateRememberedValue(listContent)
            content = listContent
        }
        app.cart.collect.runInComposer(impl) { LazyColumn(modifier = fillMaxSize, state = listState, contentPadding = contentPadding, verticalArrangement = listSpacing, content = content as LazyListScope.() -> Unit) }
        // A whisperer that is not Whisperer.Suggest, or a Suggest with no allResultsAction, opens
        // an empty replace group and shows no footer. The two adjacent keys keep the two branches'
        // slots apart.
        val suggest = if (whisperer is Whisperer.Suggest) whisperer else null
        val action: AppAction? = suggest?.allResultsAction
        if (action == null) {
            impl.startReplaceGroup(-660071176)
        } else {
            impl.startReplaceGroup(-660071175)
            val bottomCenter = androidx.compose.ui.Alignment.Companion.BottomCenter
            // Aligns the button to the bottom centre of the box, then adds 16dp padding on every
            // side.
            val buttonModifier = (with(androidx.compose.foundation.layout.BoxScopeInstance) { androidx.compose.ui.Modifier.Companion.align(bottomCenter) }).padding(16f.dp)
            // The non-short-circuit or makes changed(action) run on every pass, so its slot is
            // always used. The callback is rebuilt when onShowAllResultClick changed (8388608 in
            // slot 7) or the action differs from the last one seen.
            val clickChanged = ((dirty and 0x1c00000) == 8388608) or impl.changed(action)
            var onClick = impl.rememberedValue()
            if (clickChanged || onClick == empty) {
                onClick = s_2(2, action, onShowAllResultClick)
                impl.updateRememberedValue(onClick)
            }
            // The footer gets changed 0, so it compares its modifier and callback itself.
            SearchFooterButton(buttonModifier, onClick as () -> Unit, impl, 0)
        }
        // Shared end for whichever replace group was opened above.
        impl.endReplaceGroup()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(d_2(
            whisperer, query, onSuggestClick, onProductClick, onCategoryClick, onSearchTermClick,
            onHistoryRemoveClick, onShowAllResultClick, changed, 0,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Builds an annotated string from the NFC-normalized text in which every occurrence of the normalized
 * [highlight] gets a bold span style.
 */
fun String.highlightMatches(highlight: String?): androidx.compose.ui.text.AnnotatedString {
    val builder = StringBuilder(16)
    // One style entry is collected for each match.
    val styles = ArrayList<Any>()
    val form = Normalizer.Form.NFC
    // Normalising both strings to NFC lets composed and decomposed accents match: é written as e
    // plus a combining acute becomes one code point in both. The appended text is the normalised
    // one, so match indexes refer to what is displayed.
    val normalizedWhole = Normalizer.normalize(this, form)
    val normalizedHighlight: String?
    if (highlight != null) {
        normalizedHighlight = Normalizer.normalize(highlight, form)
    } else {
        normalizedHighlight = null
    }
    builder.append(normalizedWhole)
    if (normalizedHighlight != null) {
        // Each number from ka_2.b is used as a span start, and the span ends highlight-length
        // characters later. For example, "iphone case" with a match at 1 for "phone" gets a bold
        // span over [1, 6).
        for (index in ka_2.b(normalizedWhole, normalizedHighlight) as List<Number>) {
            val start = index.toInt()
            // A new SpanStyle is built for every match, and FontWeight.Bold is the only value
            // supplied.
            val boldStyle = TextStyleCalls.spanStyle(
                0L, 0L, androidx.compose.ui.text.font.FontWeight.Bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531,
            )
            val end = normalizedHighlight.length + start
            styles.add(x4.c_2(boldStyle, start, end, 8))
        }
    }
    val text = builder.toString()
    // Each collected entry becomes a range through x4.c_2.b, called with the builder's length. The
    // list is presized to the number of matches.
    val ranges = ArrayList<Any?>(styles.size)
    val size = styles.size
    for (i in 0 until size) {
        ranges.add((styles[i] as x4.c_2<*>).b(builder.length))
    }
    // With a null highlight there are no ranges, and the result is the plain normalised text.
    return androidx.compose.ui.text.AnnotatedString(text, ranges)
}
