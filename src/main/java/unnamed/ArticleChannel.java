package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A view model's MutableLiveData that coroutine bodies publish to: send posts the value, so it may
 * be called from any thread and observers get it on the main thread.
 */
public final class ArticleChannel extends MutableLiveData<Object> {
    public final void send(Object value) {
        postValue(value);
    }
}
