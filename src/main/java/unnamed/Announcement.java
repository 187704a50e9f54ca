/*
 * Gson fills the three fields from the JSON keys judul, isi and tanggal. A missing key leaves the
 * field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

// A school announcement ("Pengumuman") on the Home screen.
public final class Announcement {
    @SerializedName("judul")
    public String title;
    @SerializedName("isi")
    public String content;
    /**
     * Kept as the raw string sent, with no date parsing.
     */
    @SerializedName("tanggal")
    public String date;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
