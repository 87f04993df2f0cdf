/*
 * Lazily builds one TaggedHolder per delegate on the first property read and caches it for every
 * later read. Double-checked locking on the volatile field keeps creation to a single run under
 * concurrent access. migrationsFactory is called once, with the application context, during that
 * creation.
 */
package app.datastore

import android.content.Context
import app.flow4.ConfirmZipState
import app.connection.TaggedHolder
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import app.auth.storage.SuspendBlock
import androidx.compose.ui.platform.l3_2
import app.lambda.IndexedLambda

internal class DataStoreDelegate(
    private val name: String,
    private val serializer: TaggedHolder,
    private val migrationsFactory: (Context) -> List<Any?>,
    private val scope: CoroutineScope,
) {
    // Created once on first access, guarded by double-checked locking
    @Volatile
    private var cachedDataStore: TaggedHolder? = null
    private val lock = Any()

    /**
     * The fast path returns the cached holder without taking the lock; only a null read enters
     * synchronized and re-checks, so a thread that lost the race reuses the holder another thread
     * built.
     */
    operator fun getValue(thisRef: Context, property: KProperty<*>): TaggedHolder =
        cachedDataStore ?: synchronized(lock) {
            if (cachedDataStore == null) {
                // Building from the application context means the cached holder does not reference
                // whichever Context the property was read on.
                val applicationContext = thisRef.applicationContext
                cachedDataStore = TaggedHolder(
                    10,
                    ConfirmZipState(
                        IndexedLambda(
                            5,
                            l3_2(
                                applicationContext,
                                1,
                                this@DataStoreDelegate
                            )
                        ),
                        wrapMigrations(SuspendBlock(migrationsFactory(applicationContext), null, 6)),
                        serializer,
                        scope
                    )
                )
            }

            // The assertion holds because the field was set either just above or by an earlier
            // holder of the same lock.
            cachedDataStore!!
        }
}
