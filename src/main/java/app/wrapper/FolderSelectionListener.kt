package app.wrapper

/** The picker's album list listener: its [target] is the picker screen the album taps load photos into. */
class FolderSelectionListener(val target: Any, val kind: Int)
