/*
 * Acts as a Response transform that returns modify(state, argument) whatever the variant value.
 */
package app.mvi

class BririNo(
  val variant: Int,
  val argument: Any?,
  val modify: (Response, Any?) -> Response,
) : (Response) -> Response {
  override fun invoke(state: Response): Response {
    return when (variant) {
      0 -> modify(state, argument)
      else -> modify(state, argument)
    }
  }
}
