/*
 * A navigation destination that builds its own fragment; createNewInstance keeps any arguments
 * newInstance set and adds the entry itself under TAG. Subclasses may refresh the top of the stack
 * in place (false by default) and add transaction actions.
 */
package app.deeplink

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

abstract class NavigationEntry : Parcelable {

    abstract fun newInstance(): Fragment

    open fun updateContentOnTopOfStackIfPossible(contentHolder: Fragment): Boolean {
        return false
    }

    open fun FragmentTransaction.replaceTransactionActions(activity: Activity) {}

    fun createNewInstance(): Fragment {
        val fragment = newInstance()
        val intentExtras = fragment.arguments ?: Bundle()

        intentExtras.putParcelable(TAG, this)

        fragment.arguments = intentExtras

        return fragment
    }

    fun getRoute(): String {
        // Classes without a qualified name, such as anonymous ones, fall back to the JVM name.
        return this::class.qualifiedName ?: javaClass.name
    }

    companion object {
        const val TAG = "Entry"
    }
}
