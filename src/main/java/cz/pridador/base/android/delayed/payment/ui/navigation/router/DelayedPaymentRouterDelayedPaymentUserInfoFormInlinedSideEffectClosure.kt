/*
 * Starts the delayed payment user info form proxy activity from the executor's activity. The
 * intent carries the given URI as its data and an isFromWebView extra set to true. There is no
 * check for an existing screen, so each execution calls startActivity again.
 */
package cz.pridador.base.android.delayed.payment.ui.navigation.router

import android.content.Intent

import common.CommonUri

import conversion.toAndroidUri

import cz.pridador.base.android.delayed.payment.ui.activity.DelayedPaymentUserInfoFormProxyActivity
import cz.pridador.base.utils.navigation.command.SideEffect

import execution.CommandExecutor

class DelayedPaymentRouterDelayedPaymentUserInfoFormInlinedSideEffectClosure(private val uri: CommonUri) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val activity = executor.activity
        activity.startActivity(
            Intent(
                activity,
                DelayedPaymentUserInfoFormProxyActivity::class.java
            ).setData(uri.toAndroidUri())
                .putExtra("isFromWebView", true)
        )
    }
}
