/*
 * Request with only channelId, the single field a sign map can take.
 */
package net.torlevo.seminar.v1.entity.whitelist;

import lombok.Data;

/**
 * 删除所有白名单请求体
 *
 */
@Data
public class SeminarDeleteAllWhitelistRequest {
    private String channelId;
}
