/*
 * Signs and sends JSON requests to a translation web service over HttpURLConnection, and offers
 * two static entry points, one for text and one for images. Each entry point starts a new thread,
 * builds a client from the configured service URI, serializes a request body with Gson and calls
 * sendRequest. The parsed bean, or null on any failure, goes to the TranslationCallback on that
 * worker thread. sendRequest signs a canonical request with a key derived by chained HMAC-SHA256,
 * and sends the same date, query and headers it signed, so the server can recompute the signature.
 */
package com.bytedance.android.translate;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.android.bean.TranslationImgBean;
import com.bytedance.android.bean.TranslationTextBean;
import com.bytedance.android.libui.utils.AppConfig;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TranslateApiClient {
    /**
     * A caller implements only the result it asks for.
     */
    public interface TranslationCallback {
        /**
         * Receives the parsed bean, or null after an empty or non-200 response or any exception.
         */
        default void onTextResult(TranslationTextBean bean) {}
        default void onImageResult(TranslationImgBean bean) {}
    }
    /**
     * percentEncode uses this charset to turn query keys and values into bytes before escaping
     * them.
     */
    public final Charset charset = StandardCharsets.UTF_8;
    /**
     * Indexed by byte value 0 to 255; a set bit marks a byte that is copied unchanged: an ASCII
     * letter, a digit, or one of - _ . ~.
     */
    private static final BitSet UNRESERVED_CHARS;
    static {
        UNRESERVED_CHARS = new BitSet(256);
        for (int i = 'a'; i <= 'z'; i++) {
            UNRESERVED_CHARS.set(i);
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            UNRESERVED_CHARS.set(i);
        }
        for (int i = '0'; i <= '9'; i++) {
            UNRESERVED_CHARS.set(i);
        }
        UNRESERVED_CHARS.set('-');
        UNRESERVED_CHARS.set('_');
        UNRESERVED_CHARS.set('.');
        UNRESERVED_CHARS.set('~');
    }

    private final String region;
    private final String service;
    private final String host;
    private final String scheme;
    private final String path;
    private final String accessKey;
    private final String secretKey;


    public TranslateApiClient(String region, String service, String scheme, String host, String path,
                              String accessKey, String secretKey) {
        this.region = region;
        this.service = service;
        this.host = host;
        this.scheme = scheme;
        this.path = path;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    /**
     * Each HMAC result keys the next step: the secret keys the day stamp, then come region and
     * service, and the last step signs the literal "request", so the key is scoped to one day,
     * region and service.
     */
    private byte[] deriveSigningKey(String secretKey, String dateStamp, String region, String serviceName) throws Exception {
        byte[] kDate = hmacSha256(secretKey.getBytes(), dateStamp);
        byte[] kRegion = hmacSha256(kDate, region);
        byte[] kService = hmacSha256(kRegion, serviceName);
        return hmacSha256(kService, "request");
    }
    /**
     * Escapes the UTF-8 bytes one at a time, so a multi-byte character yields several escapes;
     * null input returns null.
     */
    private String percentEncode(String value) {
        if (value == null) return null;
        StringBuilder sb = new StringBuilder(value.length());
        ByteBuffer bb = charset.encode(value);
        final String HEX = "0123456789ABCDEF";
        while (bb.hasRemaining()) {
            // Masking with 0xFF turns the signed byte into 0 to 255, so it indexes both the BitSet
            // and the hex table; for example 'é' is the bytes 0xC3 0xA9 and is written as %C3%A9.
            int b = bb.get() & 0xFF;
            if (!UNRESERVED_CHARS.get(b)) {
                if (b==' ') {
                    sb.append("%20");
                } else {
                    sb.append('%');
                    // The high nibble comes first: '/' is 0x2F, so b >> 4 is 2 and b & 0x0F is 15,
                    // giving %2F.
                    char hex1 = HEX.charAt(b >> 4);
                    char hex2 = HEX.charAt(b & 0x0F);
                    sb.append(hex1);
                    sb.append(hex2);
                }
            } else {
                sb.append((char) b);
            }
        }
        return sb.toString();
    }


    /**
     * The callback runs on the new thread rather than the caller's, so code that touches views
     * must post back to the main thread.
     */
    public static void translateImage(Bitmap image, TranslationCallback translationCallback) {
        new Thread(() -> {
            URI service = URI.create(AppConfig.translateService);
            TranslateApiClient client = new TranslateApiClient("cn-beijing", "translate",
                    service.getScheme(), service.getAuthority(), "/",
                    "YOUR_ACCESS_KEY_ID",
                    "YOUR_SECRET_ACCESS_KEY");
            Date requestDate = new Date();
            Map<String, String> queryParams = new HashMap<>();
            Map<String, Object> requestBodyMap = new HashMap<>();
            requestBodyMap.put("TargetLanguage", "zh");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is sent as a full-quality JPEG, Base64-encoded into the Image field of
            // the JSON body.
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            requestBodyMap.put("Image", Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
            Gson gson = new Gson();
            String jsonBody = gson.toJson(requestBodyMap);
            try {
                String result = client.sendRequest("POST", queryParams, jsonBody.getBytes(), requestDate,
                        "TranslateImage","2020-07-01");
                if (!TextUtils.isEmpty(result)) {
                    TranslationImgBean bean = gson.fromJson(result, TranslationImgBean.class);
                    translationCallback.onImageResult(bean);
                } else {
                    translationCallback.onImageResult(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Failures in signing, transport or JSON parsing all end in a null result instead
                // of escaping the thread.
                translationCallback.onImageResult(null);
            }
        }).start();

    }
    public static void translateText(String source, String targetLang, @NonNull TranslationCallback translationCallback) {
        new Thread(() -> {
            URI service = URI.create(AppConfig.translateService);
            TranslateApiClient client = new TranslateApiClient("cn-beijing", "translate",
                    service.getScheme(), service.getAuthority(), "/",
                    "YOUR_ACCESS_KEY_ID",
                    "YOUR_SECRET_ACCESS_KEY");
            Date requestDate = new Date();
            Map<String, String> queryParams = new HashMap<>();
            Map<String, Object> requestBodyMap = new HashMap<>();
            requestBodyMap.put("TargetLanguage", targetLang);
            // The text goes out as a one-element TextList array, paired with the caller's target
            // language.
            requestBodyMap.put("TextList", new String[]{source});
            Gson gson = new Gson();
            String jsonBody = gson.toJson(requestBodyMap);
            try {
                String result = client.sendRequest("POST", queryParams, jsonBody.getBytes(), requestDate,
                        "TranslateText","2020-06-01");
                if (!TextUtils.isEmpty(result)) {
                    TranslationTextBean bean = gson.fromJson(result, TranslationTextBean.class);
                    translationCallback.onTextResult(bean);
                } else {
                    translationCallback.onTextResult(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                translationCallback.onTextResult(null);
            }
        }).start();
    }

    /**
     * Each byte becomes two lowercase hex digits; %02x adds 256 to a negative byte, so (byte) -1
     * gives ff and 0x0A gives 0a, and a 32-byte SHA-256 digest gives 64 characters.
     */
    public String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
    /**
     * queryParams must not be null, because it seeds the TreeMap. Returns the response text only
     * for HTTP 200 and null otherwise; signing and I/O errors propagate as exceptions.
     */
    public String sendRequest(String method, Map<String, String> queryParams, byte[] body, Date requestDate,
                              String action, String version) throws Exception {
        // A null body counts as empty, so the signed content-hash header still has a value.
        if (body == null) {
            body = "".getBytes();
        }
        String contentHash;
        String shortXDate;
        String xDate;
        String canonicalRequest;
        String hashedCanonicalRequest;
        String credentialScope;
        String stringToSign;
        String signature;
        String authorizationHeader;

        contentHash = sha256Hex(body);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        // xDate is the UTC timestamp in the compact form yyyyMMddTHHmmssZ; its first eight
        // characters form the day stamp used in the credential scope and in key derivation.
        xDate = dateFormatter.format(requestDate);
        shortXDate = xDate.substring(0, 8);
        // TreeMap keeps keys in String order, so the canonical query does not depend on insertion
        // order; Action and Version overwrite any caller entries with the same keys.
        SortedMap<String, String> sortedMap = new TreeMap<String, String>(queryParams);
        sortedMap.put("Action", action);
        sortedMap.put("Version", version);

        StringBuilder build = new StringBuilder();
        for (String key : sortedMap.keySet()) {
            build.append(percentEncode(key)).append("=").append(percentEncode(sortedMap.get(key))).append("&");
        }
        // Removes the trailing '&'. The map always holds Action and Version, so there is always
        // one to remove; with no other parameters the result is Action=<action>&Version=<version>.
        build.deleteCharAt(build.length() - 1);
        // The canonical text is the method, path and query, then one lowercase name:value line per
        // signed header, a blank line, the signed header names and the body hash; the server
        // rebuilds this exact text, so it must match the headers set below.
        canonicalRequest = method + '\n' + path + '\n' + build + '\n'
                + "host:" + host + '\n'
                + "x-content-sha256:" + contentHash + '\n'
                + "x-date:" + xDate + '\n' + '\n'
                + "host;x-content-sha256;x-date" + '\n'
                + contentHash;
        hashedCanonicalRequest = sha256Hex(canonicalRequest.getBytes());
        // The scope day/region/service/request names the same inputs deriveSigningKey uses, so the
        // server can derive the same key.
        credentialScope = shortXDate + '/' + region + '/' + service + "/request";
        stringToSign = "HMAC-SHA256" + '\n' + xDate + '\n'
                + credentialScope + '\n' + hashedCanonicalRequest;

        signature = toHex(hmacSha256(deriveSigningKey(secretKey, shortXDate, region, service), stringToSign));

        // The URL reuses the encoded query built for signing, so the query sent matches the signed
        // one exactly.
        URL url = new URL(scheme + "://" + host + path + "?" + build);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod(method);
        conn.setRequestProperty("Host", host);
        conn.setRequestProperty("X-Date", xDate);
        conn.setRequestProperty("X-Content-Sha256", contentHash);
        conn.setRequestProperty("Content-Type", "application/json");
        // Content-Type is sent but is not among the signed headers.
        authorizationHeader = "HMAC-SHA256" + " Credential=" + accessKey + "/" + credentialScope + ", SignedHeaders=host;x-content-sha256;x-date, Signature=" + signature;

        conn.setRequestProperty("Authorization", authorizationHeader);
        // The streams are closed and the connection is released however the exchange ends.
        try {
            // Only non-GET methods open an output stream and write the body; a GET still signs the
            // hash of whatever body was given.
            if (!Objects.equals(conn.getRequestMethod(), "GET")) {
                conn.setDoOutput(true);
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(body);
                    os.flush();
                }
            }

            conn.connect();
            int code = conn.getResponseCode();

            InputStream is;
            // On an error the error stream is read so its body can be logged, but only a 200 returns
            // text; anything else returns null. An error with no body has no error stream.
            if (code == 200) {
                is = conn.getInputStream();
            } else {
                is = conn.getErrorStream();
            }
            StringBuilder response = new StringBuilder();
            if (is != null) {
                try (BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        response.append(line);
                    }
                }
            }
            String result = response.toString();
            Log.d("TranslateApiClient","code = "+code);
            Log.d("TranslateApiClient",result);
            return code==200 ? result : null;
        } finally {
            conn.disconnect();
        }
    }


    public String sha256Hex(byte[] data) throws Exception {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] hash = messageDigest.digest(data);
            return toHex(hash);
        } catch (Exception e) {
            throw new Exception("Unable to compute hash while signing request: "
                    + e.getMessage(), e);
        }
    }
    /**
     * Returns the 32-byte HMAC-SHA256 tag of data's bytes under key; it serves every
     * key-derivation step and the final signature.
     */
    public byte[] hmacSha256(byte[] key, String data) throws Exception {
        try {
            String algorithm = "HmacSHA256";
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(data.getBytes());

        } catch (Exception e) {
            throw new Exception("Unable to calculate a request signature: "
                    + e.getMessage(), e);
        }
    }
}
