/*
 * Walks group trees from a starting group up through its parents to the root. Each group adds one
 * entry through list.u, made of its key, an object key or Composer.Empty, a per-group value, and
 * the end of the previous group's data. getSlotValues starts from a reader's current group,
 * getWriterSlotValues from a writer's group, and getSlotValuesFrom from any reader group.
 * findMarker searches depth-first for a key-206 group whose held context has a equal to the
 * marker, and calls reader.c() in finally, so it runs even when the search throws.
 */
package app.util

// Collects the groups from the reader's current parent up to the root.
fun z2.g2_2.getSlotValues(): List<Any?> {
	val slots = this.b
	if (!this.f && this.c != 0) {
		val list: ck.a_2 = m3.i_2(this)
		var index = this.i
		var end: Any? = this.l - z2.j2_2.c(index, slots)
		while (index >= 0) {
			val key = if (k(index)) p(index, slots) else androidx.compose.runtime.Composer.Empty
			list.u(i(index), key, this.a.m(index), end)
			end = a(index)
			index = q(index)
		}
		return list.b as ArrayList<Any?>
	}
	return emptyList()
}

// Collects the groups from the given group of the writer up to the root.
fun z2.k2_2.getWriterSlotValues(
	dataOffset: Int?,
	group: Int,
	parentGroup: Int?,
): List<Any?> {
	var end: Any? = dataOffset
	if (!this.w && p() != 0) {
		val list: ck.a_2 = m3.i_2(this)
		var index = group
		var parent: Int
		if (parentGroup != null) {
			parent = parentGroup
		} else {
			parent = this.v
			// With v negative, the parent is read through G from the group's entry instead.
			if (parent < 0) {
				parent = G(index, this.b)
			}
		}
		if (dataOffset == null) {
			val offset = this.i - P(r(index), this.b)
			val extra = this.s?.b(index) as g1.m0_2?
			end = offset + (extra?.b ?: 0)
		}
		var key: Int
		// Each group takes five ints, so r(index) * 5 at or past the array size puts index beyond
		// the stored groups. In that case the walk starts at its parent instead.
		if (r(index) * 5 < this.b.size) {
			key = s(index)
		} else {
			val next = if (parent >= 0) G(parent, this.b) else parent
			key = s(parent)
			index = parent
			parent = next
		}
		while (index >= 0) {
			val address = r(index)
			// Bit 0x20000000 of the group's second int marks an object key; otherwise androidx.compose.runtime.Composer.Empty is
			// used.
			val objectKey = if ((this.b[address * 5 + 1] and 0x20000000) != 0) t(index) else androidx.compose.runtime.Composer.Empty
			list.u(key, objectKey, Q(index), end)
			end = b(index)
			// The grandparent is fetched before moving up, so index, parent and key stay one level
			// apart.
			if (parent >= 0) {
				val next = G(parent, this.b)
				key = s(parent)
				index = parent
				parent = next
				continue
			}
			index = parent
		}
		return list.b as ArrayList<Any?>
	}
	return emptyList()
}

fun z2.k2_2.getCurrentSlotValues(): List<Any?> {
	return getWriterSlotValues(null, this.t, null)
}

fun z2.h2_2.findMarker(marker: z2.u_2): Int? {
	val reader = f()
	try {
		return reader.findMarkerRecursive(marker, 0, reader.c)
	} finally {
		reader.c()
	}
}

fun z2.g2_2.findMarkerRecursive(
	marker: z2.u_2,
	start: Int,
	end: Int,
): Int? {
	val groups = this.b
	var index = start
	while (index < end) {
		// Adding the int at offset 3 gives the index just past this group's subtree. That index is
		// used both to skip to the next sibling and to bound the recursive search of the children.
		val next = groups[index * 5 + 3] + index
		if (j(index) && i(index) == 206 && p(index, groups) == z2.s_2.e) {
			val holder = h(index, 0) as? z2.a2_2
			val value = holder?.a
			val context = value as? z2.n_2
			if (context != null && context.a == marker) {
				return index
			}
		}
		if (d(index)) {
			val found = findMarkerRecursive(marker, index + 1, next)
			if (found != null) {
				return found
			}
		}
		index = next
	}
	return null
}

// Collects the groups from the given group up to the root.
fun z2.g2_2.getSlotValuesFrom(
	group: Int,
	dataOffset: Int?,
): ArrayList<Any?> {
	var end: Any? = dataOffset
	val list: ck.a_2 = m3.i_2(this)
	var index = group
	var parent = q(index)
	// anchor holds the current group's a value so that it becomes end for the parent's entry after
	// moving up. The first entry uses dataOffset instead.
	var anchor = a(index)
	while (index >= 0) {
		val key = if (k(index)) p(index, this.b) else androidx.compose.runtime.Composer.Empty
		list.u(i(index), key, this.a.m(index), end)
		if (parent >= 0) {
			val parentAnchor = a(parent)
			val nextParent = q(parent)
			end = anchor
			anchor = parentAnchor
			index = parent
			parent = nextParent
			continue
		}
		index = parent
		end = anchor
	}
	return list.b as ArrayList<Any?>
}
