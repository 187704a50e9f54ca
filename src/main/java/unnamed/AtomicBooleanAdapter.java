/*
 * Gson type adapter that reads a JSON boolean into a new AtomicBoolean and writes an AtomicBoolean
 * as its current boolean value.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // JsonReader.nextBoolean fails on any token that is not a boolean, including JSON null.
        return new AtomicBoolean(reader.nextBoolean());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.value(((AtomicBoolean) value).get());
    }
}
