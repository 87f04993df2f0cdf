@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package overscroll

import androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/**
 * Modifier node of a glow overscroll: [overscrollConfig] is read from foundation's
 * LocalOverscrollConfiguration and [effectFactory] rebuilt from it (ActionDispatcher case 18).
 */
class OverscrollNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    var overscrollConfig: OverscrollConfiguration? = null
    var effectFactory: AndroidEdgeEffectOverscrollFactory? = null
}
