package app.marker3

/**
 * The result of an operation that ended without a value and without an error, such as a flow the
 * user cancelled; the third case beside a success and [ErrorResult].
 */
object EmptyResult : Tagged {
    override fun toString(): String = "Empty"
}
