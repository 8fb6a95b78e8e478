/*
 * Request with only channelId; @Data supplies accessors, equals and toString.
 */
package net.torlevo.seminar.v1.entity.monitor;

import lombok.Data;

/**
 * 查询监控账号请求体
 *
 */
@Data
public class SeminarMonitorListAccountRequest {
    private String channelId;
}
