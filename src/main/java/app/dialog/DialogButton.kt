/*
 * Bundles a dialog button's label, click callback and optional composable icon.
 */
package app.dialog

import Q0.m_2

data class DialogButton(
    val text: String,
    val onClick: (() -> Unit),
    val icon: ((m_2, Int) -> Unit)?,
)
