package unnamed;

/** Marks a view that receives content committed by the input method. */
public interface ContentReceiverView {
}
