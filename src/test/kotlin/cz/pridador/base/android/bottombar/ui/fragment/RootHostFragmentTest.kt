/*
 * Hosts RootHostFragment in a Robolectric FragmentActivity for a bottom-bar item whose root entry
 * is "root", with the linked entries "category" and "product". Entry is a minimal NavigationEntry
 * that creates an empty Screen. Each shown screen is identified by reading its Entry back from its
 * arguments under NavigationEntry.TAG. The test expects the root at the base with one back-stack
 * entry per linked screen, pops down to the root, then pushes "cart" with replaceContent and
 * checks that back returns the very same root instance.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import android.os.Looper
import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.deeplink.NavigationEntry
import app.resource.LocalizedText
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.utils.resource.model.data.Drawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A bottom-bar tab opens its root screen with the deep link's screens stacked above it; back steps down the stack
 * one screen at a time and stops at the tab's root.
 */
@RunWith(RobolectricTestRunner::class)
class RootHostFragmentTest {

    /**
     * Empty fragment; only its arguments matter.
     */
    class Screen : Fragment()

    /**
     * Parcels only its name.
     */
    class Entry(val name: String) : NavigationEntry() {
        override fun newInstance(): Fragment = Screen()
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    }

    /**
     * Throws if the fragment's arguments hold no Entry under the tag.
     */
    private fun Fragment.entry() = (arguments?.getParcelable<NavigationEntry>(NavigationEntry.TAG) as Entry).name

    @Test
    fun theTabStacksTheLinkedScreensAboveItsRoot() {
        val item = BottomBarItem.Regular(
            0, 1, "home", LocalizedText.fromString("Home"), Drawable.FromResources(1),
            rootContentFactory = Entry("root"), rootContentDestination = "home", analyticsName = "home",
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = RootHostFragment.newInstance(item, listOf(Entry("category"), Entry("product")))
        // commitNow attaches the host synchronously. The idle call then runs the work posted to
        // the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val children = host.childFragmentManager
        assertEquals("product", host.getCurrentContent()!!.entry())
        // The root is not on the child back stack; each linked screen adds one entry.
        assertEquals(2, children.backStackEntryCount)

        children.popBackStackImmediate()
        assertEquals("category", host.getCurrentContent()!!.entry())
        children.popBackStackImmediate()
        assertEquals("root", host.getCurrentContent()!!.entry())
        // At the tab's root the child back stack is empty.
        assertEquals(0, children.backStackEntryCount)

        // replacing the content pushes the new screen; back returns to the same root fragment
        val root = host.getCurrentContent()
        // Pushes "cart" above the current root. The idle call lets the resulting transaction run
        // before the check.
        host.replaceContent(true, Entry("cart"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cart", host.getCurrentContent()!!.entry())
        children.popBackStackImmediate()
        // assertSame shows the earlier root fragment is restored rather than recreated.
        assertSame(root, host.getCurrentContent())
    }
}
