/*
 * Turns values from the product detail screen into view-model work, choosing the handling by the
 * variant fixed at construction. Most variants cast the incoming value and wrap it, with a numeric
 * tag, in an updater or reducer that ScopedViewModel.createReducer binds to the view model. A few
 * only check the type and return viewModel.emptyResult. The resume variant sends an intent first,
 * and the media variant drives the view model's media player controller before building its
 * reducer. The handler keeps no state beyond the view model and variant, so each call stands
 * alone.
 */
package app.productdetail.ui

import android.media.MediaPlayer
import app.error.ErrorData
import app.errorhandling.ThrowableReducer
import app.flow5.ErrorBririNo
import app.launch.LaunchBlock
import app.mvi.ScopedViewModel
import app.mvi.ScreenResult
import app.productdetail.flow.EmployeePriceUpdater
import app.productdetail.flow.MediaPreviewUpdater
import app.productdetail.flow.ProductBririNo
import app.productdetail.flow.SideEffectUpdater
import app.productdetail.flow.BririNo
import app.productdetail.flow.TransportServiceToggle
import app.productdetail.reducer.ResourceReducer
import app.productinfo.ProductInfoUpdater
import cz.pridador.base.utils.repository.model.data.ResourceState
import app.result.ResultReducer
import app.buyback3.SideEffectBririNo
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailEmployeePrice
import cz.pridador.base.lib.product.detail.model.general.data.TransportService
import cz.pridador.base.lib.product.detail.model.media.MediaPlayerData
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import cz.pridador.base.utils.navigation.command.SideEffect; import kotlinx.coroutines.launch

