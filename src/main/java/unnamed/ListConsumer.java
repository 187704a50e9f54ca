/*
 * Callback that receives a list and may fail with ListProcessingException.
 */
package unnamed;

import java.util.List;

public interface ListConsumer {
    void accept(List list) throws ListProcessingException;
}
