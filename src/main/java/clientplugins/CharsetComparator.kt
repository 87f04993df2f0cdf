package clientplugins

import java.nio.charset.Charset

/**
 * Orders the plain-text plugin's charsets (app.modules.ModuleDefinition kind 28): [mode] 1 orders
 * (charset, quality) pairs by quality, highest first; mode 0 orders charsets by name.
 */
class CharsetComparator(private val mode: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int =
        if (mode == 1) {
            compareValues((b as Pair<*, *>).second as Float, (a as Pair<*, *>).second as Float)
        } else {
            compareValues((a as Charset).name(), (b as Charset).name())
        }
}
