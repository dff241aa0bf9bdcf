// Stand-in for Unity Ads' shrunk runnable com.unity3d.services.ads.a (not served) in the form SerialExecutor queues
// (kind 14): runs the task, then has the serial executor hand on the next one; kind 10 (the picker camera's
// follow-up after binding) does nothing.
package com.unity3d.services.ads;

import app.messaging.SerialExecutor;

public final class a implements Runnable {
    private final Runnable command;
    private final SerialExecutor executor;

    public a(int kind, Runnable command, SerialExecutor executor) {
        this.command = command;
        this.executor = executor;
    }

    /**
     * Kind 10: the follow-up the picker camera posts on its preview once the camera is bound (ScanPipelineSuspendLambda
     * kind 5); its body is not in the sources, so it does nothing.
     */
    public a(int kind, Object controller, Object owner) {
        this.command = null;
        this.executor = null;
    }

    @Override
    public void run() {
        if (command == null) return;
        try {
            command.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
