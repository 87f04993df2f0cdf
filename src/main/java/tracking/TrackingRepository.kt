package tracking

/**
 * Lifecycle history; members are the ones
 * cz.pridador.base.lib.analytics.model.data.LifecycleLogManager overrides.
 */
interface TrackingRepository {

    val previousPages: List<String>
}
