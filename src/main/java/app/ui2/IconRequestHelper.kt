/*
 * Renders a 24dp drawable icon in Compose, and wires an interceptor chain from a converter's
 * request and its response with headers.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import cz.pridador.base.utils.resource.model.data.Drawable
import androidx.compose.ui.unit.dp

object IconRequestHelper {

    @Composable
    fun drawIcon(iconDrawable: Drawable, tint: ColorValue?, enabled: Boolean, modifier: Modifier = Modifier) {
        // Disabled icons use the theme's gray5. Enabled icons use the tint, or Unspecified when
        // there is no tint. The caller's modifier is applied after the fixed size.
        IconComponent.render(
            PainterLoader.load(iconDrawable.resId),
            null,
            Modifier.size(24.dp).then(modifier),
            (tint ?: ColorValue.Unspecified).takeIf { enabled } ?: AccountTheme.localColors.current.gray5
        )
    }

    fun ResponseConverter.createInterceptorChain(content: BririNo): InterceptorChain {
        val headers = response.headers
        val client = this.client
        val chain = InterceptorChain(client)
        // The request and response wrappers are created after the chain because each one receives
        // the chain.
        chain.request = ChainBody(chain, request)
        chain.response = ChainHeaders(chain, response, content, headers)
        return chain
    }
}
