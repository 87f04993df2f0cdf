package cz.pridador.base.android.product.detail.ui.navigation

import preview.DebugScreen

import execution.CommandExecutor as NavExecutor

import cz.pridador.base.utils.navigation.command.NavCommand

class ProductDetailRouterProductDetailWithCompleteDataPreview1 : NavCommand() {
    /**
     * Each execution navigates to the same fixed debug screen.
     */
    override fun consumeExecute(executor: NavExecutor) = navigate(executor, DebugScreen(8))
}
