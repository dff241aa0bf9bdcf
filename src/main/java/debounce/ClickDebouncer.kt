package debounce

/** The time of the last click a debounced clickable let through (SwitchAction kind 22 reads and sets it). */
class ClickDebouncer {
    var lastEventTimeMs: Long = 0L
}
