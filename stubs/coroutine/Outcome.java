// Stand-in for a kotlinx-coroutines internal result (its internal classes can't be reached). No served counterpart; plain, only the called members.
package coroutine;


public class Outcome {
}
