/*
 * Diffs two element runs of lengths oldSize and newSize and replays the result on a chain of
 * Modifier.Node objects, with visitor.c as the cursor. Each step works on the node after
 * visitor.c, so visitor.c must start on the node before the first element. The first phase pops
 * four-int ranges from the reverse stack and runs forward and reverse searches on each range until
 * the two meet. It records the meeting snake in forward and pushes back the ranges on either side.
 * The second phase walks the recorded triples in order, removing old nodes, inserting new ones and
 * updating the ones kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.util

import androidx.compose.ui.node.LayoutNode
import kotlin.math.abs
import kotlin.math.min

// Myers diff of the old and new element lists; removals, insertions and updates are applied to the node chain.
fun applyDiff(oldSize: Int, newSize: Int, visitor: l0.i1_2) {
	val chain = visitor.f as com.bumptech.glide.e_2
	// max sizes the arrays. With oldSize 3 and newSize 4 it is 4, so each V array has 9 slots, and
	// prefix 4 maps k from -4..4 onto indices 0..8.
	val max = (oldSize + newSize + 1) / 2
	val forward = n4.u_2(max * 3)
	val reverse = n4.u_2(max * 4)
	reverse.b(0, oldSize, 0, newSize)

	val arraySize = max * 2 + 1
	val vForward = IntArray(arraySize)
	val vReverse = IntArray(arraySize)
	val reverseResult = IntArray(5)
	// Each stacked range takes four ints (oldStart, oldEnd, newStart, newEnd). Popping lowers the
	// count in c by four and reads the four ints from the backing array b.
	while (reverse.c != 0) {
		val stack = reverse.b
		reverse.c -= 4
		val top = reverse.c
		val oldStart = stack[top]
		val oldEnd = stack[top + 1]
		val newStart = stack[top + 2]
		val newEnd = stack[top + 3]

		val oldSz = oldEnd - oldStart
		val newSz = newEnd - newStart
		// A range that is empty on either side yields no snake and is dropped. The final walk
		// turns whatever lies between snakes into removals or insertions.
		if (oldSz < 1 || newSz < 1) continue

		val d = (oldSz + newSz + 1) / 2
		val prefix = arraySize / 2

		// Seeding diagonal 1 makes the first forward step on k = 0 start at oldStart and the first
		// reverse step start at oldEnd.
		vForward[prefix + 1] = oldStart
		vReverse[prefix + 1] = oldEnd

		var found = false
		loop@
		for (i in 0..<d) {
			val delta = oldSz - newSz
			// The parity of delta decides which pass tests for overlap: the forward pass when
			// delta is odd, the reverse pass when it is even. For 3 old and 4 new elements delta
			// is -1, so the forward pass tests it.
			val oddDelta = (abs(delta) and 1) == 1
			for (k in -i..i step 2) {
				val prev: Int
				var x: Int
				// Takes the neighbour diagonal that reaches further. Coming from k - 1 adds one to
				// x, a removal; coming from k + 1 keeps x, an insertion. The edge diagonals -i and
				// i have only one neighbour.
				if (k != -i && (k == i || vForward[prefix + k + 1] <= vForward[prefix + k - 1])) {
					prev = vForward[prefix + k - 1]
					x = prev + 1
				} else {
					prev = vForward[prefix + k + 1]
					x = prev
				}
				var y = x - oldStart + newStart - k
				// prev and startY give the point before the single off-diagonal step, so the
				// recorded snake begins where that step left from.
				val startY = if (i != 0 && x == prev) y - 1 else y
				// Follows the diagonal while visitor.a accepts the (x, y) pair, without leaving
				// either range.
				while (x < oldEnd && y < newEnd && visitor.a(x, y)) {
					x++
					y++
				}
				vForward[prefix + k] = x
				if (oddDelta) {
					val reverseK = delta - k
					// Overlap means the reverse path on diagonal delta - k has already come back
					// to x or below. Only diagonals from the previous reverse round, -i+1..i-1,
					// hold valid values. reverseResult stores start x, start y, end x, end y, and
					// 0 for a forward snake.
					if (reverseK >= -i + 1 && reverseK <= i - 1 && vReverse[prefix + reverseK] <= x) {
						reverseResult[0] = prev
						reverseResult[1] = startY
						reverseResult[2] = x
						reverseResult[3] = y
						reverseResult[4] = 0
						found = true
						break@loop
					}
				}
			}

			val evenDelta = (delta and 1) == 0
			for (k in -i..i step 2) {
				val prev: Int
				var x: Int
				if (k != -i && (k == i || vReverse[prefix + k + 1] >= vReverse[prefix + k - 1])) {
					prev = vReverse[prefix + k - 1]
					x = prev - 1
				} else {
					prev = vReverse[prefix + k + 1]
					x = prev
				}
				// Mirrors the forward pass from the bottom-right corner of the range, with x
				// falling instead of rising. A snake found here is stored with flag 1.
				var y = newEnd - (oldEnd - x - k)
				val startY = if (i != 0 && x == prev) y + 1 else y
				while (x > oldStart && y > newStart && visitor.a(x - 1, y - 1)) {
					x--
					y--
				}
				vReverse[prefix + k] = x
				if (evenDelta) {
					val forwardK = delta - k
					if (forwardK >= -i && forwardK <= i && vForward[prefix + forwardK] >= x) {
						reverseResult[0] = x
						reverseResult[1] = y
						reverseResult[2] = prev
						reverseResult[3] = startY
						reverseResult[4] = 1
						found = true
						break@loop
					}
				}
			}
		}
		if (!found) continue

		// Only snakes that advance in both x and y are recorded. A snake without a diagonal run
		// still splits the range below.
		if (min(reverseResult[2] - reverseResult[0], reverseResult[3] - reverseResult[1]) > 0) {
			var startX = reverseResult[0]
			var startYPos = reverseResult[1]
			val diagonalY = reverseResult[3] - startYPos
			var length = reverseResult[2] - startX
			// Unequal extents mean the snake includes its one removal or insertion step, so the
			// diagonal length is the smaller extent. For a forward snake that step comes first, so
			// the start moves past it in x for a removal or in y for an insertion.
			if (diagonalY != length) {
				length = min(length, diagonalY)
				val isReverse = reverseResult[4] != 0
				val isAddition = reverseResult[3] - reverseResult[1] > reverseResult[2] - reverseResult[0]
				if (!isAddition && !isReverse) startX++
				if (isAddition && !isReverse) startYPos++
			}
			forward.a(startX, startYPos, length)
		}
		// Both sides of the snake are pushed back, so the loop ends only when every sub-range has
		// been used up.
		reverse.b(oldStart, reverseResult[0], newStart, reverseResult[1])
		reverse.b(reverseResult[2], oldEnd, reverseResult[3], newEnd)
	}

	val count = forward.c
	// Each diagonal entry takes three ints, so the count must divide by three.
	if (count % 3 != 0) {
		k4.a_2.b("Array size not a multiple of 3")
	}
	var oldIndex = 0
	if (count > 3) {
		forward.e(0, count - 3)
	}
	// A zero-length entry at (oldSize, newSize) closes the list, so removals and insertions after
	// the last kept run are still handled.
	forward.a(oldSize, newSize, 0)
	var newIndex = 0
	var diagonal = 0
	while (diagonal < forward.c) {
		val diagonals = forward.b
		var length = diagonals[diagonal + 2]
		// The kept run starts at the stored coordinates minus length. Every old index before it is
		// removed, and every new index before it is inserted.
		val oldDiagonalStart = diagonals[diagonal] - length
		val newDiagonalStart = diagonals[diagonal + 1] - length
		diagonal += 3

		// removed elements
		while (oldIndex < oldDiagonalStart) {
			val removed = (visitor.c as androidx.compose.ui.Modifier.Node).f!!
			// Only when removed.c has the 2 bit set is the coordinator in h spliced out, by
			// linking its q and p neighbours to each other, before e_2.a gets the previous one.
			if ((removed.c and 2) != 0) {
				val coordinator = removed.h!!
				val nextCoordinator = coordinator.q
				val previousCoordinator = coordinator.p!!
				if (nextCoordinator != null) {
					nextCoordinator.p = previousCoordinator
				}
				previousCoordinator.q = nextCoordinator
				com.bumptech.glide.e_2.a(chain, visitor.c as androidx.compose.ui.Modifier.Node, previousCoordinator)
			}
			visitor.c = com.bumptech.glide.e_2.i(removed)
			oldIndex++
		}

		// inserted elements
		while (newIndex < newDiagonalStart) {
			// visitor.a offsets newIndex into the element array held in visitor.e.
			val elementIndex = visitor.a + newIndex
			val current = visitor.c as androidx.compose.ui.Modifier.Node
			val inserted = com.bumptech.glide.e_2.h((visitor.e as b3.f_2).a[elementIndex] as androidx.compose.ui.Modifier.Element, current)
			visitor.c = inserted
			// With visitor.b set, the inserted node gets a coordinator at once. It gets a new one
			// spliced after the child's coordinator when n4.m_2.e returns a value, and the child's
			// own coordinator otherwise. Then u0, C0 and f1_2.a are called. Without visitor.b,
			// only inserted.i is set.
			if (visitor.b) {
				val child = inserted.f!!
				val coordinator = child.h!!
				val layoutModifier = n4.m_2.e(visitor.c as androidx.compose.ui.Modifier.Node)
				if (layoutModifier != null) {
					val newCoordinator: n4.e1_2 = n4.a0_2(chain.b as LayoutNode, layoutModifier)
					(visitor.c as androidx.compose.ui.Modifier.Node).F0(newCoordinator)
					com.bumptech.glide.e_2.a(chain, visitor.c as androidx.compose.ui.Modifier.Node, newCoordinator)
					newCoordinator.q = coordinator.q
					newCoordinator.p = coordinator
					coordinator.q = newCoordinator
				} else {
					(visitor.c as androidx.compose.ui.Modifier.Node).F0(coordinator)
				}
				(visitor.c as androidx.compose.ui.Modifier.Node).u0()
				(visitor.c as androidx.compose.ui.Modifier.Node).C0()
				val node = visitor.c as androidx.compose.ui.Modifier.Node
				if (!node.n) {
					k4.a_2.b("autoInvalidateInsertedNode called on unattached node")
				}
				n4.f1_2.a(node, -1, 1)
			} else {
				inserted.i = true
			}
			newIndex++
		}

		// elements kept on the diagonal
		while (length-- > 0) {
			val next = (visitor.c as androidx.compose.ui.Modifier.Node).f!!
			visitor.c = next
			val before = visitor.d as b3.f_2
			val offset = visitor.a
			val previous = before.a[offset + oldIndex] as androidx.compose.ui.Modifier.Element
			val updated = (visitor.e as b3.f_2).a[offset + newIndex] as androidx.compose.ui.Modifier.Element
			// Kept elements are compared by equality, and only differing pairs go to e_2.t. Both
			// indices advance either way.
			if (previous != updated) {
				com.bumptech.glide.e_2.t(previous, updated, visitor.c as androidx.compose.ui.Modifier.Node)
			}
			oldIndex++
			newIndex++
		}
	}
}
