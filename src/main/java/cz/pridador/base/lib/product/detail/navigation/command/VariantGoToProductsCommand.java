/*
 * Side effect that goes back by popping the top entry of the executor activity's support fragment
 * back stack; FragmentManager queues this pop instead of applying it at once.
 */
package cz.pridador.base.lib.product.detail.navigation.command;

import kotlin.jvm.internal.Intrinsics;

import cz.pridador.base.utils.navigation.command.SideEffect;

import execution.CommandExecutor;

public final class VariantGoToProductsCommand extends SideEffect {

    @Override
    public void consumeExecute(CommandExecutor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        executor.getActivity().getSupportFragmentManager().popBackStack();
    }
}
