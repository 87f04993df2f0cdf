/*
 * Navigation command that checks its executor and then navigates to an order-type destination
 * fixed to the PURCHASED_GOODS order type; it holds no state, so every instance opens the same
 * screen.
 */
package cz.pridador.base.android.order.ui.navigation.command;

import kotlin.jvm.internal.Intrinsics;

import cz.pridador.base.lib.order.model.data.order.OrderType;
import cz.pridador.base.utils.navigation.command.NavCommand;

import execution.CommandExecutor;

import orderdestination.OrderTypeDestination;

public final class OpenProductsCommand extends NavCommand {

    public static final int $stable = 0;

    @Override
    public void consumeExecute(CommandExecutor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        OrderType params = OrderType.PURCHASED_GOODS;
        Intrinsics.checkNotNullParameter(params, "params");
        navigate(executor, new OrderTypeDestination(params));
    }
}
