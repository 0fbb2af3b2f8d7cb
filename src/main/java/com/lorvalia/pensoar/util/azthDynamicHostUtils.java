/*
 * Picks working API hosts by probing candidate base hosts and failing over along a stored list.
 * checkVersion tests the current host. When it fails, selectHost walks the candidate list, which
 * is kept as JSON in shared preferences and starts as DEFAULT_HOSTS. probeHost reads each
 * candidate's api file and either installs hosts through useHosts or moves to the next candidate.
 * When the list runs out, fetchSelfHostList downloads a fresh list from the seed address and
 * restarts from its first entry. The listener is notified whenever hosts are installed.
 */
package com.lorvalia.pensoar.util;

import android.text.TextUtils;

import com.belrovio.entity.azthHostEntity;
import com.belrovio.manager.azthHostManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.util.azthJsonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.log.azthXxLogUtils;
import com.belrovio.util.net.azthNetManager;
import com.lorvalia.pensoar.entity.azthDynamicHostEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 动态域名管理
 */

public class azthDynamicHostUtils {

    public static final String TAG = "azthDynamicHostUtils";
    //默认备用域名
    public static final String[] DEFAULT_HOSTS = {
            "https://mirror.cdn-host.example",
            "https://mirror-oss.storage-host.example",
            "https://mirror-accelerate.storage-host.example",
    };

    public static String getTag() {
        return TAG;
    }

    /**
     * 配置文件地址
     */
    public static final String SELF_PATH = "/self.txt";
    /**
     * Appended to a candidate base host by probeHost; a non-empty reply ends the search by
     * installing hosts, an empty one moves on.
     */
    public static final String API_PATH = "/api.txt";
    /**
     * Read from the current host by checkVersion; any reply counted as reachable keeps that host.
     */
    public static final String VERSION_PATH = "/version.txt";

    /**
     * IP地址种子域名
     */
    public static final String SEED_HOST = "https://203.0.113.10";

    /**
     * Preference key for the candidate list, written by saveEntity and read by loadEntity.
     */
    public static final String SP_KEY = "KEY_DYNAMIC_HOST";

    /**
     * Set true when a seed download starts and not cleared in this class, so later
     * fetchSelfHostList calls on the same instance return without requesting.
     */
    public boolean fetching = false;

    /**
     * Receives onHostsChanged after useHosts, or when checkVersion skips a DEV host; null means
     * nobody is told.
     */
    public azthDynamicHostUtils.OnDynamicHostListener listener;

    public interface OnCheckListener {
        void onResult(int code, List<String> hostlist);

        void onInvalid();
    }


    /**
     * 发起域名列表请求
     */
    public final void requestHostList(final String fileUrl, final OnCheckListener callback) {
        azthNetManager.getInstance().readText(azthStringUtils.safeString(fileUrl), new azthNetManager.ReadTextListener() {
            @Override
            public void onSuccess(List<String> strHosts, String copyRight) {
                if (callback != null) {
                    callback.onResult(200, strHosts);
                }
            }

            @Override
            public void onError(int errorCode) {
                // A 200 arriving as an error, or 500 to 509, means the server answered, so the
                // host counts as reachable with a null list: 503 gives onResult(503, null), while
                // 404 or 510 gives onInvalid.
                if (200 == errorCode ||
                        (500 <= errorCode && errorCode < 510)) {//200或5xx视为域名可达
                    if (callback != null) {
                        callback.onResult(errorCode, null);
                    }
                } else {
                    if (callback != null) {
                        callback.onInvalid();
                    }
                }
            }
        });

    }

    /**
     * 拉取域名
     * 每个域名都有api.txt配置文件,拉取对应host,使用该host.
     */
    public final void probeHost(final String baseHost) {
        String url = baseHost + API_PATH;
        requestHostList(url, new OnCheckListener() {
            @Override
            public void onResult(int code, List<String> hostlist) {
                // A reachable host with no lines is not adopted; the search moves to the next
                // candidate without deleting this one.
                if (hostlist == null || hostlist.size() == 0) {
                    selectHost(baseHost, false);
                } else {
                    String host = "https://apps.shop-host.example".replace("base-host.example", hostlist.get(0));
                    String host2 = "https://apgx.shop-host.example".replace("base-host.example", hostlist.get(0));
                    // Installs the pair as RELEASE hosts and notifies the listener, ending the
                    // probe chain.
                    useHosts(host, host2);
                }
            }

            @Override
            public void onInvalid() {
                azthXxLogUtils.getInstance().log(getClass().getSimpleName(), " onInvalid");
                // Unreachable host: move on and drop it from the stored list if it has a
                // successor.
                selectHost(baseHost, true);
            }
        });
    }

