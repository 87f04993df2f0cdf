/*
 * Predicate true only when an entry's i() equals the reference's and EntryMatcher accepts it with
 * filter.
 */
package cz.pridador.base.web.util

import b01.f_2
import b01.m1_2

import matching.EntryMatcher

class MatchingEntryFilter(
	private val reference: f_2,
	private val filter: m1_2
) : (f_2) -> Boolean {

	fun matches(it: f_2): Boolean {
		return it.i() == reference.i() && EntryMatcher.matches(it, filter)
	}

	override fun invoke(it: f_2): Boolean = matches(it)
}
