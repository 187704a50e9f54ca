package unnamed;

// A user's attendance counts for one month (JSON names as the fields).
public final class AttendanceSummary {
    public int hadir;
    public int terlambat;
    public int izin;
    public int sakit;
    public int alpha;
    /**
     * Taken as the API sends it; nothing here checks it against the other counts.
     */
    public int total;

    public int getHadir() {
        return hadir;
    }

    public int getTerlambat() {
        return terlambat;
    }

    public int getIzin() {
        return izin;
    }

    public int getSakit() {
        return sakit;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getTotal() {
        return total;
    }
}
