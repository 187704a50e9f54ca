package unnamed;

// A database class's companion; AppDatabase builds its one instance under this lock.
public final class DatabaseCompanion {
    /**
     * The kind is the only state a companion holds.
     */
    public final int kind;

    public DatabaseCompanion(int kind) {
        this.kind = kind;
    }
}
