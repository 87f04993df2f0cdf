@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui2

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.w_2
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.LayoutDirection
import collection.Cache
import collection.IndexWriter
import cz.pridador.eshop.R
import lookup.ConfigLookup
import semantics.ProgressInfo
import semantics.Role
import semantics.SemanticsConfig
import semantics.SemanticsEntry
import semantics.SemanticsNodeSorter
import androidx.compose.ui.semantics.SemanticsProperties
import semantics.SemanticsUtilsExt
import state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import traversal.TraversalFilter

/**
 * Semantics helpers for accessibility: state descriptions, traversal order and merge checks.
 */
object SemanticsUtils {

    /** Cached icon. */
    @JvmField
    var cachedIcon: ImageVector? = null

    /**
     * Equality for [SemanticsEntry]: the keys must be equal and either both or neither
     * of the entries must have a value.
     */
    fun isSameSemanticsEntry(entry: SemanticsEntry<*>, other: Any?): Boolean {
        // Only keys and whether a value is present are compared, so two entries with the same key
        // and different non-null values count as equal.
        if (entry === other) return true
        if (other !is SemanticsEntry<*>) return false
        return entry.key == other.key &&
               (entry.nullableValue == null) == (other.nullableValue == null)
    }

    /** Checks that the node's config does NOT contain [SemanticsProperties.Hidden]. */
    fun isNotHidden(node: SemanticsNode): Boolean =
        !node.config.props.contains(SemanticsProperties.Hidden)

    /**
     * Returns true if the node has editable text without being focused, or if its nearest
     * matching ancestor exists and is not focused.
     */
    fun isBlockedByAncestor(node: SemanticsNode): Boolean {
        // An editable text field that is not focused blocks on its own, before any ancestor is
        // checked.
        val config = node.unmergedConfig
        if (config.props.contains(SemanticsProperties.EditableText) &&
            config.props.get(SemanticsProperties.Focused) != true) {
            return true
        }
        var ancestor = node.layoutNode.parent
        // Climbs until w_2.m accepts an ancestor; reaching the root leaves null, and then the node
        // is not blocked.
        while (ancestor != null && !(w_2.m.invoke(ancestor) as Boolean)) {
            ancestor = ancestor.parent
        }
        // A missing collapsed config reads as not focused, because null is not true.
        return ancestor != null &&
            ancestor.collapsedSemantics?.props?.get(SemanticsProperties.Focused) != true
    }

    /** Returns the first ancestor matching [predicate], or null. */
    fun findAncestor(node: LayoutNode, predicate: (LayoutNode) -> Boolean): LayoutNode? {
        var parent = node.parent
        while (parent != null) {
            if (predicate(parent)) return parent
            parent = parent.parent
        }
        return null
    }

    /** Checks whether the node has a toggle or selection state. */
    fun isToggleable(node: SemanticsNode): Boolean = hasToggleState(node)

    /** Returns the [SemanticsProperties.StateDescription], falling back to one built from the node's state. */
    fun getStateDescription(node: SemanticsNode, resources: Resources): String? =
        computeStateDescription(node, resources)

    /** Returns the editable text, or else the first text entry, or null. */
    fun getEditableTextValue(node: SemanticsNode): AnnotatedString? = getEditableText(node)

    /** Checks if the node is laid out right-to-left. */
    fun isRtl(node: SemanticsNode): Boolean =
        node.layoutNode.layoutDirection == LayoutDirection.Rtl

    /**
     * Returns true if the node should merge its descendants into one.
     *
     * A node merges when [SemanticsUtilsExt.isRoot] is false and either its config merges
     * semantics, or the node qualifies and has content (description, text, state or toggle).
     */
    fun shouldMergeDescendants(node: SemanticsNode, resources: Resources): Boolean {
        val config = node.unmergedConfig
        // Only the first content description counts; an empty list gives null here.
        val hasRealContent = (config.props.get(SemanticsProperties.ContentDescription) as List<*>?)
            ?.firstOrNull() as String? != null ||
            getEditableText(node) != null ||
            computeStateDescription(node, resources) != null ||
            hasToggleState(node)
        // The root never merges. Content is weighed only when the config does not merge itself and
        // n() also holds.
        return !SemanticsUtilsExt.isRoot(node) &&
            (node.unmergedConfig.isMergingSemantics ||
             node.n() && hasRealContent)
    }

    /** Returns true if [config] has a key that the node's config does not have. */
    fun hasMissingConfigKey(node: SemanticsNode, config: SemanticsConfig): Boolean {
        // Stops at the first key the node lacks; an empty config gives false.
        for (entry in config) {
            if (!node.config.props.contains(entry.key)) return true
        }
        return false
    }

