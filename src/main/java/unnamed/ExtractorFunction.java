/*
 * Callback whose behaviour is chosen by kind. Kind 0 unwraps a SourceHolder's value; any other
 * kind reads numbers from a JsonArrayReader into a LongList and passes it to
 * CoroutineLauncher.collect.
 */
package unnamed;

public final class ExtractorFunction implements
        ResultCallback2 {
    public final int kind;

    public ExtractorFunction(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object apply(Object reader) {
        switch (kind) {
            case 0: {
                SourceHolder holder = (SourceHolder) reader;
                return holder.value;
            }
            default: {
                JsonArrayReader jsonArrayReader = (JsonArrayReader) reader;
                LongList list = new LongList();
                while (jsonArrayReader.hasNext()) {
                    // Each long is narrowed to int, which keeps only its low 32 bits.
                    list.add((int) (jsonArrayReader.getLong(0)));
                }
                return CoroutineLauncher.collect(list);
            }
        }
    }
}
