// Stand-in name: kotlinx-coroutines-play-services' DirectExecutor (runs the listener on the completing thread).
package Bj;

import java.util.concurrent.Executor;

public final class a implements Executor {
    public static final a a = new a();

    @Override public void execute(Runnable command) { command.run(); }
}
