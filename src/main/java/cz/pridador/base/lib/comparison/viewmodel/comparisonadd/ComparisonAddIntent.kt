/*
 * Defines the requests the comparison-add view model accepts: startup with a Form, a navigation
 * click, sheet closing and a retry click.
 */
package cz.pridador.base.lib.comparison.viewmodel.comparisonadd

import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

public sealed class ComparisonAddIntent : Request {
    public data class OnViewInitialized(public val form: Form) : ComparisonAddIntent()

    public object OnComparisonNavigationClicked : ComparisonAddIntent()

    public object OnSheetClosed : ComparisonAddIntent()

    public object OnRetryClicked : ComparisonAddIntent()
}
