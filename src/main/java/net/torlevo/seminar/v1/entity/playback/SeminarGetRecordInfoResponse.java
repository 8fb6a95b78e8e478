/*
 * Record entry that Gson fills from the data list; duration is an Integer.
 */
package net.torlevo.seminar.v1.entity.playback;

import lombok.Data;

/**
 * 录制视频
 *
 */
@Data
public class SeminarGetRecordInfoResponse {
    private String fileId;
    private String url;
    private Integer duration;
}
