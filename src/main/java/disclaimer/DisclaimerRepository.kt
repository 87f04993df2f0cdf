package disclaimer

/** The disclaimers the current user has accepted. */
interface DisclaimerRepository {

    val disclaimers: List<String>

    fun addDisclaimer(disclaimer: String)
}
