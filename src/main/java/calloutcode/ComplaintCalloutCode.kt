package calloutcode

/**
 * The callout code of a complaint as the callout section shows it.
 */
object ComplaintCalloutCode {

    /** The code as text; null when the response carries no code. */
    fun toCalloutCodeString(calloutCode: String?): String? = calloutCode
}
