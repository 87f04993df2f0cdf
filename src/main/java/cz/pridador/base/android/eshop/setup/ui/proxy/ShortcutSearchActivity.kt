/*
 * Works as a pass-through activity with no UI. On creation it sends a suggest command with the
 * shortcut source, executes the result on itself, then finishes.
 */
package cz.pridador.base.android.eshop.setup.ui.proxy

import android.os.Bundle

import app.base.BaseActivity

import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.api.catalog.navigation.model.SuggestParams

import dependencies.DependencyFactory

import executor.ActivityExecutor

import navigation.ICommandViewModelDelegate

class ShortcutSearchActivity : BaseActivity() {

    private val viewModel by lazy(DependencyFactory(21))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel as ICommandViewModelDelegate).sendCommand(SuggestParams(SearchSource.SHORTCUT)).execute(ActivityExecutor(this))
            .also { finish() }
    }
}
