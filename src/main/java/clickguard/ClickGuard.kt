package clickguard

/** The time of the last click a guarded clickable let through (SwitchAction kind 24 reads and sets it). */
class ClickGuard {
    var lastClickTimeMs: Long = 0L
}
