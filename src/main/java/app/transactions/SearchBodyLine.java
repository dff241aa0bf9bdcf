/*
 * A value object that pairs a body line index with the offset where a query match starts on that
 * line. equals and hashCode both use the two fields, so equal matches hash the same.
 */
package app.transactions;

import text.StringBuilderHelper;

public final class SearchBodyLine {
    public final int indexBodyLine;

    public SearchBodyLine(int indexBodyLine, int indexStartOfQuerySubString) {
        this.indexBodyLine = indexBodyLine;
        this.indexStartOfQuerySubString = indexStartOfQuerySubString;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.indexStartOfQuerySubString) + (Integer.hashCode(this.indexBodyLine) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchItemBodyLine(indexBodyLine=");
        sb.append(this.indexBodyLine);
        sb.append(", indexStartOfQuerySubString=");
        return StringBuilderHelper.appendAndBuild(sb, this.indexStartOfQuerySubString, ")");
    }

    public final int indexStartOfQuerySubString;

    @Override
    public final boolean equals(Object obj) {
        SearchBodyLine self = this;
        if (self == obj) {
            return true;
        }
        // This check also makes any null argument return false.
        if (!(obj instanceof SearchBodyLine)) {
            return false;
        }
        // Compares the line first; the start offset is compared only when the lines match.
        if (self.indexBodyLine != ((SearchBodyLine) obj).indexBodyLine) {
            return false;
        }
        int otherStart = ((SearchBodyLine) obj).indexStartOfQuerySubString;
        return self.indexStartOfQuerySubString == otherStart;
    }
}
