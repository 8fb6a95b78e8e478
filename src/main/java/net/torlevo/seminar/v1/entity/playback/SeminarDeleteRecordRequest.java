/*
 * Both fields are plain strings, so both can enter the sign map.
 */
package net.torlevo.seminar.v1.entity.playback;

import lombok.Data;

/**
 * 删除录制视频请求体
 *
 */
@Data
public class SeminarDeleteRecordRequest {
    private String channelId;
    private String fileId;
}
