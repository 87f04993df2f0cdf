/*
 * Turns a click into a single dispatch: invoke passes one fixed value, chosen by kind, to the
 * dispatcher function and returns Unit. Kinds 0 to 20 send product-detail intents, 21 to 24 social
 * login types, and 25 and 26 OblaVel intents. Kinds 27 and 28 send review ordering states, and
 * every other kind sends ThemeMode.SYSTEM. Because the value's type changes with kind, each
 * instance needs a dispatcher that accepts the type its kind sends.
 */
package app.productdetail.ui;

import cz.pridador.base.api.settings.api.model.ThemeMode;
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelIntent;
import cz.pridador.base.lib.cart.summary.model.data.SocialLoginType;
import cz.pridador.base.lib.detail.discussion.model.data.OrderByState;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent;

public final class ProductDetailClickAction implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction. Kinds 0 to 28 have dedicated cases. Any other value, including a
     * negative one, reaches the ThemeMode.SYSTEM default.
     */
    public final int kind;

    /**
     * Receives the chosen value and is read again on every call. Only kinds 27 and 28 tolerate it
     * being null.
     */
    public final kotlin.jvm.functions.Function1 dispatcher;

    /**
     * Nothing here checks that kind and dispatcher agree on the value type.
     */
    public ProductDetailClickAction(kotlin.jvm.functions.Function1 dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            // Kind 13 dispatches this same OnReviewsClick singleton, so kinds 0 and 13 behave
            // identically.
            case 0: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(ProductDetailIntent.OnReviewsClick.INSTANCE);
                break;
            }

            // Every product-detail case sends a shared INSTANCE singleton, so repeated clicks
            // dispatch the identical object rather than new intents.
            case 1: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnPriceInfoClick.INSTANCE);
                break;
            }

            case 2: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnAlternativePriceClicked.INSTANCE);
                break;
            }

            case 3: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnToolbarArrowClicked.INSTANCE);
                break;
            }

            case 4: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnAddToFavouritesClicked.INSTANCE);
                break;
            }

            case 5: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(ProductDetailIntent.OnShareClicked.INSTANCE);
                break;
            }

            // Kind 6 sends the quick-order intent and kind 7 the regular buy intent. Swapping the
            // two kinds swaps which purchase intent a button sends.
            case 6: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnBuyQuickOrderClicked.INSTANCE);
                break;
            }

            case 7: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(ProductDetailIntent.OnBuyClicked.INSTANCE);
                break;
            }

            case 8: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnWatchAvailabilityClicked.INSTANCE);
                break;
            }

            case 9: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnGotoLibraryClicked.INSTANCE);
                break;
            }

            case 10: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnEbookPreviewClicked.INSTANCE);
                break;
            }

            case 11: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnAudiobookPreviewClicked.INSTANCE);
                break;
            }

            // Kind 12 sends OnActionReloadClicked, a different intent from the OnReload that kind
            // 18 sends.
            case 12: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnActionReloadClicked.INSTANCE);
                break;
            }

            case 13: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(ProductDetailIntent.OnReviewsClick.INSTANCE);
                break;
            }

            case 14: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnWriteReviewClick.INSTANCE);
                break;
            }

            case 15: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnWatchdogClicked.INSTANCE);
                break;
            }

            case 16: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnHowBenchmarkWorkClicked
                                .INSTANCE);
                break;
            }

            case 17: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnFeedbackClicked.INSTANCE);
                break;
            }

            case 18: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(ProductDetailIntent.OnReload.INSTANCE);
                break;
            }

            case 19: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnShowArModelClicked.INSTANCE);
                break;
            }

            case 20: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        ProductDetailIntent.OnUserPhotosClicked.INSTANCE);
                break;
            }

            // Kinds 21 to 24 dispatch SocialLoginType singletons rather than intents, so the
            // dispatcher must accept a login type. For example, kind 23 passes Apple.
            case 21: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(SocialLoginType.Google.INSTANCE);
                break;
            }

            case 22: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(SocialLoginType.MyId.INSTANCE);
                break;
            }

            case 23: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(SocialLoginType.Apple.INSTANCE);
                break;
            }

            case 24: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(SocialLoginType.Seznam.INSTANCE);
                break;
            }

            // Kinds 25 and 26 send intents of the OblaVel type, not ProductDetailIntent.
            case 25: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        OblaVelIntent.OnReloadClicked.INSTANCE);
                break;
            }

            case 26: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(
                        OblaVelIntent.OnLoadNextTransactionsClicked
                                .INSTANCE);
                break;
            }

            // Only kinds 27 and 28 check for a null dispatcher: in that case the click does
            // nothing and returns Unit. Any other kind with a null dispatcher throws
            // NullPointerException at invoke.
            case 27: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                if (dispatcher != null) {
                    dispatcher.invoke(OrderByState.MOST_USEFUL);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Kind 28 sends the NEWEST enum constant, and kind 27 sends MOST_USEFUL.
            case 28: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                if (dispatcher != null) {
                    dispatcher.invoke(OrderByState.NEWEST);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Catch-all for any kind outside 0 to 28. It always sends ThemeMode.SYSTEM, so an
            // out-of-range kind is not rejected.
            default: {
                kotlin.jvm.functions.Function1 dispatcher = this.dispatcher;
                dispatcher.invoke(ThemeMode.SYSTEM);
                break;
            }
        }

        // Every case that breaks ends here. Kinds 27 and 28 return the same Unit early.
        return kotlin.Unit.INSTANCE;
    }
}
