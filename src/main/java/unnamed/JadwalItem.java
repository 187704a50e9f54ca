package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One lesson of the weekly teaching schedule from the API. hari is the short day code the calendar
 * filters on ("Sen", "Sel", "Rab", "Kam", "Jum", "Sab", "Minggu").
 */
public final class JadwalItem {
    /**
     * Fields map to the API's JSON keys through SerializedName, so changing a key string breaks
     * parsing.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("hari")
    public String day;

    @SerializedName("jam_mulai")
    public String startTime;

    @SerializedName("jam_selesai")
    public String endTime;

    @SerializedName("mapel")
    public String subject;

    @SerializedName("kelas")
    public String className;

    @SerializedName("guru")
    public String teacher;

    /**
     * The no-arg constructor for Gson. Keys absent from the JSON leave fields null.
     */
    public JadwalItem() {
    }

    /**
     * Leaves teacher null, so ItemAdapter shows the time with no teacher.
     */
    public JadwalItem(String id, String day, String startTime, String endTime, String subject, String className) {
        this.id = id;
        this.day = day;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subject = subject;
        this.className = className;
    }

    public final String getDay() {
        return day;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getClassName() {
        return className;
    }

    public final String getTeacher() {
        return teacher;
    }
}
