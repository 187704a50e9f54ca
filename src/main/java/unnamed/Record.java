package unnamed;

// A row of the local table tbl_absensi; inside package unnamed it shadows java.lang.Record.
public final class Record {
    /**
     * Fields are final, so a changed row means a new Record.
     */
    public final int id;
    public final String idUser;
    public final String npsn;
    public final String latitude;
    public final String longitude;
    public final String fotoAbsen;
    public final String waktuAbsen;
    /**
     * An int, because SQLite has no boolean type.
     */
    public final int isSynced;
    public final float jarakLokasi;

    // id 0 lets SQLite assign the id on insert.
    public Record(int id, String idUser, String npsn, String latitude, String longitude,
            String fotoAbsen, String waktuAbsen, int isSynced, float jarakLokasi) {
        this.id = id;
        this.idUser = idUser;
        this.npsn = npsn;
        this.latitude = latitude;
        this.longitude = longitude;
        this.fotoAbsen = fotoAbsen;
        this.waktuAbsen = waktuAbsen;
        this.isSynced = isSynced;
        this.jarakLokasi = jarakLokasi;
    }
}
