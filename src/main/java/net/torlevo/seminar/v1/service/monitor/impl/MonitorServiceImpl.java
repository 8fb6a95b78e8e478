/*
 * Exposes four seminar monitor endpoints as calls through helpers inherited from
 * SeminarBaseService. The two queries pass the request object straight to getReturnList or
 * getReturnOne, along with the class the reply is mapped onto. The two updates use a different
 * path. They first build a map from the request with SeminarSignUtil.getSignMap, then add the
 * request's channelId, then post the request as a JSON body. Their reply is read as a String and
 * discarded.
 */
package net.torlevo.seminar.v1.service.monitor.impl;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorListAccountRequest;
import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorListAccountResponse;
import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorQuerySettingRequest;
import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorQuerySettingResponse;
import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorUpdateAccountRequest;
import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorUpdateSettingRequest;
import net.torlevo.seminar.v1.service.SeminarBaseService;
import net.torlevo.seminar.v1.service.monitor.IMonitorService;
import net.torlevo.seminar.v1.util.SeminarSignUtil;

/**
 * 监控服务实现
 *
 */
public class MonitorServiceImpl extends SeminarBaseService implements IMonitorService {

    @Override
    public List<SeminarMonitorListAccountResponse> monitorListAccount(SeminarMonitorListAccountRequest seminarMonitorListAccountRequest) throws IOException, NoSuchAlgorithmException {
        String url = "api.torlevo.net/live/v4/seminar/monitor/list";
        // The request object and the element class are handed together to the inherited helper,
        // which returns a list typed as SeminarMonitorListAccountResponse.
        return this.getReturnList(url, seminarMonitorListAccountRequest, SeminarMonitorListAccountResponse.class);
    }

    @Override
    public SeminarMonitorQuerySettingResponse monitorQuerySetting(SeminarMonitorQuerySettingRequest seminarMonitorQuerySettingRequest) throws IOException, NoSuchAlgorithmException {
        String url = "api.torlevo.net/live/v4/seminar/monitor/querySetting";
        // Same path as the list query, except that the reply is mapped onto a single
        // SeminarMonitorQuerySettingResponse.
        return this.getReturnOne(url, seminarMonitorQuerySettingRequest, SeminarMonitorQuerySettingResponse.class);
    }

    @Override
    public Boolean monitorUpdateAccount(SeminarMonitorUpdateAccountRequest seminarMonitorUpdateAccountRequest) throws IOException, NoSuchAlgorithmException {
        String url = "api.torlevo.net/live/v4/seminar/monitor/update";
        // The map is built before channelId is added, so channelId goes in as its own entry after
        // getSignMap returns. The request itself still travels separately as the JSON body.
        Map<String, String> signMap = SeminarSignUtil.getSignMap(seminarMonitorUpdateAccountRequest);
        signMap.put("channelId", seminarMonitorUpdateAccountRequest.getChannelId());
        this.postJsonBodyReturnOne(url, signMap, seminarMonitorUpdateAccountRequest, String.class);
        // TRUE is reached whenever the post returns without throwing. The String reply is never
        // inspected, so a failure shows up only as an exception from the helper.
        return Boolean.TRUE;
    }

    @Override
    public Boolean monitorUpdateSetting(SeminarMonitorUpdateSettingRequest seminarMonitorUpdateSettingRequest) throws IOException, NoSuchAlgorithmException {
        String url = "api.torlevo.net/live/v4/seminar/monitor/updateSetting";
        Map<String, String> signMap = SeminarSignUtil.getSignMap(seminarMonitorUpdateSettingRequest);
        // Same order as the account update: the map comes from the request, then channelId is
        // added, then the JSON post is made.
        signMap.put("channelId", seminarMonitorUpdateSettingRequest.getChannelId());
        this.postJsonBodyReturnOne(url, signMap, seminarMonitorUpdateSettingRequest, String.class);
        return Boolean.TRUE;
    }

}
