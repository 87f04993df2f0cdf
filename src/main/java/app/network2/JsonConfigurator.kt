/*
 * Sets a kotlinx Json builder to skip unknown keys, accept lenient input and leave out null
 * properties. The three companion values are separate instances with identical settings.
 */
package app.network2

import kotlinx.serialization.json.JsonBuilder

public class JsonConfigurator : (JsonBuilder) -> Unit {
  public override fun invoke(json: JsonBuilder) {
    json.ignoreUnknownKeys = true
    json.isLenient = true
    json.explicitNulls = false
  }

  public companion object {
    public val DEFAULT: (JsonBuilder) -> Unit = JsonConfigurator()

    public val ALTERNATE: (JsonBuilder) -> Unit = JsonConfigurator()

    public val FALLBACK: (JsonBuilder) -> Unit = JsonConfigurator()
  }
}
