/*
 * multipart/form-data reader for the stand-in API server (StubServer): splits a request body into
 * its named parts (text fields and uploaded files).
 */
package stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    static final class Part {
        final String name;
        final String fileName;
        final byte[] content;

        Part(String name, String fileName, byte[] content) {
            this.name = name;
            this.fileName = fileName;
            this.content = content;
        }
    }

    private final Map<String, Part> parts = new LinkedHashMap<>();

    /** The body of ex as parts; a body that is not multipart gives no parts. */
    static Multipart parse(HttpExchange ex) throws IOException {
        Multipart result = new Multipart();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = StubServer.readAll(ex.getRequestBody());
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return result;
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                Matcher file = FILE_NAME.matcher(headers);
                String fileName = file.find() ? file.group(1) : null;
                result.parts.put(name.group(1), new Part(name.group(1), fileName, content));
            }
            pos = next;
        }
        return result;
    }

    /** A text field's value, or null when the part is missing. */
    String text(String name) {
        Part part = parts.get(name);
        return part == null ? null : new String(part.content, StandardCharsets.UTF_8);
    }

    /** An uploaded file part (one sent with a filename), or null. */
    Part file(String name) {
        Part part = parts.get(name);
        return part == null || part.fileName == null ? null : part;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
