/*
 * Sends playback record-file requests through the inherited SeminarBaseService helpers, placing
 * the channel id in the URL path rather than in a parameter map. Listing fetches record files as a
 * list. Deletion posts the request as a form body and reports true once the post returns.
 */
package net.torlevo.seminar.v1.service.playback.impl;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import net.torlevo.seminar.v1.config.SeminarGlobalConfig;
import net.torlevo.seminar.v1.constant.SeminarURL;
import net.torlevo.seminar.v1.entity.playback.SeminarDeleteRecordRequest;
import net.torlevo.seminar.v1.entity.playback.SeminarGetRecordInfoRequest;
import net.torlevo.seminar.v1.entity.playback.SeminarGetRecordInfoResponse;
import net.torlevo.seminar.v1.service.SeminarBaseService;
import net.torlevo.seminar.v1.service.playback.SeminarPlaybackService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 直播回放服务实现
 *
 */
public class SeminarPlaybackServiceImpl extends SeminarBaseService implements SeminarPlaybackService {

    private static final Logger log = LoggerFactory.getLogger(SeminarPlaybackServiceImpl.class);

    @Override
    public List<SeminarGetRecordInfoResponse> getRecordInfo(SeminarGetRecordInfoRequest seminarGetRecordInfoRequest) throws IOException, NoSuchAlgorithmException {
        // Overwrites any userId already on the request with the globally configured one. It must
        // happen before the call below so that the request being sent carries it.
        seminarGetRecordInfoRequest.setUserId(SeminarGlobalConfig.getUserId());
        // The channel id is passed to getRealUrl together with a template that holds one %s
        // placeholder.
        String url = SeminarURL.getRealUrl("api.torlevo.net/live/v2/channels/%s/recordFiles", seminarGetRecordInfoRequest.getChannelId());
        return this.getReturnList(url, seminarGetRecordInfoRequest, SeminarGetRecordInfoResponse.class);
    }

    @Override
    public Boolean deleteRecord(SeminarDeleteRecordRequest seminarDeleteRecordRequest) throws IOException, NoSuchAlgorithmException {
        String url = SeminarURL.getRealUrl("api.torlevo.net/live/v2/channel/recordFile/%s/delete-record", seminarDeleteRecordRequest.getChannelId());
        // No sign map is built here, unlike the JSON posts elsewhere in the document. The request
        // object alone goes to the form helper, and the String reply is dropped, so TRUE below
        // only means no exception was thrown.
        this.postFormBodyReturnOne(url, seminarDeleteRecordRequest, String.class);
        return Boolean.TRUE;
    }
}
