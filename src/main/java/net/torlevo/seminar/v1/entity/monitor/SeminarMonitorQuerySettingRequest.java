/*
 * Request whose only field, channelId, becomes a signed parameter when set.
 */
package net.torlevo.seminar.v1.entity.monitor;

import lombok.Data;

/**
 * 查询监控设置请求体
 *
 */
@Data
public class SeminarMonitorQuerySettingRequest {
    private String channelId;
}
