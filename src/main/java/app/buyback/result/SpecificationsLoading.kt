package app.buyback.result

/**
 * Loading case of SpecificationsResult: the specifications are being fetched and nothing is shown
 * yet.
 */
public object SpecificationsLoading : SpecificationsResult() {
    override fun toString(): String = "Loading"
}
