@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui2

import androidx.compose.ui.platform.AccessibilityIterators
import androidx.compose.ui.graphics.vector.ImageVector
import java.util.Locale

/**
 * Holder for the shared word text segment iterator.
 */
object WordIteratorHolder {
	var imageVector: ImageVector? = null

	/**
	 * Returns the shared word iterator, creating it for the given locale on first use.
	 */
	fun getWordIterator(locale: Locale): AccessibilityIterators.WordTextSegmentIterator {
		// The first caller's locale fixes the shared iterator. Later calls with another locale
		// still get that first instance, and the unlocked creation can race across threads.
		return AccessibilityIterators.WordTextSegmentIterator.getInstance(locale)
	}
}
