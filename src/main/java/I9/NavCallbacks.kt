package I9

/**
 * The shrunk build's names of the home screen's navigation callbacks (open identify, diagnose,
 * care tools, reminder, chat, setting, premium): each runs its navigation when invoked.
 */
typealias j_2 = () -> Unit
typealias k_2 = () -> Unit
typealias l_2 = () -> Unit
typealias m_2 = () -> Unit
