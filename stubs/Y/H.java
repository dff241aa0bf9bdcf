// Stand-in for the shrunk Y.H: a merged task of the Facebook SDK (kind 25: add an app event to the SDK's event queue
// for its access-token app id; facebook-core internals, no Facebook app id here, so the event is dropped). Plain
// stand-in.
package Y;

public final class H implements Runnable {
    public H(int kind, Object first, Object second) {}

    @Override
    public void run() {}
}
