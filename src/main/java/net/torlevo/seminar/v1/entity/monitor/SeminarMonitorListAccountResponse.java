/*
 * One element of the monitor account list that Gson builds from data.
 */
package net.torlevo.seminar.v1.entity.monitor;

import lombok.Data;

/**
 * 监控账号
 *
 */
@Data
public class SeminarMonitorListAccountResponse {
    private String account;
    private String password;
    private String nickname;
}
