// Stand-in for a kotlinx-coroutines internal continuation resumed with an outcome. No served counterpart; plain, only the called members.
package coroutine;

import kotlin.Unit;


public interface Continuation {
    void resumeWith(Outcome outcome, Unit unit);
}
