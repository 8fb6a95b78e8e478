package stub;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the Torlevo API server: checks the sign, answers from a seed file's state in memory.
 */
public class TorlevoApiStub {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }

    public static HttpServer start(int port, String seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of(seedFile))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(seed, exchange));
        server.start();
        return server;
    }

    private static void handle(JsonObject seed, HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            envelope.add("data", answer(seed, exchange));
            envelope.addProperty("code", 200);
        } catch (Exception e) {
            envelope.addProperty("code", 400);
            envelope.addProperty("message", e.getMessage());
        }
        byte[] bytes = envelope.toString().getBytes(UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static JsonElement answer(JsonObject seed, HttpExchange exchange) throws Exception {
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        boolean json = body.startsWith("{");
        Map<String, String> params = new TreeMap<>();
        for (String pair : (exchange.getRequestURI().getRawQuery() + "&" + (json ? "" : body)).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                params.put(URLDecoder.decode(keyValue[0], UTF_8), URLDecoder.decode(keyValue[1], UTF_8));
            }
        }
        String secret = seed.get("appSecret").getAsString();
        StringBuilder text = new StringBuilder(secret);
        params.forEach((key, value) -> text.append("sign".equals(key) ? "" : key + value));
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.append(secret).toString().getBytes(UTF_8));
        require(seed.get("appId").getAsString().equals(params.get("appId"))
                && String.format("%032X", new BigInteger(1, md5)).equals(params.get("sign")), "invalid sign");

        String[] path = exchange.getRequestURI().getPath().split("/");
        String action = (path[1].equals("meet") ? "whitelist/" : "") + path[path.length - 1];
        String channelId = path[2].equals("v2") ? path[path.length - 2] : params.get("channelId");
        JsonObject channel = seed.getAsJsonObject("channels").getAsJsonObject(channelId);
        require(channel != null, "channel not found");
        JsonObject request = json ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        List<JsonElement> whitelist = channel.getAsJsonArray("whitelist").asList();
        switch (action) {
            case "list":
                return channel.get("accounts");
            case "querySetting":
                return channel.get("setting");
            case "update":
                copy(request, find(channel.getAsJsonArray("accounts").asList(), "account", request.get("account")), "password", "nickname");
                break;
            case "updateSetting":
                copy(request, channel.getAsJsonObject("setting"), "enabled", "maxViewers");
                break;
            case "recordFiles":
                require(seed.get("userId").getAsString().equals(params.get("userId")), "userId mismatch");
                return channel.get("records");
            case "delete-record":
                List<JsonElement> records = channel.getAsJsonArray("records").asList();
                require(records.remove(find(records, "fileId", new JsonPrimitive(params.get("fileId")))), "not found");
                break;
            case "whitelist/save-batch":
                for (JsonElement entry : request.getAsJsonArray("list")) {
                    whitelist.remove(find(whitelist, "code", entry.getAsJsonObject().get("code")));
                    whitelist.add(entry);
                }
                break;
            case "whitelist/delete":
                whitelist.removeIf(entry -> request.getAsJsonArray("codes").contains(entry.getAsJsonObject().get("code")));
                break;
            case "whitelist/delete-all":
                whitelist.clear();
                break;
            case "whitelist/get":
                return JsonParser.parseString("{\"contents\":" + channel.get("whitelist") + "}");
            case "whitelist/update":
                copy(request, find(whitelist, "code", request.get("oldCode")), "code", "name");
                break;
            default:
                throw new IllegalArgumentException("unknown path");
        }
        return new JsonPrimitive("success");
    }

    private static JsonObject find(List<JsonElement> list, String key, JsonElement value) {
        return list.stream().map(JsonElement::getAsJsonObject).filter(entry -> entry.get(key).equals(value)).findFirst().orElse(null);
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        require(to != null, "not found");
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
    }

    private static void require(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
