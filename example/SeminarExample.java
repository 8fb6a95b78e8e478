/*
 * Sets the global credentials and base URL, then calls one read method each of the monitor,
 * playback and whitelist services and prints what they return.
 */
import net.torlevo.seminar.v1.config.SeminarGlobalConfig;
import net.torlevo.seminar.v1.entity.monitor.SeminarMonitorListAccountRequest;
import net.torlevo.seminar.v1.entity.playback.SeminarGetRecordInfoRequest;
import net.torlevo.seminar.v1.entity.whitelist.SeminarGetWhitelistRequest;
import net.torlevo.seminar.v1.service.monitor.impl.MonitorServiceImpl;
import net.torlevo.seminar.v1.service.playback.impl.SeminarPlaybackServiceImpl;
import net.torlevo.seminar.v1.service.whitelist.impl.SeminarWhitelistServiceImpl;

/**
 * 示例：调用 args[0] 地址上的接口
 *
 */
public class SeminarExample {

    public static void main(String[] args) throws Exception {
        // This must run before any call, because signing reads appId and appSecret from
        // SeminarGlobalConfig when each request is built.
        SeminarGlobalConfig.init("demo-app", "demo-user", "demo-secret");
        // Replaces the default base URL; with no argument, args[0] throws
        // ArrayIndexOutOfBoundsException before any request is sent.
        SeminarGlobalConfig.setApiUrl(args[0]);
        System.out.println(new MonitorServiceImpl().monitorListAccount(new SeminarMonitorListAccountRequest().setChannelId("1001")));
        System.out.println(new SeminarPlaybackServiceImpl().getRecordInfo(new SeminarGetRecordInfoRequest().setChannelId("1001")));
        System.out.println(new SeminarWhitelistServiceImpl().getWhitelist(new SeminarGetWhitelistRequest().setChannelId("2001")));
    }
}
