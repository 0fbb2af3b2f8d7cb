/*
 * Keeps the entries of each directory dialog (by its key) for as long as the app runs, so a
 * dialog opened again shows without asking the server.
 */
package com.lorvalia.pensoar.util;

import com.belrovio.entity.azthDirDialogEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class azthDirDialogUtil {

    private static final azthDirDialogUtil INSTANCE = new azthDirDialogUtil();
    private final Map<String, List<azthDirDialogEntity.ListBean.ExtendsBean>> cache = new HashMap<>();

    public static azthDirDialogUtil getInstance() {
        return INSTANCE;
    }

    /** The entries kept for key, or null when the dialog has not been loaded yet. */
    public List<azthDirDialogEntity.ListBean.ExtendsBean> getCache(String key) {
        return cache.get(key);
    }

    public void putCache(String key, List<azthDirDialogEntity.ListBean.ExtendsBean> list) {
        cache.put(key, list);
    }
}
