/*
 * Builds an intent for DelayedPaymentUserInfoFormProxyActivity whose data Uri is parsed from
 * params.url; the URL is carried as intent data, not as an extra.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.delayedpayment.UserInfoFormParams
import cz.pridador.base.android.delayed.payment.ui.activity.DelayedPaymentUserInfoFormProxyActivity

fun createUserInfoFormIntent(context: Context, params: UserInfoFormParams): Intent =
    Intent(context, DelayedPaymentUserInfoFormProxyActivity::class.java)
    .setData(Uri.parse(params.url))
