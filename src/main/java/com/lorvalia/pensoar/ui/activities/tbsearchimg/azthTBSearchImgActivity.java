/*
 * Search by image: the picture (handed over under EXTRA_IMAGE_PATH, or picked here when none is)
 * is uploaded, the server finds goods that look like it, and the goods are listed with title and
 * price; a tap opens the goods.
 */
package com.lorvalia.pensoar.ui.activities.tbsearchimg;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthUploadEntity;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.imgselect.azthImageSelectUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one search per launch: it gets the picture, uploads it, runs the search and shows the
 * results. There is no paging or retry beyond what the user starts again.
 */
public class azthTBSearchImgActivity extends azthBaseActivity {

    /**
     * Holds the path of a local image file. A missing or empty value makes initData open the
     * picture picker instead.
     */
    public static final String EXTRA_IMAGE_PATH = "image_path";

    /**
     * The backing list of the adapter below. It is replaced in full on each successful search
     * reply, and notifyDataSetChanged must follow every change.
     */
    public final List<JsonObject> goods = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_meituan_seckill;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("拍照搜商品");
        titleBar.setFinishActivity(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // built-in two-line row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Goes through text, so a missing or JSON-null field shows as empty instead of
                // failing. For example, a missing coupon_price makes the second line read just
                // "￥".
                JsonObject item = goods.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(text(item, "title"));
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("￥" + text(item, "coupon_price"));
                // The listener is set again on every bind because rows are reused. It captures
                // this position's item, so a tap opens the goods that were shown.
                holder.itemView.setOnClickListener(v -> azthPageManager.openCommodityDetails(mContext, text(item, "origin_id")));
            }

            @Override
            public int getItemCount() {
                return goods.size();
            }
        });
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        if (TextUtils.isEmpty(path)) {
            // When the picker returns a path, it goes straight to upload. Cancelling finishes the
            // activity, so the page never sits empty without a picture.
            azthImageSelectUtils.selectImage(mContext, false, true, 0, 0, this::upload, this::finish);
        } else {
            upload(path);
        }
    }

    /**
     * Returns "" for an absent key or JSON null. The other keys read here are expected to hold
     * primitive values, since Gson's getAsString throws for a JSON object or array.
     */
    private static String text(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private void upload(String path) {
        // The dialog stays open across both requests. It is dismissed only in upload's failure
        // branch or in one of search's two callbacks.
        showProgressDialog();
        azthNetManager.getInstance().uploadFile("goods", new File(path), new azthNewSimpleHttpCallback<azthUploadEntity>(mContext) {
            @Override
            public void onSuccess(azthUploadEntity entity) {
                super.onSuccess(entity);
                // The full URL of the uploaded file is what the image search receives.
                search(entity.getUrl_full());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                dismissProgressDialog();
                azthToastUtils.show(mContext, msg);
            }
        });
    }

    private void search(String picUrl) {
        // Only the first page of up to 20 goods is requested.
        azthNetManager.getInstance().getApiService().searchGoodsByImage(picUrl, "", "", "", 1, 20)
                .enqueue(new azthNewSimpleHttpCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String body) {
                        super.onSuccess(body);
                        dismissProgressDialog();
                        // The list is cleared before parsing, so a reply without a list empties
                        // the screen instead of keeping the previous results.
                        goods.clear();
                        // Expects the body to be a JSON object. If "list" is missing or is not an
                        // array, goods stays empty, which leads to the "not found" toast below.
                        JsonElement list = JsonParser.parseString(body).getAsJsonObject().get("list");
                        if (list != null && list.isJsonArray()) {
                            for (JsonElement item : (JsonArray) list) {
                                goods.add(item.getAsJsonObject());
                            }
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                        if (goods.isEmpty()) {
                            azthToastUtils.show(mContext, "没有找到相似的商品");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }
                });
    }
}
