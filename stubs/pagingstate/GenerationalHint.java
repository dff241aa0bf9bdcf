// Stand-in: the shrunk build's paging-common GenerationalViewportHint (internal to androidx.paging): a hint and the
// generation it was made in.
package pagingstate;

public final class GenerationalHint {
    private final int generation;
    private final Object hint;

    public GenerationalHint(int generation, Object hint) {
        this.generation = generation;
        this.hint = hint;
    }

    public int getGeneration() { return generation; }

    public Object getHint() { return hint; }
}
