/*
 * All four fields are strings, so every field that is set enters the sign map.
 */
package net.torlevo.seminar.v1.entity.whitelist;

import lombok.Data;

/**
 * 更新白名单请求体
 *
 */
@Data
public class SeminarUpdateWhitelistRequest {
    private String channelId;
    private String oldCode;
    private String code;
    private String name;
}
