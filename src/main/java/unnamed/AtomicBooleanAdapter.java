package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonReader reader) {
        return new AtomicBoolean(reader.nextBoolean());
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        // No null branch, unlike FloatAdapter: a null value throws NullPointerException at get.
        writer.value(((AtomicBoolean) value).get());
    }
}
