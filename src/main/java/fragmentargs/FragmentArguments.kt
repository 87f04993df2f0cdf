package fragmentargs

import androidx.fragment.app.Fragment

/**
 * The fragment argument stored under [key]; throws when the fragment has no arguments.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.argument(key: String): T = requireArguments().get(key) as T
