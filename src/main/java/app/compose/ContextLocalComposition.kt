package app.compose

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerEmpty
import androidx.compose.runtime.Composer as ComposerImpl
import app.common4.ComposerUtils
import app.content.ContentLambda
import app.dispatch.ProductClickedEmitCont
import app.factory3.ComposableRenderer
import app.setup.LocalSetupApi
import app.update.AppUpdateCallback
import cz.pridador.base.delegate.fragment.MviComposeFragment

/**
 * Composes fragment content with a setup API provider built from the current Android Context.
 */
class ContextLocalComposition(
    val setupApiProvider: AppUpdateCallback,
) : MviComposeFragment.DefaultLocalComposition {

    override fun compose(
        name: String?,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        // The group key must stay fixed so the runtime can match this group across recompositions.
        composerImpl.startRestartGroup(-2067658027)
        // Each argument gets two bits from bit 4 up: 32 or 256 means changed, 16 or 128 unchanged.
        var flags = changed or
            (if (composerImpl.changed(content)) 32 else 16) or
            (if (composerImpl.changed(this)) 256 else 128)
        // Mask 0x91 keeps the force bit and the low bit of each argument; 144 means both arguments
        // reported unchanged, allowing a skip.
        if (composerImpl.shouldExecute((flags and 0x00000091) != 144, flags and 1)) {
            val obj = composerImpl.consume(LocalContext) as Context
            val provider = composerImpl.changed(obj) or
                composerImpl.changed(this)

            var remembered = composerImpl.rememberedValue()
            // Rebuild the factory when the Context or this instance changed, or on first
            // composition when nothing is stored yet.
            if (provider || remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = ProductClickedEmitCont(obj, 15, this)
                composerImpl.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            ComposerUtils.provide(
                LocalSetupApi.provides(factory),
                ComposableRenderer.rememberLambda(522464789, ContentLambda(content, 1), composerImpl),
                composerImpl,
                56,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }

        // The restart lambda recomposes this call with the same name, content and original flags.
        composerImpl.endRestartGroup()?.updater = ComposeLambda(this, name, content, changed, 0)
    }
}
