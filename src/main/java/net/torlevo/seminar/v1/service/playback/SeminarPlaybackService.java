package net.torlevo.seminar.v1.service.playback;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import net.torlevo.seminar.v1.entity.playback.SeminarDeleteRecordRequest;
import net.torlevo.seminar.v1.entity.playback.SeminarGetRecordInfoRequest;
import net.torlevo.seminar.v1.entity.playback.SeminarGetRecordInfoResponse;

/**
 * 直播回放接口
 *
 */
public interface SeminarPlaybackService {

    /**
     * 查询录制视频列表
     *
     * @param seminarGetRecordInfoRequest 查询录制视频请求体
     * @return 录制视频列表
     */
    List<SeminarGetRecordInfoResponse> getRecordInfo(SeminarGetRecordInfoRequest seminarGetRecordInfoRequest) throws IOException, NoSuchAlgorithmException;

    /**
     * 删除录制视频
     *
     * @param seminarDeleteRecordRequest 删除录制视频请求体
     * @return 成功时为 true
     */
    Boolean deleteRecord(SeminarDeleteRecordRequest seminarDeleteRecordRequest) throws IOException, NoSuchAlgorithmException;

}
