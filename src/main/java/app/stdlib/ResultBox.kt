package app.stdlib

/**
 * Wraps a raw result value in kotlin.Result for Java callers, which cannot reach its constructor.
 * A value made by kotlin.ResultKt.createFailure stays a failure, as with the constructor.
 */
object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
