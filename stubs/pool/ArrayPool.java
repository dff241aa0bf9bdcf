// Stand-in for the Unity ads SDK's pool check. No served counterpart; plain, only the called members.
package pool;


public final class ArrayPool {
    private ArrayPool() {
    }

    public static void verify() {
    }
}
