/*
 * The codes list is a JSON array, so SeminarSignUtil never puts it in the sign map.
 */
package net.torlevo.seminar.v1.entity.whitelist;

import java.util.List;

import lombok.Data;

/**
 * 删除白名单请求体
 *
 */
@Data
public class SeminarDeleteWhitelistRequest {
    private String channelId;
    private List<String> codes;
}
