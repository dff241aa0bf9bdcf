package app.sqlite;

/**
 * Pairs an SQL string with a step that binds its arguments into a SqliteProgram.
 */
public interface SqlBindable {
    String getSql();

    void bind(SqliteProgram program);
}
