/*
 * Gson model of one notification record. Each field is bound to a JSON key through
 * @SerializedName, so renaming a Java field keeps parsing intact, while changing a key string
 * breaks it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

// One notification; reference is the download url of a system update.
public final class NotificationItem {
    @SerializedName("id")
    public String id;
    @SerializedName("judul")
    public String title;
    @SerializedName("ringkasan")
    public String summary;
    @SerializedName("pesan")
    public String message;
    @SerializedName("tanggal")
    public Date date;
    /**
     * Gson maps the JSON string to the enum constant with the same name, for example "SISTEM". An
     * unknown value leaves the field null.
     */
    @SerializedName("kategori")
    public NotifikasiCategory category;
    @SerializedName("dibaca")
    public boolean read;
    /**
     * Read from the JSON key "url" even though the field is named reference.
     */
    @SerializedName("url")
    public String reference;

    public NotificationItem(String id, String title, String summary, String message, Date date,
            NotifikasiCategory category, boolean read, String reference) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.message = message;
        this.date = date;
        this.category = category;
        this.read = read;
        this.reference = reference;
    }
}
