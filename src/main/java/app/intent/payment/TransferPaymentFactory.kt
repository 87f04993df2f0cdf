/*
 * Decides how an order's transfer payment is offered and writes its QR image for sharing.
 * buildTransferPaymentType looks up apps registered for the payment descriptor MIME type and
 * image-sharing apps that remote configuration lists as banks, then picks a Pay or Share variant
 * from the two counts. saveQrCode encodes the order id as a QR PNG in the external cache and
 * returns a shared file, or null on failure.
 */
package app.intent.payment

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import app.actions.CapturedAction
import filecache.FileCacheHelper
import app.common.resolvePackageNames
import remoteconfig.RemoteConfig
import app.handlers.CapturedHandler
import app.image.writePng
import app.lambdas.IndexedLambda
import app.qr.renderQrImage
import app.share.SharedFile
import app.permission.SettingsStore
import app.ui.message.EventMessagePresenter
import app.utils.encodeQrCode
import cz.pridador.base.android.order.ui.destination.DestinationLambda
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentType
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer

class TransferPaymentFactory(
    val fileUtilsProvider: FileCacheHelper,
    val appFileSystemProvider: SettingsStore,
    val remoteConfiguration: RemoteConfig,
    val packageManager: PackageManager,
    val noticeSource: EventMessagePresenter,
) {
    // Writes the payment QR code as a PNG into the external cache; returns null when anything fails
    fun saveQrCode(orderId: String): SharedFile? = runCatching {
        val cacheDir = appFileSystemProvider.externalCacheDir?.absolutePath?.toPath(true)
        val qrDir = "$cacheDir${Path.DIRECTORY_SEPARATOR}qr".toPath(true)
        val fileSystem = FileSystem.SYSTEM
        // With mustCreate false, a directory that already exists causes no failure.
        if (!fileSystem.exists(qrDir)) {
            fileSystem.createDirectories(qrDir, false)
        }
        // The file name is fixed, so each call overwrites the previous image, whatever the order
        // id.
        val qrFile = "$qrDir${Path.DIRECTORY_SEPARATOR}transfer-payment-qr.png".toPath(true)
        fileSystem.sink(qrFile).use { sink ->
            val outputStream = sink.buffer().outputStream()
            writePng(renderQrImage(encodeQrCode(orderId)), outputStream)
            // Needed because use closes only the raw sink, not the buffer wrapped around it, so
            // unflushed PNG bytes would be lost.
            outputStream.flush()
        }
        // runCatching turns any exception in this block, including one from getSharedFile, into a
        // null result.
        fileUtilsProvider.getSharedFile(qrFile)
    }.getOrNull()

    fun buildTransferPaymentType(orderId: String): TransferPaymentType {
        // A missing list counts as no bank apps.
        val bankPackages = remoteConfiguration.getStringList("bankPackages") ?: emptyList()
        val qrIntent = Intent(Intent.ACTION_VIEW).apply {
            type = "application/x-shortpaymentdescriptor"
        }
        val spayResolveInfos = qrIntent.resolvePackageNames(packageManager)
        val photoIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
        }
        // Apps accepting a shared image that are also listed as bank apps in the remote configuration
        val banks = photoIntent.resolvePackageNames(packageManager).intersect(bankPackages.toSet())
        val paymentIntentLambda = PaymentIntentLambda(orderId, 0)
        val indexedLambda = IndexedLambda(24)
        val spayAction = DestinationLambda(spayResolveInfos, 3, paymentIntentLambda)
        val bankAction = BankShareLambda(banks, 0, indexedLambda)
        // The single-app cases must come before the general ones. For example, one descriptor app
        // plus one bank app matches none of the first five branches, so the else branch builds a
        // chooser over both.
        return when {
            // One descriptor app and no bank: the Pay option carries that app's icon.
            spayResolveInfos.size == 1 && banks.isEmpty() -> {
                val appPackageName = spayResolveInfos.first()
                // getApplicationIcon throws for a package it can't find, and the option is then
                // shown without an icon.
                val appIcon: Drawable? = try {
                    packageManager.getApplicationIcon(appPackageName)
                } catch (e: Exception) {
                    null
                }
                TransferPaymentType.Pay(appIcon, DestinationLambda(spayAction, 4, this))
            }
            banks.size == 1 && spayResolveInfos.isEmpty() -> {
                val bankPackage = banks.first()
                val appIcon: Drawable? = try {
                    packageManager.getApplicationIcon(bankPackage)
                } catch (e: Exception) {
                    null
                }
                TransferPaymentType.Pay(appIcon, CapturedAction(this, orderId, bankAction, 12))
            }
            // Only two or more descriptor apps reach here, because a single one matched above.
            spayResolveInfos.isNotEmpty() && banks.isEmpty() ->
                TransferPaymentType.Pay(null, DestinationLambda(paymentIntentLambda, 5, spayAction))
            // Likewise, two or more bank apps and no descriptor app.
            banks.isNotEmpty() && spayResolveInfos.isEmpty() ->
                TransferPaymentType.Pay(null, CapturedHandler(this, orderId, indexedLambda, bankAction, 3))
            // No app can take the payment, so the Share variant is returned.
            spayResolveInfos.isEmpty() && banks.isEmpty() ->
                TransferPaymentType.Share(DestinationLambda(this, 6, orderId))
            else -> TransferPaymentType.Pay(
                null,
                PaymentChooserLambda(this, orderId, indexedLambda, bankAction, spayAction, 0)
            )
        }
    }
}
