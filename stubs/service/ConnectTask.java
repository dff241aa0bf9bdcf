// Stand-in for the Unity ads SDK's task run once its service connected. No served counterpart; plain, only the called members.
package service;


public final class ConnectTask implements Runnable {
    public ConnectTask(ActivityRequest request, int kind) {
    }

    @Override
    public void run() {
    }
}
