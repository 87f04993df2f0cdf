package locker.open

import app.navigation9.AnalyticsApiProvider

/** What opening a parcel locker needs: the analytics its attempts and errors are tracked with; nothing implements it yet. */
internal interface ParcelLockerOpenFormService {
    val analyticsService: AnalyticsApiProvider
}
