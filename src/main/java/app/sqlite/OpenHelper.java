package app.sqlite;

import java.io.Closeable;

/**
 * A closeable source of a writable Database, with a switch for write-ahead logging.
 */
public interface OpenHelper extends Closeable {
    app.sqlite.database.Database getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
