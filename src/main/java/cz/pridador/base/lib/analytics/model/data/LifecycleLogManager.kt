/*
 * Records activity and fragment lifecycle transitions in memory and mirrors them to an event
 * tracker. Each activity callback appends to one bounded list and re-sends that whole list as one
 * newline-joined event. Each fragment callback updates the entry for its activity's simple class
 * name, moves that entry to the end, then re-sends every entry as its own numbered event. The
 * companion's invoke operators build the log records straight from Activity and Fragment objects,
 * stamping them with the current UTC time, and previousPages reads the fragment list back as text.
 */
package cz.pridador.base.lib.analytics.model.data

import android.app.Activity
import androidx.fragment.app.Fragment
import collection.BoundedList
import tracking.EventTracker
import cz.pridador.base.api.analytics.api.model.data.ActivityFragmentLog
import cz.pridador.base.api.analytics.api.model.data.ActivityLifecycleLog
import cz.pridador.base.api.analytics.api.model.data.FragmentLifecycleLog
import cz.pridador.base.lib.analytics.model.AnalyticsConfig
import dateformat.DateFormatHolder
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import tracking.TrackingRepository

internal class LifecycleLogManager(
    private val analyticsConfig: AnalyticsConfig,
    private val crashlyticsSdkTools: EventTracker
) : TrackingRepository {

    private val activities: BoundedList<ActivityLifecycleLog> =
        BoundedList(analyticsConfig.maxActivityLogSize)

    private val fragments = BoundedList<ActivityFragmentLog>(analyticsConfig.maxFragmentsActivityLogSize)

    /**
     * Gives one string per activity entry, with its fragment records joined by the default ", "
     * separator, such as "10:15 RESUMED: MainActivity/HomeFragment, 10:16 PAUSED:
     * MainActivity/HomeFragment".
     */
    override val previousPages: List<String>
        get() = fragments.toList().map { (activity, activityFragments) ->
            activityFragments.toList().joinToString {
                "${it.time} ${it.state}: $activity/${it.fragment}"
            }
        }

    fun log(activity: Activity, state: ActivityLifecycleLog.State) {
        activities.add(ActivityLifecycleLog(activity, state))
        setActivityLog(activities)
    }

    fun log(activity: Activity, fragment: Fragment, state: FragmentLifecycleLog.State) {
        // Matches on the simple class name only, so two activity classes with the same simple name
        // in different packages share one entry.
        val isSameActivity = { activityFragment: ActivityFragmentLog ->
            activityFragment.activity == activity.javaClass.name.substringAfterLast(".")
        }
        // For an existing entry, the new record is appended in place to its fragment list, and the
        // copy keeps that same list; a null entry starts a new log holding just this record.
        val updateActivityLog = { activityFragmentLog: ActivityFragmentLog? ->
            activityFragmentLog?.let {
                it.copy(
                    fragments = it.fragments.apply {
                        add(
                            FragmentLifecycleLog(
                                fragment,
                                state
                            )
                        )
                    }
                )
            } ?: ActivityFragmentLog(activity, fragment, state, analyticsConfig.maxFragmentLogSize)
        }
        val items = fragments.items
        // Searches from the start, so only the first entry with a matching name is updated.
        val index = items.indexOfFirst(isSameActivity)
        // When the entry is found, it is removed and added back, so the entry count stays the
        // same.
        if (index != -1) {
            // Moves the updated log of an already known activity to the end
            items.add(updateActivityLog(items.removeAt(index)))
        } else {
            fragments.add(updateActivityLog(null))
        }
        // Re-sends every entry after each change, not just the updated one.
        setFragmentLog(fragments)
    }

    private fun setActivityLog(logs: BoundedList<ActivityLifecycleLog>) {
        crashlyticsSdkTools.logEvent(ACTIVITIES_VISITED, logs.toList().joinToString("\n"))
    }

    private fun setFragmentLog(logs: BoundedList<ActivityFragmentLog>) {
        // Index 0 becomes the key "Fragments in last activities (1)", so keys are numbered from 1
        // in list order.
        logs.toList().forEachIndexed { index, activityFragmentLog ->
            crashlyticsSdkTools.logEvent(
                FRAGMENTS_VISITED.format(index + 1),
                "[${activityFragmentLog.activity}] ${
                    activityFragmentLog.fragments.toList().joinToString("\n")
                }"
            )
        }
    }

    companion object {
        private const val ACTIVITIES_VISITED = "Activities visited"
        private const val FRAGMENTS_VISITED = "Fragments in last activities (%d)"

        /**
         * Lets callers write ActivityLifecycleLog(activity, state) with the Activity itself; the
         * name is the class name after its last dot.
         */
        operator fun ActivityLifecycleLog.Companion.invoke(
            activity: Activity,
            state: ActivityLifecycleLog.State
        ): ActivityLifecycleLog {
            val name = activity.javaClass.name.substringAfterLast(".")
            val formats = DateFormatHolder(Locale.getDefault())
            // The time is taken in UTC rather than the device zone, and the default locale only
            // affects formatting.
            val time = Clock.System.now()
                .toLocalDateTime(TimeZone.UTC)
                .toJavaLocalDateTime()
                .format(formats.timeFormatter)
            return ActivityLifecycleLog(name, state, time)
        }

        operator fun ActivityFragmentLog.Companion.invoke(
            activity: Activity,
            fragment: Fragment,
            state: FragmentLifecycleLog.State,
            maxFragmentLogSize: Int
        ): ActivityFragmentLog {
            val name = activity.javaClass.name.substringAfterLast(".")
            // Each activity entry gets its own fragment list, bounded by maxFragmentLogSize and
            // seeded with the first record.
            val fragmentLogs = BoundedList<FragmentLifecycleLog>(maxFragmentLogSize)
            fragmentLogs.add(FragmentLifecycleLog(fragment, state))
            return ActivityFragmentLog(name, fragmentLogs)
        }

        operator fun FragmentLifecycleLog.Companion.invoke(
            fragment: Fragment,
            state: FragmentLifecycleLog.State
        ): FragmentLifecycleLog {
            val name = fragment.javaClass.name.substringAfterLast(".")
            val formats = DateFormatHolder(Locale.getDefault())
            val time = Clock.System.now()
                .toLocalDateTime(TimeZone.UTC)
                .toJavaLocalDateTime()
                .format(formats.timeFormatter)
            return FragmentLifecycleLog(name, state, time)
        }
    }
}
