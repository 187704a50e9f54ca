package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Delegates to Room's SQLiteStatementUtil and adds no behaviour of its own.
 */
public final class CursorUtil {
    // Index of the named result column; throws IllegalArgumentException when there is none.
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
