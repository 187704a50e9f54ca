package unnamed;

/**
 * Incoming doubles are narrowed to float, so extra precision is dropped and out-of-range values
 * become infinity.
 */
public class FloatAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonReader reader) {
        // 9 is the token code for a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return Float.valueOf((float) reader.nextDouble());
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        Number floatVal = (Number) value;
        if (floatVal == null) {
            writer.nullValue();
            return;
        }
        // Other Number types are narrowed to float the same way before writing.
        Number floatVal2 = floatVal instanceof Float
                ? floatVal
                : Float.valueOf(floatVal.floatValue());
        writer.value(floatVal2);
    }
}
