package nv

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * The order router as OrderProductsResolver sees it: [products] gives the command that opens the
 * products screen ("userCommodities").
 */
interface OrderProductsNavigator {
    fun products(): SideEffect
}
