/*
 * findDeclaringFragment walks a fragment's parent chain up to the root and then returns the shared
 * DEFAULT registry whichever fragments it passed. logViolation reads the violating fragment's
 * class only when FragmentManager logging is enabled at level 3.
 */
package app.fragment.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.strictmode.Violation

object FragmentStrictModeUtils {
    @JvmField
    val DEFAULT: ObjectRegistry = ObjectRegistry.INSTANCE

    @JvmStatic
    fun findDeclaringFragment(fragment: Fragment?): ObjectRegistry {
        // A null argument skips the loop and returns DEFAULT at once.
        var current: Fragment? = fragment

        while (current != null) {
            if (current.isAdded) {
                // Requires the added fragment to be attached to a FragmentManager
                current.parentFragmentManager
            }
            // Move to the parent fragment
            current = current.parentFragment
        }
        return DEFAULT
    }

    @JvmStatic
    fun logViolation(violation: Violation) {
        if (FragmentManager.isLoggingEnabled(3)) {
            violation.fragment.javaClass
        }
    }
}
