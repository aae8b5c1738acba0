/*
 * Stand-in for Aliyun OSS (it can't be had here): the object store the robots upload their clean records'
 * maps to, and the app downloads them from through the real OSS SDK (OssUtil) with the STS keys the vendor
 * hands out. One store shared by the robots and the vendor, in memory: buckets of objects, each with its
 * user metadata (as OSS keeps x-oss-meta-* headers). Served by the stand-in server for the paths no other
 * route names: GET /<bucket>/<key>, the SDK's path-style address for an IP endpoint. A request must carry
 * an STS key and token the vendor granted for that bucket (403 otherwise); a missing object is 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OssStandIn {
    private static final OssStandIn SHARED = new OssStandIn();

    private final Map<String, Map<String, Map<String, String>>> buckets = new HashMap<>();
    private final Map<String, String> contents = new HashMap<>();
    private final Map<String, String> grants = new HashMap<>();

    public static OssStandIn shared() {
        return SHARED;
    }

    /** The bucket a robot's clean records go to. */
    static String cleanBucket(String deviceName) {
        return "clean-" + deviceName.toLowerCase();
    }

    /** Stores the object with its metadata (replacing one of the same key). */
    public synchronized void put(String bucket, String key, String content, Map<String, String> meta) {
        buckets.computeIfAbsent(bucket, b -> new LinkedHashMap<>()).put(key, new LinkedHashMap<>(meta));
        contents.put(bucket + "/" + key, content);
    }

    /** The bucket's objects in the order they were stored: each one's metadata and its key. */
    public synchronized List<Map<String, String>> list(String bucket) {
        List<Map<String, String>> out = new ArrayList<>();
        buckets.getOrDefault(bucket, new LinkedHashMap<>()).forEach((key, meta) -> {
            Map<String, String> o = new LinkedHashMap<>(meta);
            o.put("key", key);
            out.add(o);
        });
        return out;
    }

    /** Lets the STS key (with its security token) read the bucket. */
    public synchronized void grant(String bucket, String accessKeyId, String securityToken) {
        grants.put(accessKeyId, bucket + "\n" + securityToken);
    }

    /** Serves the objects on the server. */
    public void routes(StandInServer server) {
        server.fallback(this::get);
    }

    private synchronized String get(String body, HttpExchange exchange) {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8).substring(1);
        int slash = path.indexOf('/');
        String bucket = slash < 0 ? path : path.substring(0, slash);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String keyId = auth == null || !auth.startsWith("OSS ") || !auth.contains(":") ? "" : auth.substring(4, auth.indexOf(':'));
        String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
        if (!(bucket + "\n" + token).equals(grants.get(keyId))) return error(exchange, 403, "AccessDenied");
        String content = slash < 0 ? null : contents.get(path);
        if (!"GET".equals(exchange.getRequestMethod()) || content == null) return error(exchange, 404, "NoSuchKey");
        exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(content.hashCode()) + "\"");
        buckets.get(bucket).get(path.substring(slash + 1)).forEach((k, v) -> exchange.getResponseHeaders().set("x-oss-meta-" + k, v));
        return content;
    }

    private static String error(HttpExchange exchange, int status, String code) {
        exchange.setAttribute("status", status);
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>0</RequestId><HostId>127.0.0.1</HostId></Error>";
    }
}
