/*
 * Shows the configured modules of a "mine" style page (pictures, tool grids, sliding banners and
 * custom links) as a list that does not scroll on its own, with the adapter of the member's mine
 * page. The agent's mine page fills it from the agent config.
 */
package com.lorvalia.pensoar.widget.mineCustomView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.azthAgentCfgEntity;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.lorvalia.pensoar.ui.customPage.azthModuleTypeEnum;
import com.lorvalia.pensoar.ui.mine.azthHomeMineListAdapter;

import java.util.ArrayList;
import java.util.List;

public class azthMineCustomView extends RecyclerView {

    public azthMineCustomView(Context context) {
        this(context, null);
    }

    public azthMineCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setNestedScrollingEnabled(false);
    }

    public void setAgentData(azthAgentCfgEntity cfg) {
        showModules(cfg == null ? null : cfg.getIndex());
    }

    /** Keeps the pic, tools, free_focus and custom_link modules, each tagged with its row type. */
    protected final void showModules(List<azthMinePageConfigEntityNew.IndexBean> index) {
        List modules = new ArrayList<>();
        if (index != null) {
            for (azthMinePageConfigEntityNew.IndexBean bean : index) {
                azthModuleTypeEnum type = moduleType(bean.getModule_type());
                if (type != null) {
                    bean.setView_type(type.getType());
                    modules.add(bean);
                }
            }
        }
        setAdapter(new azthHomeMineListAdapter(modules));
    }

    private static azthModuleTypeEnum moduleType(String moduleType) {
        if (TextUtils.equals(moduleType, azthModuleTypeEnum.PIC.getValue())) return azthModuleTypeEnum.PIC;
        if (TextUtils.equals(moduleType, "tools")) return azthModuleTypeEnum.TOOLS;
        if (TextUtils.equals(moduleType, "free_focus")) return azthModuleTypeEnum.FREE_FOCUS;
        if (TextUtils.equals(moduleType, "custom_link")) return azthModuleTypeEnum.CUSTOM_LINK;
        return null;
    }
}
