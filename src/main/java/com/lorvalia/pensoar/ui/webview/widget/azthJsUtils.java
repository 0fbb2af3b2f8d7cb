/*
 * Turns JSON payloads from page scripts into bean objects with Gson, logging parse failures
 * instead of throwing. parseCommBean never returns null, falling back to an empty bean; the other
 * two parsers return null for empty or malformed input.
 */
package com.lorvalia.pensoar.ui.webview.widget;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hjy.baselib.LogUtils;
import com.lorvalia.pensoar.entity.azthH5BottomStateBean;
import com.lorvalia.pensoar.entity.comm.azthH5CommBean;
import com.lorvalia.pensoar.entity.comm.azthH5TittleStateBean;

public class azthJsUtils {

    /**
     * Parses o.toString(), so o may be a JSON string or an object whose string form is JSON; null,
     * malformed or empty input gives a new empty bean.
     */
    public static azthH5CommBean parseCommBean(Object o) {

        if (o == null) {

            return new azthH5CommBean();
        }

        Gson gson = new Gson();

        azthH5CommBean commBean = null;
        try {
            commBean = gson.fromJson(o.toString(), azthH5CommBean.class);
        } catch (Exception e) {
            LogUtils.e("h5页面参数格式有误", e.toString());
        }

        return commBean == null ? new azthH5CommBean() : commBean;
    }

    /**
     * Null or empty input returns null without parsing; malformed JSON is logged and also returns
     * null.
     */
    public static azthH5TittleStateBean parseTitleStateBean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new Gson();
        try {
            return gson.fromJson(json, azthH5TittleStateBean.class);
        } catch (Exception e) {
            LogUtils.e("h5页面参数ex_data格式有误", e.toString());
        }

        return null;
    }

    /**
     * Same contract as parseTitleStateBean, for the bottom-state bean.
     */
    public static azthH5BottomStateBean parseBottomStateBean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new Gson();
        try {
            return gson.fromJson(json, azthH5BottomStateBean.class);
        } catch (Exception e) {
            LogUtils.e("h5页面参数ex_array格式有误", e.toString());
        }

        return null;
    }
}
