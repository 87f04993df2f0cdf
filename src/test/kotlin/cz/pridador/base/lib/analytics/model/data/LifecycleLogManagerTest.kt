/*
 * Feeds a LifecycleLogManager with activity and fragment events and reads back both its
 * previousPages and what it hands to a fake EventTracker. Fragment events are grouped per
 * activity, with one tracker key per kept activity numbered from the oldest, while activity events
 * go under a key of their own. The events() helper drops the times so lines can be compared.
 */
package cz.pridador.base.lib.analytics.model.data

import android.app.Activity
import androidx.fragment.app.Fragment
import cz.pridador.base.api.analytics.api.model.data.ActivityLifecycleLog
import cz.pridador.base.api.analytics.api.model.data.FragmentLifecycleLog.State.RESUMED
import cz.pridador.base.api.analytics.api.model.data.FragmentLifecycleLog.State.VIEW_CREATED
import cz.pridador.base.lib.analytics.model.DefaultAnalyticsConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracking.EventTracker

/**
 * These empty subclasses exist only for their class names, which appear in the log lines; the
 * Robolectric runner provides the framework classes they extend.
 */
private class HomeActivity : Activity()
private class CartActivity : Activity()
private class OrderActivity : Activity()
private class ChatActivity : Activity()
private class HelpActivity : Activity()
private class ListFragment : Fragment()
private class DetailFragment : Fragment()

/**
 * The screen history attached to crash reports: each activity's fragment events in one line, the activity seen last
 * at the end, and only the last few activities kept; every change is sent to the crash tracker.
 */
@RunWith(RobolectricTestRunner::class)
class LifecycleLogManagerTest {

    /**
     * A linked map keeps keys in first-send order while a resent key overwrites its value, so the
     * keys show which slots were used and the values hold the latest text.
     */
    private val sent = linkedMapOf<String, String>()
    private val manager = LifecycleLogManager(DefaultAnalyticsConfig(), object : EventTracker {
        override fun logEvent(key: String, value: String) {
            sent[key] = value
        }
    })

    /** The log lines without their times. */
    private fun String.events() = Regex("[A-Z_]+: [^,\n]+").findAll(this).map { it.value }.toList()

    @Test
    fun aReturningActivityMovesToTheEndWithItsEarlierFragments() {
        manager.log(HomeActivity(), ListFragment(), VIEW_CREATED)
        manager.log(CartActivity(), ListFragment(), RESUMED)
        // HomeActivity comes back after CartActivity, so its entry moves last and still holds its
        // earlier ListFragment event.
        manager.log(HomeActivity(), DetailFragment(), RESUMED)

        assertEquals(
            listOf(
                listOf("RESUMED: CartActivity/ListFragment"),
                listOf("VIEW_CREATED: HomeActivity/ListFragment", "RESUMED: HomeActivity/DetailFragment"),
            ),
            manager.previousPages.map { it.events() },
        )
        // the tracker gets one numbered event an activity, oldest first
        assertEquals(listOf("Fragments in last activities (1)", "Fragments in last activities (2)"), sent.keys.toList())
        // The tracker value starts with the bracketed activity name followed by a space.
        assertEquals("[CartActivity]", sent.getValue("Fragments in last activities (1)").substringBefore(" "))
        // In the tracker's text each event names only the fragment, while previousPages also names
        // the activity.
        assertEquals(
            listOf("VIEW_CREATED: ListFragment", "RESUMED: DetailFragment"),
            sent.getValue("Fragments in last activities (2)").also { assertEquals("[HomeActivity]", it.substringBefore(" ")) }.events(),
        )
    }

    @Test
    fun onlyTheLastFourActivitiesAreKeptAndActivityEventsAreSentInOrder() {
        // Five different activities; with the default config the oldest, HomeActivity, is expected
        // to be dropped.
        listOf(HomeActivity(), CartActivity(), OrderActivity(), ChatActivity(), HelpActivity()).forEach {
            manager.log(it, ListFragment(), RESUMED)
        }
        assertEquals(
            listOf("CartActivity", "OrderActivity", "ChatActivity", "HelpActivity"),
            manager.previousPages.map { it.substringAfter(": ").substringBefore("/") },
        )

        // Activity events use the overload without a fragment and are sent under one key in the
        // order they were logged.
        manager.log(HomeActivity(), ActivityLifecycleLog.State.CREATED)
        manager.log(HomeActivity(), ActivityLifecycleLog.State.RESUMED)
        assertEquals(listOf("CREATED: HomeActivity", "RESUMED: HomeActivity"), sent.getValue("Activities visited").events())
    }
}
