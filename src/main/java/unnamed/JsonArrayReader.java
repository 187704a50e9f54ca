package unnamed;

import androidx.sqlite.SQLiteStatement;

// Reads the rows of a prepared statement; hasNext steps to the next row.
public final class JsonArrayReader {
    public final SQLiteStatement statement;

    public JsonArrayReader(SQLiteStatement statement) {
        this.statement = statement;
    }

    public boolean hasNext() {
        // Each call advances to the next row. Call it before the first getLong, and false means
        // there are no more rows.
        return statement.step();
    }

    public long getLong(int column) {
        return statement.getLong(column);
    }
}
