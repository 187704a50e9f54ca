package unnamed;

public final class StreamRefusedHandler extends StreamErrorHandler {
    @Override
    public final void handle(StreamContext ctx) {
        // Refused streams are reset with no accompanying exception.
        ctx.reset(StreamErrorCode.REFUSED_STREAM, null);
    }
}
