/*
 * Password rewards: the server's reward config (api/pwd_reward/cfg: "is_open", "keywords" a
 * comma list, "link" and "url") is fetched by init. A search for one of the keywords opens the
 * reward page instead of searching.
 */
package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.util.net.azthBaseNetApi;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is static and filled by the init callback. Until that callback arrives, open stays
 * false, so no keyword matches.
 */
public class azthReWardManager {

    public static String rewardLink = "";
    public static String rewardUrl = "";
    private static boolean open;
    private static final List<String> keywords = new ArrayList<>();

    public static void init(Context context) {
        azthNetManager.getInstance().getApi(azthBaseNetApi.class).getPwdRewardConfig("").enqueue(new azthNewSimpleHttpCallback<String>(context) {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    // Only an is_open of exactly 1 turns rewards on; a missing field reads as 0.
                    open = json.optInt("is_open", 0) == 1;
                    rewardLink = json.optString("link", "");
                    rewardUrl = json.optString("url", "");
                    keywords.clear();
                    // The comma list is trimmed item by item and empty items are dropped, so " a,
                    // ,b" yields the keywords "a" and "b".
                    for (String keyword : json.optString("keywords", "").split(",")) {
                        if (!TextUtils.isEmpty(keyword.trim())) {
                            keywords.add(keyword.trim());
                        }
                    }
                } catch (Exception e) {
                    // On a body that is not valid JSON, open becomes false, so isRewardKeyword
                    // returns false even though keywords and links from an earlier success remain.
                    open = false;
                }
            }
        });
    }

    public static boolean isRewardOpen() {
        return open;
    }

    public static boolean isRewardKeyword(String keyword) {
        // The search text is trimmed and then compared exactly against the list, with case kept;
        // null input never matches.
        return open && keyword != null && keywords.contains(keyword.trim());
    }
}
