/*
 * Adapts GIF decoding to InputStream sources. handles accepts a stream only when animation is not
 * disabled in the options and the header parsers identify it as GIF. decode reads the whole stream
 * into memory and hands it, wrapped as a ByteBuffer, to the byte-buffer GIF decoder, which
 * produces the result.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayList parsers;
    public final ByteBufferGifDecoder gifDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(ArrayList parsers, ByteBufferGifDecoder gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        InputStream inputStream = (InputStream) source;
        // Both the buffer and the chunk are 16384 bytes; the output grows as needed. A 40000-byte
        // stream therefore takes at least three reads and is held in memory in full.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] data;
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                // InputStream.read returns -1 at end of stream, and any other count is copied as
                // is, including short reads.
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            // A read failure is logged only when WARN is loggable for this tag, and decode then
            // returns null instead of throwing.
            data = null;
        }
        if (data == null) {
            return null;
        }
        ByteBuffer byteBufferWrap = ByteBuffer.wrap(data);
        return this.gifDecoder.decode(byteBufferWrap, width, height, options);
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // The options are checked first, so the stream's header is read only when animation is
        // allowed.
        return !((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
