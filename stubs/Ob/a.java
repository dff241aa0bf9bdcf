// Stand-in for the shrunk Ob.a: the Facebook SDK's event forwarding task for one app id and event (kind 0 the
// attribution-reporting triggers, 1 on-device processing); facebook-core 17 has neither feature, so it does
// nothing. Plain stand-in.
package Ob;

public final class a implements Runnable {
    public a(String applicationId, Object event, int kind) {}

    @Override
    public void run() {}
}
