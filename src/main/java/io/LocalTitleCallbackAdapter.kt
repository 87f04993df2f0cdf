/*
 * Wraps one callback as a single-argument function whose handling is fixed by the index given at
 * construction. Index 0 forwards only non-null text. Indexes 1 and 2 wrap the value in a
 * LocalTitleIntent. Index 3 records the returned snapshot's id in the shared openSnapshotIds. Any
 * other index passes the value on as an ErrorHandler.
 */
package io

import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.navigation.model.data.HomepageBanner
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import app.common.util.ErrorHandler
import snapshots.IdSet
import snapshots.StateSnapshot
import snapshots.openSnapshotIds
import snapshots.snapshotLock

// Single-argument function whose behaviour is selected by index
public class LocalTitleCallbackAdapter(
    private val callback: (Any?) -> Any?,
    private val index: Int
) : (Any?) -> Any? {
    /**
     * Every branch casts value to the type its index expects, so a value of the wrong type throws.
     * Only index 3 returns what the callback produced.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val text = value as String?
                if (text != null) {
                    callback(text)
                }
            }
            1 -> callback(LocalTitleIntent.OnCategoryClicked(value as CategoryItem))
            2 -> callback(LocalTitleIntent.OnHeroBannerClicked(value as HomepageBanner))
            3 -> {
                // Registers the created snapshot as open before handing it back
                val snapshot = callback(value as IdSet) as StateSnapshot
                // withId yields a set that is written back, so this read-modify-write holds
                // snapshotLock to keep concurrent registrations from losing ids.
                synchronized(snapshotLock) {
                    openSnapshotIds = openSnapshotIds.withId(snapshot.id)
                }
                return snapshot
            }
            else -> callback(value as ErrorHandler)
        }
        // For indexes other than 3, the callback's own result is discarded.
        return Unit
    }
}
