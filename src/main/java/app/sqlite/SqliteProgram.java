package app.sqlite;

import java.io.Closeable;

/**
 * A closeable program taking typed arguments by index; bindDouble takes the value first, unlike
 * the other binders.
 */
public interface SqliteProgram extends Closeable {
    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindBlob(int index, byte[] value);

    void bindString(int index, String value);

    void bindNull(int index);
}
