/*
 * Holds one agenda entry of id, date and activity, whose @JsonName keys are id, tanggal and
 * kegiatan. The no-argument constructor leaves all three fields null, while the three-argument one
 * sets them; only date and activity have getters. equals, hashCode and toString all cover the same
 * three fields, so two items with equal fields behave as the same key in a map or set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AgendaItem {

    @JsonName("id")
    private String id;

    @JsonName("tanggal")
    private String date;

    @JsonName("kegiatan")
    private String activity;

    public AgendaItem() {
    }

    public AgendaItem(String id, String date, String activity) {
        this.id = id;
        this.date = date;
        this.activity = activity;
    }

    public final String getActivity() {
        return activity;
    }

    public final String getDate() {
        return date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgendaItem)) {
            return false;
        }
        AgendaItem that = (AgendaItem) other;

        // Intrinsics.areEqual counts two nulls as equal, so items whose fields are all null equal
        // one another.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activity, that.activity)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields hash as 0, as equals accepts nulls.
     */
    @Override
    public final int hashCode() {
        int hash = BuilderUtils.addHash(BuilderUtils.addHash(0, 31, id), 31, date);
        return BuilderUtils.addHash(hash, 1, activity);
    }

    @Override
    public final String toString() {
        String idStr = this.id;
        String dateStr = this.date;
        String activityStr = this.activity;

        StringBuilder sb = new StringBuilder("AgendaItem(id=");
        sb.append(idStr);
        // The labels use the JSON key names rather than the field names.
        sb.append(", tanggal=");
        sb.append(dateStr);
        sb.append(", kegiatan=");
        return BuilderUtils.appendTail(sb, activityStr, ")");
    }
}
