package app.composite;

/**
 * A listener that CompositeCallback passes dispatchAll on to. CompositeCallback names it app.events.EventListener, a
 * name the banner loaders' listener (a Kotlin typealias Java can't import) already holds; its import points here.
 */
public interface EventListener {
    void dispatchAll();
}
