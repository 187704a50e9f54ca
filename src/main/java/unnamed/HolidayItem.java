package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A national holiday or observance from the calendar API: JSON id, tanggal (yyyy-MM-dd), nama.
 */
public final class HolidayItem {
    @SerializedName("id")
    public String id;

    @SerializedName("tanggal")
    public String date;

    @SerializedName("nama")
    public String name;

    /**
     * No-argument constructor for Gson; a field the JSON omits stays null.
     */
    public HolidayItem() {
    }

    public HolidayItem(String id, String date, String name) {
        this.id = id;
        this.date = date;
        this.name = name;
    }

    public final String getDate() {
        return date;
    }

    public final String getName() {
        return name;
    }
}
