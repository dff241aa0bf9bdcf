// Stand-in for the Unity ads SDK's service-connection request (its state, service and pool). No served counterpart; plain, only the called members.
package service;


public class ActivityRequest {
    public Object service;
    public int state;
    public final Pool pool = new Pool();

    public void onError(int code, String message) {
        state = 0;
    }

    public static final class Pool {
        public Object executor;
    }
}
