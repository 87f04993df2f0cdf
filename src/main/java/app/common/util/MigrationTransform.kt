package app.common.util

import androidx.datastore.core.DataMigration

/**
 * The transform that ErrorHandler.forEachParallel hands to updateData: each migration that asks
 * for it migrates the data in list order, and its clean-up is collected in cleanUps for the caller
 * to run once the update has been written.
 */
class MigrationTransform(
    private val migrations: List<Any?>,
    private val cleanUps: MutableList<suspend () -> Unit>,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (item in migrations) {
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
