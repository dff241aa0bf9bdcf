// Stand-in for the Unity SCAR adapter's signal-collection listener. No served counterpart; plain, only the called members.
package signals;


public interface SignalCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
