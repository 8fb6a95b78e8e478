package net.torlevo.seminar.v1.service.monitor;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorListAccountRequest;
import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorListAccountResponse;
import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorQuerySettingRequest;
import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorQuerySettingResponse;
import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorUpdateAccountRequest;
import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorUpdateSettingRequest;

/**
 * 监控服务
 *
 */
public interface IMonitorService {

    /**
     * 查询监控账号列表
     *
     * @param seminarMonitorListAccountRequest 查询监控账号请求体
     * @return 监控账号列表
     */
    List<SeminarMonitorListAccountResponse> monitorListAccount(SeminarMonitorListAccountRequest seminarMonitorListAccountRequest) throws IOException, NoSuchAlgorithmException;

    /**
     * 查询监控设置
     *
     * @param seminarMonitorQuerySettingRequest 查询监控设置请求体
     * @return 监控设置
     */
    SeminarMonitorQuerySettingResponse monitorQuerySetting(SeminarMonitorQuerySettingRequest seminarMonitorQuerySettingRequest) throws IOException, NoSuchAlgorithmException;

    /**
     * 更新监控账号
     *
     * @param seminarMonitorUpdateAccountRequest 更新监控账号请求体
     * @return 成功时为 true
     */
    Boolean monitorUpdateAccount(SeminarMonitorUpdateAccountRequest seminarMonitorUpdateAccountRequest) throws IOException, NoSuchAlgorithmException;

    /**
     * 更新监控设置
     *
     * @param seminarMonitorUpdateSettingRequest 更新监控设置请求体
     * @return 成功时为 true
     */
    Boolean monitorUpdateSetting(SeminarMonitorUpdateSettingRequest seminarMonitorUpdateSettingRequest) throws IOException, NoSuchAlgorithmException;
}
