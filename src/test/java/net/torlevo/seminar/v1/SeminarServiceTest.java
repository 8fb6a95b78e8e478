/*
 * Runs each service against a fresh local TorlevoApiStub server loaded from stubs/seed.json, so
 * every test starts from the seeded state. The tests check the happy paths and also the refusals,
 * which come back as IOException messages.
 */
package net.torlevo.seminar.v1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.*;

import net.torlevo.seminar.v1.config.SeminarGlobalConfig;
import net.torlevo.seminar.v1.entity.monitor.*;
import net.torlevo.seminar.v1.entity.playback.*;
import net.torlevo.seminar.v1.entity.whitelist.*;
import net.torlevo.seminar.v1.service.monitor.impl.MonitorServiceImpl;
import net.torlevo.seminar.v1.service.playback.impl.SeminarPlaybackServiceImpl;
import net.torlevo.seminar.v1.service.whitelist.impl.SeminarWhitelistServiceImpl;
import net.torlevo.seminar.v1.util.SeminarSignUtil;
import stub.TorlevoApiStub;

class SeminarServiceTest {

    @BeforeEach
    void start() throws IOException {
        SeminarGlobalConfig.init("demo-app", "demo-user", "demo-secret");
        // Port 0 lets the system pick a free port, which is read back from the server; calling
        // init in @BeforeEach also undoes the wrong secret that the whitelist test sets.
        SeminarGlobalConfig.setApiUrl("http://127.0.0.1:" + TorlevoApiStub.start(0, "stubs/seed.json").getAddress().getPort());
    }

    @Test
    void monitorAccountAndSettingAreChangedAndRead() throws Exception {
        var monitor = new MonitorServiceImpl();
        // Only account and password are sent because Gson drops the null nickname, and the server
        // copies only the keys that are present, so the expected entry keeps nickname Bo; index 1
        // means m2 must be the second account.
        assertTrue(monitor.monitorUpdateAccount(new SeminarMonitorUpdateAccountRequest().setChannelId("1001").setAccount("m2").setPassword("p3")));
        assertEquals(new SeminarMonitorListAccountResponse().setAccount("m2").setPassword("p3").setNickname("Bo"),
                monitor.monitorListAccount(new SeminarMonitorListAccountRequest().setChannelId("1001")).get(1));
        assertTrue(monitor.monitorUpdateSetting(new SeminarMonitorUpdateSettingRequest().setChannelId("1001").setMaxViewers(9)));
        // enabled was not sent, so it is expected to stay "Y" next to the new maxViewers of 9.
        assertEquals(new SeminarMonitorQuerySettingResponse().setEnabled("Y").setMaxViewers(9),
                monitor.monitorQuerySetting(new SeminarMonitorQuerySettingRequest().setChannelId("1001")));
    }

    @Test
    void recordFilesAreListedForTheAppUserAndDeleted() throws Exception {
        var playback = new SeminarPlaybackServiceImpl();
        var list = new SeminarGetRecordInfoRequest().setChannelId("1001").setUserId("other");
        assertEquals(600, playback.getRecordInfo(list).get(0).getDuration());
        assertTrue(playback.deleteRecord(new SeminarDeleteRecordRequest().setChannelId("1001").setFileId("f1")));
        // The same request is reused; f2 is expected at index 0 once f1 is deleted, so deleting a
        // record removes it and shifts the rest up.
        assertEquals("f2", playback.getRecordInfo(list).get(0).getFileId());
    }

    @Test
    void whitelistJobsAndRefusals() throws Exception {
        var whitelist = new SeminarWhitelistServiceImpl();
        var get = new SeminarGetWhitelistRequest().setChannelId("2001");
        // Saving c2 replaces any entry with that code and appends it; the update then renames c2
        // to c3 with name Dee.
        assertTrue(whitelist.whitelistSaveBatch(new SeminarWhitelistSaveBatchRequest().setChannelId("2001").setList(List.of(new SeminarGetWhitelistResponse.Whitelist().setCode("c2")))));
        assertTrue(whitelist.updateWhitelist(new SeminarUpdateWhitelistRequest().setChannelId("2001").setOldCode("c2").setCode("c3").setName("Dee")));
        assertTrue(whitelist.deleteWhitelist(new SeminarDeleteWhitelistRequest().setChannelId("2001").setCodes(List.of("c1"))));
        // Because the whole list must be equal, c3 must be the only entry left once c1 is deleted.
        assertEquals(List.of(new SeminarGetWhitelistResponse.Whitelist().setCode("c3").setName("Dee")), whitelist.getWhitelist(get).getContents());
        assertTrue(whitelist.deleteAllWhitelist(new SeminarDeleteAllWhitelistRequest().setChannelId("2001")));
        assertEquals(List.of(), whitelist.getWhitelist(get).getContents());
        get.setChannelId("9999");
        // The sign still matches here, so the server reaches the channel lookup and reports the
        // missing channel.
        assertEquals("channel not found", assertThrows(IOException.class, () -> whitelist.getWhitelist(get)).getMessage());
        SeminarGlobalConfig.init("demo-app", "demo-user", "wrong");
        // The client now signs with the wrong secret while the server hashes with its own secret,
        // and the sign check runs before the channel lookup, so the error is "invalid sign" rather
        // than "channel not found".
        assertEquals("invalid sign", assertThrows(IOException.class, () -> whitelist.getWhitelist(get)).getMessage());
    }

    @Test
    void signCoversPlainFieldsInKeyOrder() throws Exception {
        SeminarGlobalConfig.init("a", "u", "s");
        // The empty list is an array, not a primitive, so it adds no key, and the map holds
        // exactly appId, channelId, timestamp and sign.
        var map = SeminarSignUtil.getSignMap(new SeminarWhitelistSaveBatchRequest().setChannelId("1").setList(List.of()));
        // The expected text is the secret, then the key-value pairs in alphabetical key order,
        // then the secret again.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(("sappIdachannelId1timestamp" + map.get("timestamp") + "s").getBytes());
        assertEquals(Map.of("appId", "a", "channelId", "1", "timestamp", map.get("timestamp"), "sign", String.format("%032X", new BigInteger(1, md5))), map);
    }
}
