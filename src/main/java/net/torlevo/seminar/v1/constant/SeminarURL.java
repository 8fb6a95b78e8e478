/*
 * Fills the %s placeholders of an endpoint path in order, e.g. "/x/%s/y" with "1001" gives
 * "/x/1001/y".
 */
package net.torlevo.seminar.v1.constant;

/**
 * 接口地址
 *
 */
public class SeminarURL {

    /**
     * 填充地址中的参数
     *
     * @param url 带 %s 的地址
     * @param params 参数
     * @return 真实地址
     */
    public static String getRealUrl(String url, Object... params) {
        return String.format(url, params);
    }
}
