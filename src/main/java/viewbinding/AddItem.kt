package viewbinding

/**
 * The view binding of a screen or dialog (BaseActivity.binding, BaseDialogFragment's V): the
 * bound views and their root.
 */
typealias AddItem = androidx.viewbinding.ViewBinding
