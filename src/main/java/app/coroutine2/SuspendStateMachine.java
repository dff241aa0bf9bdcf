/*
 * Holds a SuspendEntry's paused state; each resume stores the result, sets label's sign bit
 * without touching its low 31 bits, then re-enters host.execute with this same object.
 */
package app.coroutine2;

public final class SuspendStateMachine extends Ph.c_2 {
    public final SuspendEntry host;
    public Object result;
    public int label;
    public tj.c_2 context;
    public SuspendEntry fallback;

    public SuspendStateMachine(SuspendEntry host, Ph.c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.execute(this);
    }
}