// One callback of the product detail screen, selected by variant.
class ProductDetailEffectHandler(
    @JvmField val viewModel: ProductDetailViewModel,
    @JvmField val variant: Int,
) : kotlin.Function1<Any?, Any?> {

    /**
     * Every branch casts value to the type it expects, so a value of another type throws
     * ClassCastException. Casts to a non-null type also throw on null, while 6, 16 and 23 accept a
     * null SideEffect.
     */
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                // The intent is sent before ViewPausedCallback is built from the same scope and
                // view model, and that object is returned to the caller.
                val scope = value as androidx.lifecycle.compose.LifecycleResumePauseEffectScope
                viewModel.onIntent(ProductDetailIntent.OnViewResumed)
                ViewPausedCallback(scope, viewModel)
            }
            1 -> {
                val info = value as ProductDetailParams.ProductInfo
                ScopedViewModel.createReducer(viewModel, ProductInfoUpdater(5, info))
            }
            2 -> {
                val state = value as ResourceState<*>
                // Several variants share ResourceReducer and differ only by tag: 26 here, and 24,
                // 29, 28 and 25 below.
                ScopedViewModel.createReducer(viewModel, ResourceReducer(state, 26))
            }
            3 -> {
                // Variants 3 and 4 only check the type; the amount is not used, and the shared
                // empty result is returned.
                value as AmountInCart
                viewModel.emptyResult
            }
            4 -> {
                value as AmountInCart
                viewModel.emptyResult
            }
            5 -> {
                val state = value as ResourceState<*>
                ScopedViewModel.createReducer(viewModel, ResourceReducer(state, 24))
            }
            6 -> {
                val effect = value as SideEffect?
                ScopedViewModel.createReducer(viewModel, SideEffectUpdater(effect, 1))
            }
            7 -> {
                val state = value as ResourceState<*>
                ScopedViewModel.createReducer(viewModel, ResourceReducer(state, 29))
            }
            8 -> {
                val state = value as ResourceState<*>
                ScopedViewModel.createReducer(viewModel, ResourceReducer(state, 28))
            }
            9 -> {
                val result = value as ScreenResult
                ScopedViewModel.createReducer(viewModel, ResultReducer(result, 10))
            }
            10 -> {
                val transportService = value as TransportService
                ScopedViewModel.createReducer(viewModel, TransportServiceToggle(transportService, 0))
            }
            11 -> {
                val errorData = value as ErrorData
                ScopedViewModel.createReducer(viewModel, ErrorBririNo(errorData, 20))
            }
            12 -> {
                val effect = value as SideEffect
                ScopedViewModel.createReducer(viewModel, SideEffectBririNo(effect, 27))
            }
            13 -> {
                val data = value as MediaPlayerData
                // Playback is handled first, and the reducer is built after the player call
                // whatever the state.
                val controller = viewModel.mediaPlayerController
                when (data.state) {
                    MediaPlayerData.State.LOADING -> {
                        // Without a player, a coroutine is launched on the controller's scope with
                        // the URL and position. With one, controller.loading.f(true) is called and
                        // play receives the position before the URL.
                        if (controller.player == null) {
                            val url = data.url
                            val position = data.position
                            controller.scope.launch(block = LaunchBlock(26, controller, url, position, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        } else {
                            controller.loading.f(true)
                            val url = data.url
                            controller.play(data.position, url)
                        }
                    }
                    MediaPlayerData.State.PLAYING -> {
                        val url = data.url
                        controller.play(data.position, url)
                    }
                    MediaPlayerData.State.PAUSED -> {
                        // Pauses only a player that reports isPlaying; a missing or idle player
                        // leaves playback untouched.
                        val player = controller.player
                        if (player != null) {
                            val playingPlayer = if ((player.mediaPlayer as MediaPlayer).isPlaying) player else null
                            if (playingPlayer != null) {
                                (playingPlayer.mediaPlayer as MediaPlayer).pause()
                            }
                        }
                    }
                }
                // Every media state, including paused, ends in the same MediaPreviewUpdater with
                // tag 1.
                ScopedViewModel.createReducer(viewModel, MediaPreviewUpdater(data, 1))
            }
            14 -> {
                val state = value as ResourceState<*>
                ScopedViewModel.createReducer(viewModel, ProductBririNo(state, 1))
            }
            15 -> {
                val effect = value as SideEffect
                ScopedViewModel.createReducer(viewModel, SideEffectBririNo(effect, 29))
            }
            16 -> {
                val effect = value as SideEffect?
                ScopedViewModel.createReducer(viewModel, SideEffectUpdater(effect, 2))
            }
            17 -> {
                val state = value as ResourceState<*>
                ScopedViewModel.createReducer(viewModel, ProductBririNo(state, 2))
            }
            18 -> {
                // The state is only type-checked; BririNo receives just its tag.
                value as ResourceState<*>
                ScopedViewModel.createReducer(viewModel, BririNo(2))
            }
            19 -> {
                val state = value as ResourceState<*>
                ScopedViewModel.createReducer(viewModel, ResourceReducer(state, 25))
            }
            20 -> {
                val errorData = value as ErrorData
                ScopedViewModel.createReducer(viewModel, ErrorBririNo(errorData, 22))
            }
            21 -> {
                val state = value as ResourceState<*>
                ScopedViewModel.createReducer(viewModel, ProductBririNo(state, 0))
            }
            22 -> {
                // Variants 22, 26 and 28 likewise ignore the value after the cast and return the
                // shared empty result.
                value as ErrorData
                viewModel.emptyResult
            }
            23 -> {
                val effect = value as SideEffect?
                ScopedViewModel.createReducer(viewModel, SideEffectUpdater(effect, 0))
            }
            24 -> {
                // ThrowableReducer takes the tag first and the error second, the reverse order of
                // the other reducers here.
                val error = value as Throwable
                ScopedViewModel.createReducer(viewModel, ThrowableReducer(14, error))
            }
            25 -> {
                val price = value as ProductDetailEmployeePrice
                ScopedViewModel.createReducer(viewModel, EmployeePriceUpdater(price, 1))
            }
            26 -> {
                value as kotlin.Unit
                viewModel.emptyResult
            }
            27 -> {
                val errorData = value as ErrorData
                ScopedViewModel.createReducer(viewModel, ErrorBririNo(errorData, 21))
            }
            28 -> {
                value as ErrorData
                viewModel.emptyResult
            }
            else -> {
                // Handles variant 29 and any other unlisted value, including negatives. A null
                // effect throws here.
                val effect = value as SideEffect
                ScopedViewModel.createReducer(viewModel, SideEffectBririNo(effect, 28))
            }
        }
    }
}
