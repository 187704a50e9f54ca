/*
 * Holds one record that Gson fills from an attendance reply or that the article constructor builds
 * by hand; each getter returns its field unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

// One name, two uses: an attendance day from the API (date, times, status) and a Home article.
public final class AttendanceRecord {
    @SerializedName("tanggal")
    public String date;
    @SerializedName("jam_masuk")
    public String checkInTime;
    @SerializedName("jam_pulang")
    public String checkOutTime;
    @SerializedName("status")
    public String status;
    public String title;
    public String content;
    public String image;
    public String author;

    /**
     * Gson builds records through this no-argument constructor; every field starts null.
     */
    public AttendanceRecord() {
    }

    /**
     * Article constructor: checkInTime, checkOutTime and status stay null here.
     */
    public AttendanceRecord(String title, String content, String image, String date, String author) {
        this.title = title;
        this.content = content;
        this.image = image;
        this.date = date;
        this.author = author;
    }

    public String getDate() {
        return date;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getAuthor() {
        return author;
    }
}
