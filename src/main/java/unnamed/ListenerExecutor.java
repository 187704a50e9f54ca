package unnamed;

import java.util.concurrent.Executor;

/** The executor a task listener is called on. */
public interface ListenerExecutor extends Executor {
}
