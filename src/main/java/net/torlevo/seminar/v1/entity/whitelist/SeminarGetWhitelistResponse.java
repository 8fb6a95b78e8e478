/*
 * Gson fills contents from the contents array in data; the nested Whitelist type also serves as a
 * save-batch item.
 */
package net.torlevo.seminar.v1.entity.whitelist;

import java.util.List;

import lombok.Data;

/**
 * 白名单
 *
 */
@Data
public class SeminarGetWhitelistResponse {
    private List<Whitelist> contents;

    /**
     * 白名单条目
     *
     */
    @Data
    public static class Whitelist {
        private String code;
        private String name;
    }
}
