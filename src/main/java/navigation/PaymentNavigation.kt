package navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.order.serialization.PaymentResultHandler
import app.version.BundleConverter
import bundlecodec.encodeToBundle
import cz.pridador.base.android.payment.ui.activity.PaymentActivity
import parcelformat.ParcelFormat

/**
 * Opens [destination] (a built route URL) in the payment flow.
 *
 * PaymentActivity reads the URL from the "startDestination" extra and the handler that receives the
 * payment result from the "flowControlKey" bundle (the same encoding that
 * QuickOrderHandlerStateUpdateSideEffect reads and rewrites). A running PaymentActivity on top gets the
 * intent through onNewIntent, which keeps its current handler when [callback] is null.
 */
fun FragmentActivity.navigate(destination: String, callback: PaymentResultHandler?) {
    val intent = Intent(this, PaymentActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .putExtra("startDestination", destination)
    if (callback != null) {
        intent.putExtra(
            "flowControlKey",
            encodeToBundle(BundleConverter(ParcelFormat.Default), callback, PaymentResultHandler::class)
        )
    }
    startActivity(intent)
}
