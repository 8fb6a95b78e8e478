/*
 * channelId and userId are both plain strings, so both can be signed.
 */
package net.torlevo.seminar.v1.entity.playback;

import lombok.Data;

/**
 * 查询录制视频请求体
 *
 */
@Data
public class SeminarGetRecordInfoRequest {
    private String channelId;
    private String userId;
}
