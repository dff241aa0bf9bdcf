package app.composite;

import java.util.List;

/** Told when the listed sources' lists change (the source list and the tagged list). */
public interface CompositeListener {
    void onListsUpdated(List source, List tagged);
}
