/*
 * Declares the contract for objects that react to an ActionEvent.
 */
package unnamed;

public abstract class ActionHandler {
    public abstract void handle(ActionEvent event);
}
