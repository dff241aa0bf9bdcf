/*
 * Builds one read-only list of four singleton entries when the class is first initialized, in the
 * fixed order First, Second, Third, Fourth.
 */
package app.items;

import entries.FirstEntry;
import entries.FourthEntry;
import entries.SecondEntry;
import entries.ThirdEntry;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ItemRegistry {
    public static final List items;

    static {
        List list = CollectionsKt.createListBuilder();
        list.add(FirstEntry.INSTANCE);
        list.add(SecondEntry.INSTANCE);
        list.add(ThirdEntry.INSTANCE);
        list.add(FourthEntry.INSTANCE);
        // build seals the builder, so callers cannot add to the shared list.
        items = CollectionsKt.build(list);
    }
}
