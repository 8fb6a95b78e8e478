package net.torlevo.seminar.v1.service.whitelist;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import net.torlevo.seminar.v1.entity.whitelist.SeminarDeleteAllWhitelistRequest;
import net.torlevo.seminar.v1.entity.whitelist.SeminarDeleteWhitelistRequest;
import net.torlevo.seminar.v1.entity.whitelist.SeminarGetWhitelistRequest;
import net.torlevo.seminar.v1.entity.whitelist.SeminarGetWhitelistResponse;
import net.torlevo.seminar.v1.entity.whitelist.SeminarUpdateWhitelistRequest;
import net.torlevo.seminar.v1.entity.whitelist.SeminarWhitelistSaveBatchRequest;

/**
 * 白名单服务
 *
 */
public interface SeminarWhitelistService {
    /**
     * 批量保存白名单
     *
     * @param seminarWhitelistSaveBatchRequest 保存白名单请求体
     * @return 成功时为 true
     */
    Boolean whitelistSaveBatch(SeminarWhitelistSaveBatchRequest seminarWhitelistSaveBatchRequest) throws IOException, NoSuchAlgorithmException;

    /**
     * 删除白名单
     *
     * @param seminarDeleteWhitelistRequest 删除白名单请求体
     * @return 成功时为 true
     */
    Boolean deleteWhitelist(SeminarDeleteWhitelistRequest seminarDeleteWhitelistRequest) throws IOException, NoSuchAlgorithmException;

    /**
     * 删除所有白名单
     *
     * @param seminarDeleteAllWhitelistRequest 删除所有白名单请求体
     * @return 成功时为 true
     */
    Boolean deleteAllWhitelist(SeminarDeleteAllWhitelistRequest seminarDeleteAllWhitelistRequest) throws IOException, NoSuchAlgorithmException;

    /**
     * 获取白名单
     *
     * @param seminarGetWhitelistRequest 获取白名单请求体
     * @return 白名单
     */
    SeminarGetWhitelistResponse getWhitelist(SeminarGetWhitelistRequest seminarGetWhitelistRequest) throws IOException, NoSuchAlgorithmException;

    /**
     * 更新白名单
     *
     * @param seminarUpdateWhitelistRequest 更新白名单请求体
     * @return 成功时为 true
     */
    Boolean updateWhitelist(SeminarUpdateWhitelistRequest seminarUpdateWhitelistRequest) throws IOException, NoSuchAlgorithmException;
}
