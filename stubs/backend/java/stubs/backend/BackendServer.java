// A local stand-in for the app's backend, for tests and the start command (JDK HttpServer, state in memory).
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the app's REST paths (api/...) with the {status, msg, datas} envelope, plus the small
 * files its content points at: media/*.mp4 placeholders, img/*.png, web/KIND/ID.html pages,
 * a storage bucket for the Qiniu stand-in (POST upload with multipart key/token/file, or a raw
 * body with ?key=&token=; GET files/KEY), and GET stub/state, a summary of the stored state.
 */
public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;

    private BackendServer(HttpServer http, ExecutorService pool, Api api) {
        this.http = http;
        this.pool = pool;
        this.api = api;
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            Api api = new Api();
            BackendServer server = new BackendServer(http, pool, api);
            api.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not bind 127.0.0.1:" + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return api.baseUrl; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 9002);
        System.out.println("backend stand-in listening on " + s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    // ---------------------------------------------------------------- request handling

    /** One parsed request. Header names are lower-case; query values are the last given. */
    static final class Req {
        String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
        private JSONObject json;

        /** The body as a JSON object; empty or unparseable bodies read as {}. */
        JSONObject json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = s.startsWith("{") ? JSON.parseObject(s) : new JSONObject();
                } catch (RuntimeException e) {
                    json = new JSONObject();
                }
                if (json == null) json = new JSONObject();
            }
            return json;
        }

        String header(String name) { return headers.get(name.toLowerCase()); }
    }

    /** An API answer with a status other than 200 (still HTTP 200, as the app reads the body). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Req req = new Req();
            req.method = ex.getRequestMethod().toUpperCase();
            req.path = ex.getRequestURI().getPath();
            parseQuery(ex.getRequestURI().getRawQuery(), req.query);
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            try (InputStream in = ex.getRequestBody()) {
                req.body = in.readAllBytes();
            }
            String p = req.path.startsWith("/") ? req.path.substring(1) : req.path;
            if (p.regionMatches(true, 0, "api/", 0, 4)) {
                JSONObject env = new JSONObject(true);
                int httpCode = 200;
                try {
                    Object data = api.call(p.toLowerCase(), req);
                    env.put("status", 200);
                    env.put("msg", data instanceof Api.Answer a ? a.msg() : "ok");
                    env.put("datas", data instanceof Api.Answer a ? a.data() : data);
                } catch (ApiError e) {
                    env.put("status", e.status);
                    env.put("msg", e.getMessage());
                    env.put("datas", null);
                    if (Api.NO_ENDPOINT.equals(e.getMessage())) httpCode = 404;
                }
                send(ex, httpCode, "application/json; charset=utf-8", bytes(env));
            } else {
                serveFile(ex, req, p);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] bytes(JSONObject env) {
        return JSON.toJSONString(env, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
    }

    private void serveFile(HttpExchange ex, Req req, String p) throws IOException {
        if (p.startsWith("upload") && req.method.equals("POST")) { // Qiniu-style form upload
            Map<String, byte[]> parts = multipart(req);
            String key = parts.containsKey("key") ? utf8(parts.get("key")) : req.query.get("key");
            String token = parts.containsKey("token") ? utf8(parts.get("token")) : req.query.get("token");
            byte[] file = parts.containsKey("file") ? parts.get("file") : req.body;
            byte[] out = storeUpload(key, token, file);
            send(ex, out == null ? 401 : 200, "application/json", out == null ? "{\"error\":\"bad token or key\"}".getBytes() : out);
        } else if (p.startsWith("files/")) {
            byte[] f = api.file(p.substring(6));
            if (f == null) send(ex, 404, "text/plain", "not found".getBytes());
            else send(ex, 200, p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", f);
        } else if (p.equals("stub/state")) {
            send(ex, 200, "application/json; charset=utf-8", api.state().getBytes(StandardCharsets.UTF_8));
        } else if (p.startsWith("media/") && p.endsWith(".mp4")) {
            send(ex, 200, "video/mp4", placeholderMp4(p));
        } else if (p.startsWith("img/") && p.endsWith(".png")) {
            send(ex, 200, "image/png", png(p));
        } else if (p.startsWith("web/") && p.endsWith(".html")) {
            String html = api.page(p.substring(4, p.length() - 5));
            if (html == null) send(ex, 404, "text/plain", "not found".getBytes());
            else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes());
        }
    }

    private byte[] storeUpload(String key, String token, byte[] file) {
        if (key == null || key.isEmpty() || !api.storeUpload(token, key, file)) return null;
        return ("{\"key\":" + JSON.toJSONString(key) + ",\"hash\":\"" + Integer.toHexString(java.util.Arrays.hashCode(file)) + "\"}")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static String utf8(byte[] b) { return new String(b, StandardCharsets.UTF_8); }

    /** multipart/form-data parts by field name (files and plain fields alike); {} for other bodies. */
    static Map<String, byte[]> multipart(Req req) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String ct = req.header("content-type");
        if (ct == null || !ct.toLowerCase().startsWith("multipart/")) return parts;
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return parts;
        byte[] delim = ("--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = req.body;
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(), start);
            int next = indexOf(b, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            int end = next - 2; // CRLF before the delimiter
            if (m.find() && end >= headEnd + 4) parts.put(m.group(1), java.util.Arrays.copyOfRange(b, headEnd + 4, end));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- generated media

    /** A short MP4-shaped placeholder (ftyp + mdat boxes) whose bytes depend on the file name. */
    static byte[] placeholderMp4(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        out.writeBytes(ftyp);
        byte[] payload = ("placeholder video " + name + "\n").repeat(64).getBytes(StandardCharsets.UTF_8);
        int size = payload.length + 8;
        out.writeBytes(new byte[]{(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size, 'm', 'd', 'a', 't'});
        out.writeBytes(payload);
        return out.toByteArray();
    }

    /** A 96x96 PNG: a two-colour diagonal gradient picked from the file name's hash. */
    static byte[] png(String name) {
        int h = name.hashCode();
        int c1 = 0x808080 | (h & 0x7f7f7f), c2 = 0x404040 | ((h >>> 7) & 0xbfbfbf);
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++)
            for (int x = 0; x < 96; x++) {
                double t = (x + y) / 190.0;
                int r = (int) (((c1 >> 16) & 255) * (1 - t) + ((c2 >> 16) & 255) * t);
                int g = (int) (((c1 >> 8) & 255) * (1 - t) + ((c2 >> 8) & 255) * t);
                int b = (int) ((c1 & 255) * (1 - t) + (c2 & 255) * t);
                img.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
