/*
 * Every service call goes through send, which builds one HTTP request on SeminarGlobalConfig's
 * base URL, unwraps the JSON envelope and hands its data element to Gson for the caller's type.
 * The helpers differ only in where the signed parameters travel. getReturnOne and getReturnList
 * send them in a GET query. postJsonBodyReturnOne sends them in the query next to a JSON body, and
 * postFormBodyReturnOne sends them in a form body.
 */
package net.torlevo.seminar.v1.service;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import net.torlevo.seminar.v1.config.SeminarGlobalConfig;
import net.torlevo.seminar.v1.util.SeminarSignUtil;

/**
 * 基础服务
 *
 */
public abstract class SeminarBaseService {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private static final Gson GSON = new Gson();

    protected <T> T getReturnOne(String url, Object request, Class<T> clazz) throws IOException, NoSuchAlgorithmException {
        return GSON.fromJson(send(url, SeminarSignUtil.getSignMap(request), null, null), clazz);
    }

    protected <T> List<T> getReturnList(String url, Object request, Class<T> clazz) throws IOException, NoSuchAlgorithmException {
        // TypeToken.getParameterized builds List<clazz> at runtime; because of erasure, a plain
        // List.class would leave the elements as Gson maps.
        return GSON.fromJson(send(url, SeminarSignUtil.getSignMap(request), null, null), TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * The caller supplies the query sign map, and the body carries the whole request, including
     * the list fields that a sign map leaves out.
     */
    protected <T> T postJsonBodyReturnOne(String url, Map<String, String> signMap, Object request, Class<T> clazz) throws IOException, NoSuchAlgorithmException {
        return GSON.fromJson(send(url, signMap, "application/json; charset=UTF-8", GSON.toJson(request)), clazz);
    }

    protected <T> T postFormBodyReturnOne(String url, Object request, Class<T> clazz) throws IOException, NoSuchAlgorithmException {
        // The signed parameters go only in the form body, so the URI ends with an empty query
        // after "?".
        return GSON.fromJson(send(url, Map.of(), "application/x-www-form-urlencoded", encode(SeminarSignUtil.getSignMap(request))), clazz);
    }

    private static String encode(Map<String, String> params) {
        // Keys and values are percent-encoded as UTF-8, with spaces becoming "+", and the pairs
        // are joined by "&"; an empty map gives an empty string.
        return params.entrySet().stream()
                .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }

    private static JsonElement send(String url, Map<String, String> params, String contentType, String body) throws IOException {
        // Only the part of url from its first "/" is appended to the base URL, e.g. "host/a/b"
        // adds "/a/b"; a url without "/" makes substring(-1) throw.
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(SeminarGlobalConfig.getApiUrl() + url.substring(url.indexOf('/')) + "?" + encode(params)));
        // Without a body, the builder stays a GET and no Content-Type header is set.
        if (body != null) {
            builder.header("Content-Type", contentType).POST(HttpRequest.BodyPublishers.ofString(body));
        }
        String answer;
        try {
            answer = CLIENT.send(builder.build(), HttpResponse.BodyHandlers.ofString()).body();
        } catch (InterruptedException e) {
            // Restoring the interrupt flag before wrapping lets callers handle only IOException
            // while the thread still reports the interrupt.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        JsonObject envelope = JsonParser.parseString(answer).getAsJsonObject();
        // The HTTP status is never read; only the envelope's code decides success, and any other
        // code turns its message into the IOException text that callers and tests see.
        if (envelope.get("code").getAsInt() != 200) {
            throw new IOException(envelope.get("message").getAsString());
        }
        return envelope.get("data");
    }
}
