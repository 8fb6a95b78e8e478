/*
 * Builds the signed parameter map that every request carries: the request's top-level plain
 * fields, appId and a millisecond timestamp, plus an uppercase MD5 sign over all of them.
 */
package net.torlevo.seminar.v1.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.Gson;

import net.torlevo.seminar.v1.config.SeminarGlobalConfig;

/**
 * 签名工具
 *
 */
public class SeminarSignUtil {

    /**
     * 生成带签名的请求参数
     *
     * @param request 请求体
     * @return 请求体的简单字段、appId、timestamp 与 sign
     */
    public static Map<String, String> getSignMap(Object request) throws NoSuchAlgorithmException {
        Map<String, String> signMap = new TreeMap<>();
        // Only JSON primitives are kept, so lists and nested objects are never signed; Gson leaves
        // out null fields, so unset fields are absent.
        new Gson().toJsonTree(request).getAsJsonObject().entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                .forEach(e -> signMap.put(e.getKey(), e.getValue().getAsString()));
        signMap.put("appId", SeminarGlobalConfig.getAppId());
        signMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String secret = SeminarGlobalConfig.getAppSecret();
        // If init has not run, the secret is null and new StringBuilder(null) throws a
        // NullPointerException.
        StringBuilder text = new StringBuilder(secret);
        // TreeMap iterates keys alphabetically, e.g. secret "s", appId "a", channelId "1" and
        // timestamp T hash "sappIdachannelId1timestampTs".
        signMap.forEach((key, value) -> text.append(key).append(value));
        text.append(secret);
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        // %032X left-pads to 32 uppercase hex digits; sign is added after hashing, so it is not
        // part of its own input.
        signMap.put("sign", String.format("%032X", new BigInteger(1, md5)));
        return signMap;
    }
}
