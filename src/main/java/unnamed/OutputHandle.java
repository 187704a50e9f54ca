package unnamed;

/** Use of one surface by a started session; closing it ends the use. */
public interface OutputHandle extends AutoCloseable {
    @Override
    void close();
}
