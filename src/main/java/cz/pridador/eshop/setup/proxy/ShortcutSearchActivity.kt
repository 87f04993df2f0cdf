/*
 * Injects its dependencies, asks the catalog router for a route with a null argument, runs that
 * route from itself and closes.
 */
package cz.pridador.eshop.setup.proxy

import android.os.Bundle
import app.base.BaseActivity
import catalog.CatalogRouter
import di.EshopSetupComponent
import setup.EshopSetupConstants

/**
 * Launcher shortcut entry point that opens the catalog search and finishes immediately.
 */
internal class ShortcutSearchActivity : BaseActivity() {

    /**
     * Set only by injectDependencies, and reading this lateinit field before then throws.
     */
    lateinit var catalogRouter: CatalogRouter

    override fun injectDependencies() {
        val factory = EshopSetupConstants.resolveContext<EshopSetupComponent.Factory>(this)
        factory.create(factory).inject(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val route = catalogRouter.route(null)
        route.execute(this)
        // Finishing right after the route runs removes this activity from the back stack.
        finish()
    }
}