    /**
     * Sorts the nodes under the host node (id -1) in traversal order and records, for each
     * neighbouring pair, the next id in [first] and the previous id in [second].
     */
    fun applyTraversalIndices(
        cache: Cache,
        first: IndexWriter,
        second: IndexWriter,
        resources: Resources
    ) {
        // Both writers are cleared so ids from an earlier pass cannot survive into the new
        // ordering.
        first.clear()
        second.clear()
        val root = cache.get(-1)?.node!!
        val sorted = SemanticsNodeSorter.sortedNodes(
            root,
            TraversalFilter(3, cache),
            TraversalFilter(4, resources),
            mutableListOf(root),
        )
        // Starting at 1 pairs each node with the one before it; fewer than two sorted nodes record
        // nothing. Example: ids [-1, 5, 7] give first -1→5 and 5→7, and second 5→-1 and 7→5.
        for (i in 1..sorted.lastIndex) {
            val prevId = sorted[i - 1].id
            val currentId = sorted[i].id
            first.set(prevId, currentId)
            second.set(currentId, prevId)
        }
    }

    /** Checks for a toggle state, or a selected state on a node whose role is not 4. */
    fun hasToggleState(node: SemanticsNode): Boolean {
        // && binds tighter than ||, so a toggle state alone is enough. Selected counts only when
        // the role value is not 4, and a missing role also counts as not 4.
        val config = node.unmergedConfig
        return config.props.get(SemanticsProperties.ToggleState) != null ||
            config.props.get(SemanticsProperties.Selected) != null &&
            (config.props.get(SemanticsProperties.Role) as Role?)?.value != 4
    }

    /** Builds a human-readable state description from available semantic properties. */
    fun computeStateDescription(
        node: SemanticsNode,
        resources: Resources
    ): String? {
        val config = node.unmergedConfig
        var desc = config.props.get(SemanticsProperties.StateDescription)
        val props = node.unmergedConfig.props
        val toggleState = props.get(SemanticsProperties.ToggleState) as ToggleableState?
        val role = props.get(SemanticsProperties.Role) as Role?

        if (toggleState != null) {
            // Each source below fills desc only while it is still null, so precedence is: explicit
            // description, toggle, selection, progress.
            when (toggleState) {
                // On and Off are described only for role value 2, while Indeterminate is described
                // for any role.
                ToggleableState.On ->
                    if (role?.value == 2 && desc == null) desc = resources.getString(R.string.state_on)
                ToggleableState.Off ->
                    if (role?.value == 2 && desc == null) desc = resources.getString(R.string.state_off)
                ToggleableState.Indeterminate ->
                    desc = desc ?: resources.getString(R.string.indeterminate)
            }
        }

        (props.get(SemanticsProperties.Selected) as Boolean?)?.let {
            // Selection is ignored for role value 4, matching hasToggleState.
            if (role?.value != 4)
                desc = desc ?: (if (it) resources.getString(R.string.selected)
                               else resources.getString(R.string.not_selected))
        }

        (props.get(SemanticsProperties.ProgressBarRangeInfo) as ProgressInfo?)?.let { info ->
            when {
                info === ProgressInfo.Indeterminate ->
                    desc = desc ?: resources.getString(R.string.in_progress)
                else -> {
                    desc = desc ?: run {
                        val range = info.range
                        // A zero-width range gives fraction 0 instead of dividing by zero.
                        // Example: range 0..200 with value 50 gives 0.25, which is 25%.
                        var fraction = if (range.endInclusive - range.start == 0f) 0f
                            else (info.value - range.start) / (range.endInclusive - range.start)
                        // Out-of-range values are clamped, so value 250 in 0..200 reads as 100%.
                        fraction = fraction.coerceIn(0f, 1f)
                        val roundedPercent = Math.round(fraction * 100)
                        // Partial progress never shows 0% or 100%. A fraction of 0.004 rounds to 0
                        // but shows 1%, and 0.996 rounds to 100 but shows 99%.
                        val percent = when {
                            fraction == 0f -> 0
                            fraction == 1f -> 100
                            else -> roundedPercent.coerceIn(1, 99)
                        }
                        resources.getString(R.string.template_percent, percent)
                    }
                }
            }
        }

        // Editable text: the description is "empty" when the merged node has no text at all, else null
        if (props.contains(SemanticsProperties.EditableText)) {
            // A copy with merging enabled lets text from merged descendants count toward "not
            // empty".
            val siblingProps = SemanticsNode(
                node.outerSemanticsNode, true, node.layoutNode, node.unmergedConfig
            ).config.props
            // This replaces any description built above. For editable text the result is only the
            // empty-state string or null.
            desc = if ((siblingProps.get(SemanticsProperties.ContentDescription) as Collection<*>?)
                    .isNullOrEmpty() &&
                (siblingProps.get(SemanticsProperties.Text) as Collection<*>?)
                    .isNullOrEmpty() &&
                (siblingProps.get(SemanticsProperties.EditableText)
                    as CharSequence?).isNullOrEmpty()) {
                resources.getString(R.string.state_empty)
            } else {
                null
            }
        }

        return desc as String?
    }

    /** Returns the editable text, or else the first [AnnotatedString] of the node's text list. */
    fun getEditableText(node: SemanticsNode): AnnotatedString? {
        // Editable text wins over the Text list when both are present.
        val config = node.unmergedConfig
        val fromText = ConfigLookup.getOrNull(config, SemanticsProperties.EditableText) as AnnotatedString?
        val list = ConfigLookup.getOrNull(node.unmergedConfig, SemanticsProperties.Text) as List<*>?
        val fromList = list?.firstOrNull() as AnnotatedString?
        return fromText ?: fromList
    }
}
