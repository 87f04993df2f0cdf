/*
 * Builds the product detail screen's reducers, picking one of twelve behaviours by kind and
 * casting its two untyped arguments to what that behaviour needs. Kinds 0, 2, 4 and 9 call the
 * view model's createReducer with a modifier or updater object. Kind 4 uses the view-state path
 * (kind 1) of AccessoryUpdater. The remaining kinds take the current view state as p1 and return a
 * copy whose sideEffect carries a navigation or dialog command built from p2. A cast fails with an
 * exception if a caller passes the wrong type, or passes null where a non-null type is expected.
 */
package app.productdetail.flow

import android.content.Intent
import androidx.core.os.bundleOf
import app.buysection.BuySectionModifier
import app.effects.SideEffectMessageModifier
import app.mvi.createReducer
import app.resource.LocalizedText
import app.texts2.LocalizedStrings
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.detail.misc.navigation.command.ProductCashbackCommand
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailAccessory
import cz.pridador.base.lib.product.detail.model.general.data.ThreeDimensionalModelParams
import cz.pridador.base.lib.product.detail.navigation.command.CommodityBenchmarkCommand
import cz.pridador.base.lib.product.detail.navigation.command.ThreeDimensionalModelCommand
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import cz.pridador.base.utils.navigation.command.DialPhoneCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

internal class ProductDetailReducer(private val viewModel: ProductDetailViewModel, private val kind: Int): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(kind) {
           0 -> with(viewModel) {
                // Both arguments may be null here; they are forwarded as is into a
                // SideEffectMessageModifier built with kind 2.
                val sideEffect = p1 as SideEffect?
                val message = p2  as LocalizedText?
               createReducer(SideEffectMessageModifier(sideEffect, message, 2))
           }
            1 -> with(viewModel) {
                val viewState = p1 as ProductDetailViewState
                val productCashbackParams = p2  as ProductCashbackParams
                viewState.copy(sideEffect = ProductCashbackCommand(
                    productCashbackParams))
            }
            2 -> with(viewModel) {
                val block = p1 as ( ProductDetailContentState) ->  ProductDetailContentState
                val productBuySection = p2 as ProductBuySection
                createReducer(BuySectionModifier(block, 3, productBuySection))
            }
            3 -> with(viewModel) {
                val viewState = p1 as ProductDetailViewState
                val textToBeFormatted  = p2 as TextToBeFormatted
                // The popup is a closable info popup titled with the localized price-info string
                // and showing the given formatted text.
                val params = InfoPopupParams.Close(
                    LocalizedStrings.priceInfo,
                    InfoPopupParams.MessageType.TypeTextToBeFormatted(
                        textToBeFormatted
                    ),
                    InfoPopupParams.PopupStyle.Info
                )
                viewState.copy(sideEffect = InfoPopupCommand(params))
            }

            4 -> with(viewModel) {
                val accessory = p1 as ProductDetailAccessory
                val selected = p2  as Boolean
                // Kind 1 makes AccessoryUpdater work on the whole view state, so this reducer also
                // hides the progress dialog.
                createReducer(AccessoryUpdater( accessory, selected, 1 ) )
            }

            5 -> with(viewModel) {
                val viewState = p1 as ProductDetailViewState
                val productDetail  = p2 as OldProductDetail
                viewState.copy(sideEffect = with(viewModel.productDetailLinks) {
                // The checks run in order, so a product flagged as both book and audiobook gets
                // the book action; anything that is neither falls through to ebookAction.
                when {
                    productDetail.productType.isBook -> bookAction()
                    productDetail.productType.isAudiobook -> audiobookAction()
                    else -> ebookAction()
                }
            })
            }
            6 -> with(viewModel) {
                val viewState = p1 as ProductDetailViewState
                val productDetail  = p2 as OldProductDetail
                // Opens the book detail preview through an intent whose action is built from the
                // package info; the extras carry the four preview sources, the product id
                // converted to a string, its name, and isPreview set to true.
                viewState.copy(
                    sideEffect = productDetailLinks.openBookDetail(
                        Intent(
                            productDetailLinks.intentFactory.packageInfo()
                                .getActionWithPackage(".intent.action.OPEN_BOOK_DETAIL", "com.example.media")
                        ).putExtras(
                            bundleOf(
                                "previewPdf" to productDetail.previewEbookPdf,
                                "previewPdfReader" to productDetail.previewEbookPdfReader,
                                "previewEpub" to productDetail.previewEbookEpub,
                                "previewKindle" to productDetail.previewEbookKindle,
                                "intId" to productDetail.product.id.toString(),
                                "name" to productDetail.product.name,
                                "isPreview" to true
                            )
                        )
                    )
                )
            }
            7 -> with(viewModel) {
                val viewState = p1 as ProductDetailViewState
                val stateParams = p2  as ThreeDimensionalModelParams
                // The three fields of the params are passed straight into the 3D model command, in
                // that order.
                viewState.copy(
                    sideEffect = ThreeDimensionalModelCommand(
                        stateParams.modelUrl,
                        stateParams.productName,
                        stateParams.shareUrl
                    )
                )
            }
            8 -> with(viewModel) {
                val viewState = p1 as ProductDetailViewState
                val phoneNumber = p2  as String
                // The number is passed through unchanged; no formatting or validation happens
                // here.
                viewState.copy(sideEffect = DialPhoneCommand(phoneNumber))
            }

            9 -> {
                // The side effect may be null; it and the flag are passed to a
                // SideEffectFlagUpdater built with kind 0.
                val sideEffect = p1  as SideEffect?
                val bool = p2  as Boolean
                viewModel.createReducer(SideEffectFlagUpdater(sideEffect, bool, 0))
            }
            10 -> with(viewModel) {
                val viewState = p1 as ProductDetailViewState
                // p2 is ignored; the benchmark command takes no arguments.
                viewState.copy(sideEffect =  CommodityBenchmarkCommand())
            }

            else ->  { val viewState = p1 as ProductDetailViewState
                // Any kind outside 0 to 10 lands here, so p2 must be a URL string that the web
                // router turns into a load request.
                val url = p2  as String
                viewState.copy(
                    sideEffect = viewModel.webRouter.createWebCommand(
                        WebParams(
                            WebParams.WebRequest.Load(
                                url
                            )
                        )
                    )
                )
            }
        }
    }
}
