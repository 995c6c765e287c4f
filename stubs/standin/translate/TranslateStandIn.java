package standin.translate;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Volcengine translate service that TranslateApiClient signs and posts to: a
 * local HTTP server on 127.0.0.1 that checks the HMAC-SHA256 request signature independently and
 * answers TranslateText ("[lang] " + text) and TranslateImage (echoes the image) requests.
 */
public class TranslateStandIn {
    private static final String SIGNED_HEADERS = "host;x-content-sha256;x-date";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The JSON body fields of both actions. */
    private static final class Request {
        String TargetLanguage;
        List<String> TextList;
        String Image;
    }

    private final String accessKey;
    private final String secretKey;
    private HttpServer server;
    private ExecutorService executor;

    public TranslateStandIn(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "translate-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String ak = args.length > 1 ? args[1] : "YOUR_ACCESS_KEY_ID";
        String sk = args.length > 2 ? args[2] : "YOUR_SECRET_ACCESS_KEY";
        int bound = new TranslateStandIn(ak, sk).start(port);
        System.out.println("Translate stand-in listening on http://127.0.0.1:" + bound + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            List<String[]> query = parseQuery(ex.getRequestURI().getRawQuery());
            String authError = checkSignature(ex, query, body);
            if (authError != null) {
                send(ex, 401, error("SignatureDoesNotMatch", authError));
                return;
            }
            String action = param(query, "Action"), version = param(query, "Version");
            Request req = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Request.class);
            Object out;
            if ("TranslateText".equals(action) && "2020-06-01".equals(version)
                    && req != null && req.TargetLanguage != null && req.TextList != null) {
                List<Map<String, String>> list = new ArrayList<>();
                for (String text : req.TextList) {
                    // Unlike the real translation service, nothing is translated: each entry is
                    // the input text prefixed with the bracketed target language, so "hi" to "fr"
                    // gives "[fr] hi", and DetectedSourceLanguage is empty.
                    list.add(Map.of("Translation", "[" + req.TargetLanguage + "] " + text, "DetectedSourceLanguage", ""));
                }
                out = Map.of("TranslationList", list);
            } else if ("TranslateImage".equals(action) && "2020-07-01".equals(version)
                    && req != null && req.TargetLanguage != null && req.Image != null) {
                // The real image action returns a translated image, while this one sends back the
                // submitted Image field unchanged.
                out = Map.of("Image", req.Image);
            } else {
                send(ex, 400, error("InvalidRequest", "unsupported action/version or body"));
                return;
            }
            send(ex, 200, GSON.toJson(out));
        } catch (Exception e) {
            if (ex.getResponseCode() == -1) {
                send(ex, 400, error("InvalidRequest", String.valueOf(e.getMessage())));
            }
        } finally {
            ex.close();
        }
    }

    /** Returns null when the request is correctly signed, else why not. */
    private String checkSignature(HttpExchange ex, List<String[]> query, byte[] body) throws Exception {
        Headers h = ex.getRequestHeaders();
        String host = h.getFirst("Host"), contentHash = h.getFirst("X-Content-Sha256");
        String xDate = h.getFirst("X-Date"), auth = h.getFirst("Authorization");
        if (host == null || contentHash == null || xDate == null || auth == null) {
            return "missing Host, X-Content-Sha256, X-Date or Authorization header";
        }
        if (!xDate.matches("\\d{8}T\\d{6}Z")) return "bad X-Date";
        if (!contentHash.equals(sha256Hex(body))) {
            return "X-Content-Sha256 does not match the body";
        }
        Matcher m = Pattern.compile("HMAC-SHA256 Credential=([^/]*)/([^/]*)/([^/]*)/([^/]*)/request,"
                + " SignedHeaders=([^,]*), Signature=([0-9a-f]+)").matcher(auth);
        if (!m.matches()) return "malformed Authorization header";
        if (!accessKey.equals(m.group(1))) return "unknown access key";
        String day = m.group(2), region = m.group(3), service = m.group(4);
        if (!xDate.startsWith(day)) return "credential day does not match X-Date";
        if (!SIGNED_HEADERS.equals(m.group(5))) return "unexpected SignedHeaders";
        query.sort(Comparator.comparing((String[] p) -> p[0]).thenComparing(p -> p[1]));
        StringBuilder q = new StringBuilder();
        for (String[] p : query) {
            q.append(q.length() == 0 ? "" : "&").append(encode(p[0])).append('=').append(encode(p[1]));
        }
        String canonical = ex.getRequestMethod() + '\n' + ex.getRequestURI().getRawPath() + '\n' + q + '\n'
                + "host:" + host + '\n' + "x-content-sha256:" + contentHash + '\n' + "x-date:" + xDate + "\n\n"
                + SIGNED_HEADERS + '\n' + contentHash;
        String scope = day + '/' + region + '/' + service + "/request";
        String toSign = "HMAC-SHA256\n" + xDate + '\n' + scope + '\n'
                + sha256Hex(canonical.getBytes(StandardCharsets.UTF_8));
        byte[] key = secretKey.getBytes(StandardCharsets.UTF_8);
        for (String part : new String[] {day, region, service, "request"}) key = hmac(key, part);
        String expected = hex(hmac(key, toSign));
        return MessageDigest.isEqual(expected.getBytes(StandardCharsets.US_ASCII),
                m.group(6).getBytes(StandardCharsets.US_ASCII)) ? null : "signature does not match";
    }

    private static List<String[]> parseQuery(String raw) {
        List<String[]> pairs = new ArrayList<>();
        if (raw == null || raw.isEmpty()) return pairs;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (!part.isEmpty()) pairs.add(eq < 0 ? new String[] {decode(part), ""}
                    : new String[] {decode(part.substring(0, eq)), decode(part.substring(eq + 1))});
        }
        return pairs;
    }

    private static String param(List<String[]> query, String name) {
        for (String[] p : query) if (p[0].equals(name)) return p[1];
        return null;
    }

    /** RFC 3986 percent-decoding of UTF-8 bytes ('+' stays '+'). */
    private static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] in = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < in.length; i++) {
            boolean escape = in[i] == '%' && i + 2 < in.length;
            out.write(escape ? Integer.parseInt(new String(in, i + 1, 2, StandardCharsets.US_ASCII), 16) : in[i]);
            i += escape ? 2 : 0;
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** RFC 3986 encoding: unreserved characters kept, every other UTF-8 byte as upper-case %XX. */
    private static String encode(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            boolean unreserved = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '_' || c == '.' || c == '~';
            sb.append(unreserved ? String.valueOf((char) c) : String.format("%%%02X", c));
        }
        return sb.toString();
    }

    private static byte[] hmac(byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256Hex(byte[] data) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(data));
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String error(String code, String message) {
        return GSON.toJson(Map.of("Error", Map.of("Code", code, "Message", message)));
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
