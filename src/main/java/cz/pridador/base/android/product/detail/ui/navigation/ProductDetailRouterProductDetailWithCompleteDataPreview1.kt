/*
 * Navigation command whose execution calls navigate with the executor and a DebugScreen built from
 * the value 8.
 */
package cz.pridador.base.android.product.detail.ui.navigation

import preview.DebugScreen

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.command.NavCommand

class ProductDetailRouterProductDetailWithCompleteDataPreview1 : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) = navigate(executor, DebugScreen(8))
}
