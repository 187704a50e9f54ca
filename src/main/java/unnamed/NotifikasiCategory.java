package unnamed;

/** Category of a notification; the ordinal order is the one NotificationAdapter switches on. */
public enum NotifikasiCategory {
    /**
     * Reordering the constants changes their ordinals and so what NotificationAdapter shows.
     */
    ABSENSI,
    AKADEMIK,
    SISTEM
}
