/*
 * Builds a layout node's child list for measuring, taking child.m() or child.n() for every child
 * depending on whether the parent counts as measurable. isMeasurable maps the ordinal of the
 * layout state to a flag, and for ordinal 4 it recurses up through the parents.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.util

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MeasureScopeWithLayoutNode

fun l4.r_2.getChildMeasurables(): ArrayList<Any?> {
	val parent = (this as MeasureScopeWithLayoutNode).layoutNode
	val wantsMeasurable = parent.isMeasurable
	val children = parent.p()
	// The capacity comes from the children's count field, so the list never grows while it is
	// being filled.
	val list = ArrayList<Any?>((children as b3.c_2).a.c)
	for (i in 0 until children.size) {
		val child = children[i] as LayoutNode
		list.add(if (wantsMeasurable) child.m() else child.n())
	}
	return list
}

// Decided by the ordinal of the node's layout state; the last state asks the parent.
val LayoutNode.isMeasurable: Boolean
	get() = when (H.d.ordinal) {
		0, 2 -> false
		1, 3 -> true
		4 -> {
			// A node in state 4 with no parent throws instead of answering.
			val parent = parent ?: throw IllegalArgumentException("no parent for idle node")
			val parentIsMeasurable = parent.isMeasurable
			parentIsMeasurable
		}
		else -> throw NoWhenBranchMatchedException()
	}
