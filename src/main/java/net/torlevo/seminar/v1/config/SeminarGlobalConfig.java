/*
 * Holds process-wide static settings that every request reads when it is sent. init sets the three
 * credentials used for signing, and apiUrl is the base prepended to each request path; setApiUrl
 * can replace it at any time, and the change affects every later call.
 */
package net.torlevo.seminar.v1.config;

import lombok.Getter;
import lombok.Setter;

/**
 * 全局配置
 *
 */
public class SeminarGlobalConfig {

    @Getter
    private static String appId;

    @Getter
    private static String userId;

    @Getter
    private static String appSecret;

    @Getter
    @Setter
    private static String apiUrl = "https://api.torlevo.net";

    /**
     * 初始化配置
     *
     * @param appId 应用ID
     * @param userId 用户ID
     * @param appSecret 应用密钥
     */
    public static void init(String appId, String userId, String appSecret) {
        SeminarGlobalConfig.appId = appId;
        SeminarGlobalConfig.userId = userId;
        SeminarGlobalConfig.appSecret = appSecret;
    }
}
