/*
 * Monitor setting read from data; tests compare it by value through @Data equals.
 */
package net.torlevo.seminar.v1.entity.monitor;

import lombok.Data;

/**
 * 监控设置
 *
 */
@Data
public class SeminarMonitorQuerySettingResponse {
    private String enabled;
    private Integer maxViewers;
}
