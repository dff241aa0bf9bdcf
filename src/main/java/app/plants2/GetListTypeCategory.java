/*
 * Singleton intent with value semantics: it equals any other GetListTypeCategory instance, always
 * hashes to the same constant and prints its own name.
 */
package app.plants2;

import common.PlantsIntent;

public final class GetListTypeCategory extends PlantsIntent {
    public static final GetListTypeCategory INSTANCE = new GetListTypeCategory();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetListTypeCategory) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -972689786;
    }

    @Override
    public final String toString() {
        return "GetListTypeCategory";
    }
}
