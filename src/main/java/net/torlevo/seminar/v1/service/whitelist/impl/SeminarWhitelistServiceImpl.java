/*
 * Wraps five channel whitelist endpoints. The four writes share one sequence: build a map from the
 * request with SeminarSignUtil.getSignMap, add the request's channelId, post the request as a JSON
 * body through the inherited helper, ignore the String reply and return TRUE. The single read
 * instead passes the request directly to getReturnOne, with no map, and maps the reply onto
 * SeminarGetWhitelistResponse.
 */
package net.torlevo.seminar.v1.service.whitelist.impl;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import net.torlevo.seminar.v1.entity.whitelist.SeminarDeleteAllWhitelistRequest;
import net.torlevo.seminar.v1.entity.whitelist.SeminarDeleteWhitelistRequest;
import net.torlevo.seminar.v1.entity.whitelist.SeminarGetWhitelistRequest;
import net.torlevo.seminar.v1.entity.whitelist.SeminarGetWhitelistResponse;
import net.torlevo.seminar.v1.entity.whitelist.SeminarUpdateWhitelistRequest;
import net.torlevo.seminar.v1.entity.whitelist.SeminarWhitelistSaveBatchRequest;
import net.torlevo.seminar.v1.service.SeminarBaseService;
import net.torlevo.seminar.v1.service.whitelist.SeminarWhitelistService;
import net.torlevo.seminar.v1.util.SeminarSignUtil;

/**
 * 白名单service实现
 *
 */
public class SeminarWhitelistServiceImpl extends SeminarBaseService implements SeminarWhitelistService {

    @Override
    public Boolean whitelistSaveBatch(SeminarWhitelistSaveBatchRequest seminarWhitelistSaveBatchRequest) throws IOException, NoSuchAlgorithmException {
        String url = "api.torlevo.net/meet/v1/channel/auth-whitelist/save-batch";
        Map<String, String> signMap = SeminarSignUtil.getSignMap(seminarWhitelistSaveBatchRequest);
        // channelId is added after getSignMap has built the map, so it becomes its own entry
        // beside whatever was derived from the request. The map and the request are passed
        // separately to the post.
        signMap.put("channelId", seminarWhitelistSaveBatchRequest.getChannelId());
        this.postJsonBodyReturnOne(url, signMap, seminarWhitelistSaveBatchRequest, String.class);
        // TRUE is returned only if the post did not throw. The String the helper yields is never
        // checked.
        return Boolean.TRUE;
    }

    @Override
    public Boolean deleteWhitelist(SeminarDeleteWhitelistRequest seminarDeleteWhitelistRequest) throws IOException, NoSuchAlgorithmException {
        String url = "api.torlevo.net/meet/v1/channel/auth-whitelist/delete";
        Map<String, String> signMap = SeminarSignUtil.getSignMap(seminarDeleteWhitelistRequest);
        // Same sequence as the batch save: the map, then channelId, then the JSON post. Only the
        // URL and the request type differ.
        signMap.put("channelId", seminarDeleteWhitelistRequest.getChannelId());
        this.postJsonBodyReturnOne(url, signMap, seminarDeleteWhitelistRequest, String.class);
        return Boolean.TRUE;
    }

    @Override
    public Boolean deleteAllWhitelist(SeminarDeleteAllWhitelistRequest seminarDeleteAllWhitelistRequest) throws IOException, NoSuchAlgorithmException {
        String url = "api.torlevo.net/meet/v1/channel/auth-whitelist/delete-all";
        Map<String, String> signMap = SeminarSignUtil.getSignMap(seminarDeleteAllWhitelistRequest);
        // Same sequence again for delete-all. The request object is still sent as the JSON body
        // alongside the map.
        signMap.put("channelId", seminarDeleteAllWhitelistRequest.getChannelId());
        this.postJsonBodyReturnOne(url, signMap, seminarDeleteAllWhitelistRequest, String.class);
        return Boolean.TRUE;
    }

    @Override
    public SeminarGetWhitelistResponse getWhitelist(SeminarGetWhitelistRequest seminarGetWhitelistRequest) throws IOException, NoSuchAlgorithmException {
        String url = "api.torlevo.net/meet/v1/channel/auth-whitelist/get";
        // No sign map is used here. The request object alone goes to getReturnOne, and the reply
        // is mapped onto one SeminarGetWhitelistResponse.
        return this.getReturnOne(url, seminarGetWhitelistRequest, SeminarGetWhitelistResponse.class);
    }

    @Override
    public Boolean updateWhitelist(SeminarUpdateWhitelistRequest seminarUpdateWhitelistRequest) throws IOException, NoSuchAlgorithmException {
        String url = "api.torlevo.net/meet/v1/channel/auth-whitelist/update";
        Map<String, String> signMap = SeminarSignUtil.getSignMap(seminarUpdateWhitelistRequest);
        signMap.put("channelId", seminarUpdateWhitelistRequest.getChannelId());
        // As with the other writes, the reply is read as a String and discarded, so the TRUE below
        // means only that the post returned without an exception.
        this.postJsonBodyReturnOne(url, signMap, seminarUpdateWhitelistRequest, String.class);
        return Boolean.TRUE;
    }
}
