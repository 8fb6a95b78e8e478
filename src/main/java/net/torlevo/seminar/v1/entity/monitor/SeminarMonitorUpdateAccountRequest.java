/*
 * Fields left null are omitted by Gson, so they are neither signed nor sent.
 */
package net.torlevo.seminar.v1.entity.monitor;

import lombok.Data;

/**
 * 更新监控账号请求体
 *
 */
@Data
public class SeminarMonitorUpdateAccountRequest {
    private String channelId;
    private String account;
    private String password;
    private String nickname;
}
