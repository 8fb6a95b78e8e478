/*
 * Request whose only field, channelId, becomes a signed parameter when set.
 */
package net.torlevo.seminar.v1.entity.whitelist;

import lombok.Data;

/**
 * 获取白名单请求体
 *
 */
@Data
public class SeminarGetWhitelistRequest {
    private String channelId;
}