    /**
     * 对备选域名列表操作
     *
     * @param clearHost 是否删除失败的域名
     */
    public final void selectHost(String host, boolean clearHost) {
        azthDynamicHostEntity dynamicHostEntity = loadEntity();
        // Nothing stored yet, so the default hosts become the list and are saved first.
        if (dynamicHostEntity == null) {
            dynamicHostEntity = new azthDynamicHostEntity();
            List<String> hostList = Arrays.asList(DEFAULT_HOSTS);
            dynamicHostEntity.setList(hostList);
            saveEntity(dynamicHostEntity);
        }
        List<String> list = dynamicHostEntity.getList();
        // An empty stored list triggers a refetch from the seed address.
        if (list == null || list.size() <= 0) {
            fetchSelfHostList();
        } else {
            if (TextUtils.isEmpty(host)) {
                probeHost(list.get(0));
            } else {
                // Example: list [A,B,C], host B, clearHost true gives i=1, saves [A,C] and probes
                // C; host C is last, so a seed fetch runs; host X is absent, so A is probed.
                int i = indexOfHost(list, host);
                if (i == -1) {//当前主机不存在域名列表
                    probeHost(list.get(0));
                } else if (i + 1 >= list.size()) {//当前主机为列表最后一个，从远程拉取最新列表
                    fetchSelfHostList();
                } else {
                    // The successor is read before removal so index i still points at it.
                    host = list.get(i + 1);
                    if (clearHost) {//删除失败的域名
                        list.remove(i);
                        dynamicHostEntity.setList(new ArrayList<>(list));
                        saveEntity(dynamicHostEntity);
                    }
                    probeHost(host);
                }
            }
        }
    }

    /**
     * 查找下标
     */
    public final int indexOfHost(List<String> list, String host) {
        // Null-safe comparison via TextUtils.equals; returns the first match or -1.
        int i = -1;
        for (int j = 0; j < list.size(); j++) {
            if (TextUtils.equals(list.get(j), host)) {
                i = j;
                break;
            }
        }
        return i;
    }

    /**
     * 从远程种子地址拉取域名列表
     */
    public void fetchSelfHostList() {
        if (fetching) {
            return;
        }
        fetching = true;
        String url = SEED_HOST + SELF_PATH;
        requestHostList(url, new OnCheckListener() {
            @Override
            public void onResult(int code, List<String> hostlist) {
                // Only a non-null reply replaces the stored list, and selectHost("") then restarts
                // at its first entry.
                if (hostlist != null) {
                    azthDynamicHostEntity dynamicHostEntity = new azthDynamicHostEntity();
                    dynamicHostEntity.setList(new ArrayList<>(hostlist));
                    saveEntity(dynamicHostEntity);
                    selectHost("", false);
                }
            }

            @Override
            public void onInvalid() {
                // 种子地址不可用时不再重试
            }
        });
    }

    public final azthDynamicHostEntity loadEntity() {
        // An empty string is read when nothing is stored; selectHost treats a null result as no
        // stored entity.
        String json = azthSPManager.getInstance().getString(SP_KEY, "");
        azthDynamicHostEntity dynamicHostEntity = azthJsonUtils.fromJson(azthStringUtils.safeString(json), azthDynamicHostEntity.class);
        return dynamicHostEntity;
    }

    public final void saveEntity(azthDynamicHostEntity entity) {
        String jsonStr = azthJsonUtils.toJson(entity);
        // An empty serialization is not written, so the previous stored value stays.
        if (!TextUtils.isEmpty(jsonStr)) {
            azthSPManager.getInstance().putString(SP_KEY, jsonStr);
        }
    }

    /**
     * 检查当前域名是否可用
     */
    public void checkVersion() {
        azthHostEntity hostEntity = azthHostManager.getInstance().getHostEntity();
        // DEV hosts are not probed; the listener is told straight away.
        if (TextUtils.equals(hostEntity.getType(), azthHostManager.HostType.DEV.name())) {
            if (listener != null) {
                listener.onHostsChanged();
            }
            return;
        }
        String url = hostEntity.getHost() + VERSION_PATH;
        requestHostList(url, new OnCheckListener() {
            @Override
            public void onResult(int code, List<String> hostlist) {
                // Reachable: the same hosts are re-installed as RELEASE type and the listener
                // notified.
                useHosts(hostEntity.getHost(), hostEntity.getAgentHost());
            }

            @Override
            public void onInvalid() {
                // Unreachable: failover starts from the first stored candidate.
                selectHost("", false);
            }
        });
    }

    public final void useHosts(String host, String agentHost) {
        azthHostManager.getInstance().setHostEntity(new azthHostEntity(azthHostManager.HostType.RELEASE.name(),
                host,
                agentHost));
        if (listener != null) {
            listener.onHostsChanged();
        }
    }

    public void setOnDynamicHostListener(azthDynamicHostUtils.OnDynamicHostListener listener) {
        this.listener = listener;
    }

    public interface OnDynamicHostListener {
        void onHostsChanged();
    }

}
