/*
 * Resolves a stream of scanned barcodes by running resolveBarcodeFlow for each one. The
 * repositories, logger, tracker and result sink are stored as constructor fields, which that
 * extension function reads. remoteConfig is accepted but not stored.
 */
package app.vision4

import kotlinx.coroutines.flow.Flow
import app.flowops.flatMapLatest
import app.mvi.AuthorizationStateHolder
import app.permission.AppProvider
import remoteconfig.RemoteConfig
import app.scan.VisionRepository
import app.scanner.ScanStrings
import app.scanresult.BarcodeResultMapper
import serverconfig.ServerConfigRepository
import app.vision.VisionIntentAction
import app.vision.VisionIntentHandler
import cz.pridador.base.lib.vision.model.data.Barcode
import cz.pridador.base.lib.vision.model.data.BarcodeResult

class BarcodeResolver(
    val visionRepository: VisionRepository,
    val serverConfigRepository: ServerConfigRepository,
    val appProvider: AppProvider,
    remoteConfig: RemoteConfig,
    val logger: VisionIntentAction,
    val resultSink: BarcodeResultMapper,
    val tracker: VisionIntentHandler
) : AuthorizationStateHolder {

    companion object {
        suspend fun resolveOrder(
            resolver: BarcodeResolver,
            orderId: String
        ): BarcodeResult {
            // A non-null id from the repository becomes Order; null becomes NotFound with the
            // shared not-found text.
            resolver.visionRepository.getOrderId(orderId)?.let {
                return BarcodeResult.Order(it)
            }

            return BarcodeResult.NotFound(ScanStrings.notFound)
        }
    }

    /**
     * Each barcode is mapped to its own resolve flow, and flatMapLatest joins these into one
     * result flow.
     */
    override fun Flow<Barcode>.transform() = flatMapLatest { barcode ->
        resolveBarcodeFlow(barcode)
    }
}
