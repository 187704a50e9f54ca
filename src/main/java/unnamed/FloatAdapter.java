/*
 * Gson type adapter for float values that maps JSON null to Java null when reading and Java null
 * to JSON null when writing.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Reads the number as a double and narrows it to float, so digits beyond float precision
        // are lost.
        return Float.valueOf((float) reader.nextDouble());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Number floatVal = (Number) value;
        if (floatVal == null) {
            writer.nullValue();
            return;
        }
        // Any other Number, such as a Double, is first narrowed to a Float.
        Number floatVal2 = floatVal instanceof Float
                ? floatVal
                : Float.valueOf(floatVal.floatValue());
        writer.value(floatVal2);
    }
}
