/*
 * Maps one cart event to a Mapper: the view model's matching action runs on the event, and its
 * Mapper is merged with the Mapper the dispatcher returns for false. The kind picks the path,
 * either a SideEffect handled by homepageAction or a LocalizedText handled by quantityAction.
 */
package app.cart.flow;

import app.dynamicform.effects.ActionLambda;
import app.mvi.Mapper;
import app.resource.LocalizedText;
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel;
import cz.pridador.base.utils.navigation.command.SideEffect;
import kotlin.jvm.functions.Function1;

public final class CheckoutEffectMapper implements Function1 {
    public final int kind;
    public final ActionLambda $dispatcher;
    public final CartContentViewModel $viewModel;

    public CheckoutEffectMapper(CartContentViewModel cartContentViewModel, ActionLambda actionLambda, int kind) {
        this.kind = kind;
        this.$viewModel = cartContentViewModel;
        this.$dispatcher = actionLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 takes the SideEffect path. Any other kind, negatives included, takes the
        // LocalizedText path, and a value of the wrong type fails its cast.
        switch (this.kind) {
            case 0:
                SideEffect route = (SideEffect) obj;
                return ((Mapper) this.$viewModel.homepageAction.invoke(route)).merge((Mapper) this.$dispatcher.invoke(Boolean.FALSE));
            default:
                LocalizedText error = (LocalizedText) obj;
                return ((Mapper) this.$viewModel.quantityAction.invoke(error)).merge((Mapper) this.$dispatcher.invoke(Boolean.FALSE));
        }
    }
}
