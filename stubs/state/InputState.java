// Stand-in for the Unity ads SDK's input state (its ready flag). No served counterpart; plain, only the called members.
package state;

import java.util.concurrent.atomic.AtomicBoolean;


public final class InputState {
    private static final InputState INSTANCE = new InputState();
    public final AtomicBoolean ready = new AtomicBoolean();

    public static InputState getInstance() {
        return INSTANCE;
    }
}
