/*
 * Redirect step run by a command executor; the target class is read from the shared
 * AtomicReference only at execution, so the latest stored value applies.
 */
package cz.pridador.base.lib.setup.viewmodel.quadezo.usecase

import android.content.Intent

import bundlecodec.BundleDecoder

import androidx.core.app.ActivityCompat

import cz.pridador.base.api.log.event.api.model.WebIntent
import cz.pridador.base.utils.navigation.command.IntentCommand
import cz.pridador.base.utils.navigation.command.SideEffect

import app.version.BundleConverter

import parcelformat.ParcelFormats

import java.util.concurrent.atomic.AtomicReference

import execution.CommandExecutor

import usecase.IntentRedirectUseCase

/**
 * [SideEffect] that points the intent at the target class, attaches a serialized [WebIntent]
 * describing the redirect and then starts the intent.
 */
class IntentRedirectUseCaseProcessInvokeSuspendLambdaInlinedSideEffectClosure1x1x5x1(
    private val intent: Intent,
    private val targetClass: AtomicReference<Class<*>?>,
    private val outer: IntentRedirectUseCase,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Runs before the component is read below, so the recorded component names the target
        // class.
        intent.setClass((executor.activity), targetClass.get() as Class<*>)
        val activity = executor.activity
        // Without an activity no WebIntent extra is added, yet the intent is still launched.
        if (activity != null) {
            // Each missing part becomes an empty string, so WebIntent gets four non-null values.
            val data = intent.data?.toString() ?: ""
            val action = intent.action ?: ""
            val component = intent.component?.toString() ?: ""
            // Host of the app that started this activity, if known
            val referrerHost = ActivityCompat.getReferrer(activity)?.host ?: ""
            val webIntent = WebIntent(data, action, component, referrerHost)
            intent.putExtra(
                "WebIntent",
                BundleDecoder.encode(BundleConverter(ParcelFormats.DEFAULT), webIntent, WebIntent::class),
            )
        }
        // Runs last so the launched intent carries the new class and any WebIntent extra.
        IntentCommand(intent).execute(executor)
    }
}
