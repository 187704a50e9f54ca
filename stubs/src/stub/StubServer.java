/*
 * Stand-in for the school's REST API server (the real one cannot be had). It answers exactly the
 * calls the app's client (unnamed.AuthRepository / SchoolApi) makes, on 127.0.0.1, and does the real
 * work: users register and log in with their own password; profile and password changes are
 * stored; profile photos are stored and served at /uploads/profile/<file>; attendance submitted is
 * read back for today, in the history and in the summary. Schools, the seeded user, announcements,
 * notifications, kaldik, jadwal, holidays and past attendance come from the data file
 * stubs/data/stub-data.json. State lives in memory for the life of the server.
 *
 * From a test:   int port = StubServer.start(0);  ApiConfig.setBaseUrl("http://127.0.0.1:" + port + "/");
 * From a shell:  java -cp <test-classes>:<gson.jar> stub.StubServer [port] [data-file]
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static StubServer running;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path uploadDir;
    private final Object lock = new Object();
    private final JsonObject data;
    private final String lateAfter;
    private final List<JsonObject> schools = new ArrayList<>();
    /** Users as the API shows them (no password), by id. */
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** Salted password hashes, by user id. */
    private final Map<Integer, String> passwords = new HashMap<>();
    private final List<JsonObject> attendance = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private int nextUserId = 1;
    private int nextNotificationId = 1;

    private StubServer(int port, Path dataFile) throws IOException {
        try (Reader reader = openData(dataFile)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        lateAfter = data.has("jam_masuk_batas") ? data.get("jam_masuk_batas").getAsString() : "07:30";
        for (JsonElement e : data.getAsJsonArray("schools")) {
            schools.add(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject seed = e.getAsJsonObject();
            int id = seed.get("id").getAsInt();
            JsonObject user = publicUser(seed, id, findSchool(seed.get("sekolah_id").getAsString()));
            users.put(id, user);
            passwords.put(id, hash(seed.get("password").getAsString()));
            nextUserId = Math.max(nextUserId, id + 1);
        }
        for (JsonElement e : data.getAsJsonArray("attendance")) {
            attendance.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : data.getAsJsonArray("notifications")) {
            notifications.add(e.getAsJsonObject().deepCopy());
        }
        uploadDir = Files.createTempDirectory("stub-uploads");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        return start(port, null);
    }

    public static synchronized int start(int port, Path dataFile) throws IOException {
        stop();
        running = new StubServer(port, dataFile);
        return running.server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            try (java.util.stream.Stream<Path> files = Files.walk(running.uploadDir)) {
                files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            } catch (IOException ignored) {
                // the temp dir is left behind
            }
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = args.length > 1 ? Paths.get(args[1]) : null;
        int actual = start(port, dataFile);
        System.out.println("Stand-in API server on http://127.0.0.1:" + actual + "/");
    }

    /** The data file: the given path, else -Dstub.data, else stubs/data/stub-data.json, else the classpath copy. */
    private static Reader openData(Path dataFile) throws IOException {
        if (dataFile == null && System.getProperty("stub.data") != null) {
            dataFile = Paths.get(System.getProperty("stub.data"));
        }
        if (dataFile == null && Files.exists(Paths.get("stubs/data/stub-data.json"))) {
            dataFile = Paths.get("stubs/data/stub-data.json");
        }
        if (dataFile != null) {
            return Files.newBufferedReader(dataFile, StandardCharsets.UTF_8);
        }
        InputStream in = StubServer.class.getResourceAsStream("/stub-data.json");
        if (in == null) {
            throw new IOException("stub-data.json not found (set -Dstub.data=<file>)");
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    // ---- dispatch -------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/uploads/profile/") && method.equals("GET")) {
                servePhoto(ex, path.substring("/uploads/profile/".length()));
                return;
            }
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            synchronized (lock) {
                switch (method + " " + path) {
                    case "POST /api/login": login(ex, parseForm(readBody(ex))); break;
                    case "POST /api/register": register(ex, parseForm(readBody(ex))); break;
                    case "POST /api/profile/update": updateProfile(ex, parseForm(readBody(ex))); break;
                    case "POST /api/profile/password": changePassword(ex, parseForm(readBody(ex))); break;
                    case "POST /api/profile/photo": uploadPhoto(ex, Multipart.parse(ex)); break;
                    case "GET /api/attendance/today": today(ex, query); break;
                    case "POST /api/attendance": submitAttendance(ex, Multipart.parse(ex)); break;
                    case "GET /api/attendance/history": history(ex, query); break;
                    case "GET /api/attendance/summary": summary(ex, query); break;
                    case "GET /api/announcements": ok(ex, "OK", data.get("announcements")); break;
                    case "GET /api/notifications": notificationsFor(ex, query); break;
                    case "GET /api/kaldik": ok(ex, "OK", data.get("kaldik")); break;
                    case "GET /api/jadwal": ok(ex, "OK", data.get("jadwal")); break;
                    case "GET /api/holidays": ok(ex, "OK", data.get("holidays")); break;
                    default: fail(ex, 404, "Tidak ditemukan: " + method + " " + path);
                }
            }
        } catch (RuntimeException e) {
            fail(ex, 400, "Permintaan tidak valid: " + e.getMessage());
        } finally {
            ex.close();
        }
    }

    // ---- account --------------------------------------------------------------------------

    private void login(HttpExchange ex, Map<String, String> form) throws IOException {
        String name = form.getOrDefault("username", "");
        String password = form.getOrDefault("password", "");
        for (JsonObject user : users.values()) {
            boolean match = name.equals(text(user, "username")) || name.equalsIgnoreCase(text(user, "email"));
            int id = user.get("id").getAsInt();
            if (match && verify(password, passwords.get(id))) {
                ok(ex, "Login berhasil", user);
                return;
            }
        }
        fail(ex, 401, "Username atau password salah");
    }

    private void register(HttpExchange ex, Map<String, String> form) throws IOException {
        String username = form.getOrDefault("username", "").trim();
        String email = form.getOrDefault("email", "").trim();
        String password = form.getOrDefault("password", "");
        if (username.isEmpty() || email.isEmpty() || password.isEmpty()) {
            fail(ex, 400, "Username, email dan password wajib diisi");
            return;
        }
        for (JsonObject user : users.values()) {
            if (username.equalsIgnoreCase(text(user, "username"))) {
                fail(ex, 409, "Username sudah terdaftar");
                return;
            }
            if (email.equalsIgnoreCase(text(user, "email"))) {
                fail(ex, 409, "Email sudah terdaftar");
                return;
            }
        }
        JsonObject seed = new JsonObject();
        seed.addProperty("username", username);
        seed.addProperty("nama_lengkap", form.getOrDefault("nama_lengkap", username));
        seed.addProperty("email", email);
        seed.addProperty("no_hp", form.getOrDefault("no_hp", ""));
        seed.addProperty("role", form.getOrDefault("role", "guru"));
        seed.addProperty("nis", "");
        seed.addProperty("nip", "");
        int id = nextUserId++;
        JsonObject user = publicUser(seed, id, findSchool(form.getOrDefault("sekolah", "")));
        users.put(id, user);
        passwords.put(id, hash(password));
        ok(ex, "Pendaftaran berhasil, silakan login", user);
    }

    private void updateProfile(HttpExchange ex, Map<String, String> form) throws IOException {
        JsonObject user = userOf(form.get("id_user"));
        if (user == null) {
            fail(ex, 404, "Pengguna tidak ditemukan");
            return;
        }
        for (String key : new String[]{"nama_lengkap", "nis", "nip", "email", "no_hp"}) {
            if (form.containsKey(key)) {
                user.addProperty(key, form.get(key));
            }
        }
        ok(ex, "Profil berhasil diperbarui", user);
    }

    private void changePassword(HttpExchange ex, Map<String, String> form) throws IOException {
        JsonObject user = userOf(form.get("id_user"));
        if (user == null) {
            fail(ex, 404, "Pengguna tidak ditemukan");
            return;
        }
        int id = user.get("id").getAsInt();
        String newPassword = form.getOrDefault("password_baru", "");
        if (!verify(form.getOrDefault("password_lama", ""), passwords.get(id))) {
            fail(ex, 400, "Password lama salah");
        } else if (newPassword.length() < 6) {
            fail(ex, 400, "Password baru minimal 6 karakter");
        } else {
            passwords.put(id, hash(newPassword));
            ok(ex, "Password berhasil diganti", JsonNull.INSTANCE);
        }
    }

    private void uploadPhoto(HttpExchange ex, Multipart form) throws IOException {
        JsonObject user = userOf(form.text("id_user"));
        Multipart.Part photo = form.file("foto_profil");
        if (user == null || photo == null) {
            fail(ex, user == null ? 404 : 400, user == null ? "Pengguna tidak ditemukan" : "Bagian foto_profil tidak ada");
            return;
        }
        String fileName = "profile_" + user.get("id").getAsInt() + "_" + System.currentTimeMillis() + extension(photo.fileName);
        Files.write(uploadDir.resolve(fileName), photo.content);
        user.addProperty("foto_profil", fileName);
        ok(ex, "Foto profil berhasil diunggah", user);
    }

    private void servePhoto(HttpExchange ex, String name) throws IOException {
        Path file = uploadDir.resolve(name).normalize();
        if (!file.startsWith(uploadDir) || !Files.isRegularFile(file)) {
            fail(ex, 404, "Foto tidak ditemukan");
            return;
        }
        String type = Files.probeContentType(file);
        send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
    }

    // ---- attendance -----------------------------------------------------------------------

    private void today(HttpExchange ex, Map<String, String> query) throws IOException {
        String userId = query.getOrDefault("id_user", "");
        if (userOf(userId) == null) {
            fail(ex, 404, "Pengguna tidak ditemukan");
            return;
        }
        String date = query.getOrDefault("tanggal", LocalDate.now().toString());
        JsonObject record = recordOf(userId, date);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id_user", userId);
            record.addProperty("tanggal", date);
            record.add("jam_masuk", JsonNull.INSTANCE);
            record.add("jam_pulang", JsonNull.INSTANCE);
            record.addProperty("status", "belum_absen");
        }
        ok(ex, "OK", record);
    }

    /** First submission of the day clocks in, the second clocks out; a third is refused. */
    private void submitAttendance(HttpExchange ex, Multipart form) throws IOException {
        String userId = form.text("id_user");
        if (userOf(userId) == null) {
            fail(ex, 404, "Pengguna tidak ditemukan");
            return;
        }
        Multipart.Part photo = form.file("foto_absen");
        if (photo == null || form.text("latitude") == null || form.text("longitude") == null) {
            fail(ex, 400, "Foto dan lokasi wajib dikirim");
            return;
        }
        LocalDateTime now = LocalDateTime.now();
        String date = now.toLocalDate().toString();
        String time = now.toLocalTime().format(TIME);
        JsonObject record = recordOf(userId, date);
        String fileName = "absen_" + userId + "_" + System.currentTimeMillis() + extension(photo.fileName);
        Files.write(uploadDir.resolve(fileName), photo.content);
        String message;
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id_user", userId);
            record.addProperty("tanggal", date);
            record.addProperty("jam_masuk", time);
            record.add("jam_pulang", JsonNull.INSTANCE);
            record.addProperty("status", "sudah_masuk");
            attendance.add(record);
            message = "Absen masuk berhasil";
        } else if (record.get("jam_pulang") == null || record.get("jam_pulang").isJsonNull()) {
            record.addProperty("jam_pulang", time);
            record.addProperty("status", "lengkap");
            message = "Absen pulang berhasil";
        } else {
            fail(ex, 409, "Absensi hari ini sudah lengkap");
            return;
        }
        record.addProperty("npsn", form.text("npsn"));
        record.addProperty("latitude", form.text("latitude"));
        record.addProperty("longitude", form.text("longitude"));
        record.addProperty("jarak", form.text("jarak"));
        record.addProperty("status_absen", form.text("status"));
        record.addProperty("foto_absen", fileName);
        addNotification(userId, message, message + " pada pukul " + time + ".", now);
        ok(ex, message, record);
    }

    private void history(HttpExchange ex, Map<String, String> query) throws IOException {
        String userId = query.getOrDefault("id_user", "");
        String prefix = monthPrefix(query);
        JsonArray list = new JsonArray();
        for (JsonObject record : attendance) {
            if (userId.equals(text(record, "id_user")) && text(record, "tanggal").startsWith(prefix)) {
                list.add(record);
            }
        }
        ok(ex, "OK", list);
    }

    private void summary(HttpExchange ex, Map<String, String> query) throws IOException {
        String userId = query.getOrDefault("id_user", "");
        String prefix = monthPrefix(query);
        int hadir = 0, terlambat = 0, izin = 0, sakit = 0, alpha = 0, total = 0;
        for (JsonObject record : attendance) {
            if (!userId.equals(text(record, "id_user")) || !text(record, "tanggal").startsWith(prefix)) {
                continue;
            }
            total++;
            String status = text(record, "status");
            String in = text(record, "jam_masuk");
            if (status.equals("izin")) {
                izin++;
            } else if (status.equals("sakit")) {
                sakit++;
            } else if (status.equals("alpha")) {
                alpha++;
            } else if (!in.isEmpty()) {
                hadir++;
                if (LocalTime.parse(in, TIME).isAfter(LocalTime.parse(lateAfter, TIME))) {
                    terlambat++;
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("hadir", hadir);
        result.addProperty("terlambat", terlambat);
        result.addProperty("izin", izin);
        result.addProperty("sakit", sakit);
        result.addProperty("alpha", alpha);
        result.addProperty("total", total);
        ok(ex, "OK", result);
    }

    private void notificationsFor(HttpExchange ex, Map<String, String> query) throws IOException {
        String userId = query.getOrDefault("id_user", "");
        JsonArray list = new JsonArray();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            JsonObject n = notifications.get(i);
            // Notifications without id_user are for everyone.
            if (!n.has("id_user") || userId.equals(text(n, "id_user"))) {
                JsonObject copy = n.deepCopy();
                copy.remove("id_user");
                list.add(copy);
            }
        }
        ok(ex, "OK", list);
    }

    private void addNotification(String userId, String title, String text, LocalDateTime when) {
        JsonObject n = new JsonObject();
        n.addProperty("id", "a" + nextNotificationId++);
        n.addProperty("id_user", userId);
        n.addProperty("judul", title);
        n.addProperty("ringkasan", text);
        n.addProperty("pesan", text);
        n.addProperty("tanggal", when.format(STAMP));
        n.addProperty("kategori", "ABSENSI");
        n.addProperty("dibaca", false);
        n.add("url", JsonNull.INSTANCE);
        notifications.add(n);
    }

    // ---- helpers --------------------------------------------------------------------------

    private JsonObject publicUser(JsonObject seed, int id, JsonObject school) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        for (String key : new String[]{"username", "nama_lengkap", "email", "no_hp", "role", "nis", "nip"}) {
            user.add(key, seed.has(key) ? seed.get(key) : JsonNull.INSTANCE);
        }
        user.add("foto_profil", JsonNull.INSTANCE);
        user.add("sekolah", school == null ? JsonNull.INSTANCE : school.deepCopy());
        return user;
    }

    /** A school by id, npsn or name; an unknown name is added as a new school without coordinates. */
    private JsonObject findSchool(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        for (JsonObject school : schools) {
            if (key.equals(text(school, "id")) || key.equals(text(school, "npsn"))
                    || key.equalsIgnoreCase(text(school, "nama_sekolah"))) {
                return school;
            }
        }
        JsonObject school = new JsonObject();
        school.addProperty("id", schools.size() + 1);
        school.add("npsn", JsonNull.INSTANCE);
        school.addProperty("nama_sekolah", key);
        school.add("alamat", JsonNull.INSTANCE);
        school.add("latitude", JsonNull.INSTANCE);
        school.add("longitude", JsonNull.INSTANCE);
        schools.add(school);
        return school;
    }

    private JsonObject userOf(String id) {
        try {
            return id == null ? null : users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject recordOf(String userId, String date) {
        for (JsonObject record : attendance) {
            if (userId.equals(text(record, "id_user")) && date.equals(text(record, "tanggal"))) {
                return record;
            }
        }
        return null;
    }

    /** "yyyy-MM" from the bulan (1-12) and tahun parameters; this month when absent. */
    private static String monthPrefix(Map<String, String> query) {
        LocalDate now = LocalDate.now();
        int month = Integer.parseInt(query.getOrDefault("bulan", String.valueOf(now.getMonthValue())));
        int year = Integer.parseInt(query.getOrDefault("tahun", String.valueOf(now.getYear())));
        return String.format("%04d-%02d", year, month);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? ".jpg" : fileName.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
    }

    private static String hash(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.getEncoder().encodeToString(salt) + ":" + digest(salt, password);
    }

    private static boolean verify(String password, String stored) {
        if (stored == null) {
            return false;
        }
        String[] parts = stored.split(":", 2);
        return digest(Base64.getDecoder().decode(parts[0]), password).equals(parts[1]);
    }

    private static String digest(byte[] salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt);
            return Base64.getEncoder().encodeToString(md.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String readBody(HttpExchange ex) throws IOException {
        return new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void ok(HttpExchange ex, String message, JsonElement payload) throws IOException {
        reply(ex, 200, true, message, payload);
    }

    private static void fail(HttpExchange ex, int code, String message) throws IOException {
        reply(ex, code, false, message, JsonNull.INSTANCE);
    }

    private static void reply(HttpExchange ex, int code, boolean success, String message, JsonElement payload) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        body.addProperty("message", message);
        body.add("data", payload == null ? JsonNull.INSTANCE : payload);
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
