/*
 * Holds optional click callbacks for common menu UI; each one receives the id of the element that
 * was clicked.
 */
package cz.pridador.base.android.menu.common.ui.model

/**
 * Every callback defaults to null, so a caller sets only the ones it handles.
 */
public data class Actions (

    val onRetryClick: (() -> Unit)? = null,
    val onButtonClick: ((buttonId: String) -> Unit)? = null,
    val onSwitchClick: ((switchId: String) -> Unit)? = null,
    val onSwitchAsButtonClick: ((buttonSwitchId: String) -> Unit)? = null,
    val onLabelButtonClick: ((labelButtonId: String) -> Unit)? = null,
    val onSelectableLabelButtonClick: ((selectableLabelButtonId: String) -> Unit)? = null

)
