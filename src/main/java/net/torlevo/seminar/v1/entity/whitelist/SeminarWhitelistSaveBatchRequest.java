/*
 * Only channelId can be signed; SeminarSignUtil skips the list because it is a JSON array.
 */
package net.torlevo.seminar.v1.entity.whitelist;

import java.util.List;

import lombok.Data;

/**
 * 保存白名单请求体
 *
 */
@Data
public class SeminarWhitelistSaveBatchRequest {
    private String channelId;
    private List<SeminarGetWhitelistResponse.Whitelist> list;
}
