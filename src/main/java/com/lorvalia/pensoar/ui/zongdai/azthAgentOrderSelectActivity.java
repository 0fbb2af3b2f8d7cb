/*
 * Picks the platform whose agent orders are shown: the platforms handed over under
 * "INTENT_DATA_LIST" are listed by name, and the tapped one goes back as "PLATFORM_DATA".
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.azthBaseActivity;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentPlatformTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists only what the caller sent and returns one choice. It makes no request of its own.
 */
public class azthAgentOrderSelectActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_meituan_seckill;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("选择平台");
        titleBar.setFinishActivity(this);
        // A missing extra, or one that isn't a List, gives an empty list and an empty screen. The
        // elements are cast unchecked, so a list of another type fails only when a row binds.
        Object extra = getIntent().getSerializableExtra("INTENT_DATA_LIST");
        final List<azthAgentPlatformTypeEntity.DataBean> platforms = extra instanceof List ? (List<azthAgentPlatformTypeEntity.DataBean>) extra : new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows use the platform's simple_list_item_1, whose root is a TextView. That is
                // why onBindViewHolder casts itemView.
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                azthAgentPlatformTypeEntity.DataBean platform = platforms.get(position);
                ((TextView) holder.itemView).setText(platform.getName());
                // The listener is set again on every bind, replacing the old one, so a recycled
                // row always returns the platform it now shows.
                holder.itemView.setOnClickListener(v -> {
                    // The caller gets RESULT_OK with the chosen platform under PLATFORM_DATA.
                    // Leaving with back gives the default cancelled result with no such extra.
                    setResult(RESULT_OK, new Intent().putExtra("PLATFORM_DATA", platform));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return platforms.size();
            }
        });
    }

    @Override
    public void initData() {
    }
}
