/*
 * Boxed types let unset fields stay null, so Gson omits them.
 */
package net.torlevo.seminar.v1.entity.monitor;

import lombok.Data;

/**
 * 更新监控设置请求体
 *
 */
@Data
public class SeminarMonitorUpdateSettingRequest {
    private String channelId;
    private String enabled;
    private Integer maxViewers;
}
