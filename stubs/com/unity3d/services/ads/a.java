// Stand-in for Unity Ads' shrunk runnable com.unity3d.services.ads.a (not served) in the form SerialExecutor queues
// (kind 14): runs the task, then has the serial executor hand on the next one.
package com.unity3d.services.ads;

import app.messaging.SerialExecutor;

public final class a implements Runnable {
    private final Runnable command;
    private final SerialExecutor executor;

    public a(int kind, Runnable command, SerialExecutor executor) {
        this.command = command;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            command.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
