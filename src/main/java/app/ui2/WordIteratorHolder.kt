package app.ui2

import androidx.compose.ui.platform.d_2
import androidx.compose.ui.graphics.vector.ImageVector
import java.text.BreakIterator
import java.util.Locale

/**
 * Holder for the shared word text segment iterator.
 */
object WordIteratorHolder {
	var imageVector: ImageVector? = null

	/**
	 * Returns the shared word iterator, creating it for the given locale on first use.
	 */
	fun getWordIterator(locale: Locale): d_2 {
		// The first caller's locale fixes the shared iterator. Later calls with another locale
		// still get that first instance, and the unlocked creation can race across threads.
		if (d_2.f == null) {
			val iterator = d_2(1)
			iterator.d = BreakIterator.getWordInstance(locale)
			d_2.f = iterator
		}
		return d_2.f as d_2
	}
}
