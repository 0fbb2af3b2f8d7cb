/*
 * Lays out up to five tappable images inside a RelativeLayout in one of eight fixed arrangements.
 * When asked, and when there are more items than the arrangement holds, it uses a horizontal
 * RecyclerView instead. setStyleAndDatas is the entry point: it stores the item list, clears old
 * children, builds one image per item with createPicView, then places the first few with
 * createItemView, whose widths are percentages of screenWidth. screenWidth starts from
 * azthScreenUtils.l in init and is only read while a layout is built, so setViewMarginWidth must
 * run before setStyleAndDatas to take effect. A tap goes to the supplied PicInitListener if there
 * is one, otherwise it is routed through azthPageManager.openRoute.
 */
package com.lorvalia.pensoar.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.widget.azthResizableImageView;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.newHomePage.NewCustomPicSlideAdapter;

import java.util.ArrayList;
import java.util.List;

public class azthPuzzleBtView extends RelativeLayout {

    /**
     * Kept from the constructor and used to create every child view and, through getViewContext,
     * for routing.
     */
    public Context context;
    /**
     * Base width in pixels for every item; changing it later does not resize children that were
     * already added.
     */
    public int screenWidth;
    // 样式
    public static final int TYPE_ONE = 1;
    /**
     * Style codes for setStyleAndDatas. Each code selects one case of its switch, and for the list
     * styles it also sets how many items fit before RecyclerView mode can apply.
     */
    public static final int TYPE_LEFT1_RIHGT1 = 2;
    public static final int TYPE_LEFT1_RIHGT2 = 3;
    public static final int TYPE_LEFT2_RIHGT1 = 4;
    public static final int TYPE_LEFT1_RIHGT3 = 5;
    public static final int TYPE_THREE_LIST = 6;
    public static final int TYPE_FOUR_LIST = 7;
    public static final int TYPE_FIVE_LIST = 8;
    /**
     * Only createPlaceholderView reads this, as the full height that ratioHeight is a percentage
     * of: 500 * 50 / 100 gives 250.
     */
    public int pictureHeight = 500;

    /**
     * Replaced by reference on each setStyleAndDatas or setRvStyleAndDatas call; createPicView and
     * the adapter read from it.
     */
    List<PussleBtInfo> btInfoList = new ArrayList<>();
    /**
     * When non-null, image taps in the fixed layout call it instead of routing; null keeps the
     * default routing.
     */
    PicInitListener picInitListener;

    /**
     * Hold the first five views of the last fixed-layout build. Each field is only reassigned when
     * the new list is long enough, so with fewer items the later fields keep views from an earlier
     * call.
     */
    View view1;
    View view2;
    View view3;
    View view4;
    View view5;
    public azthPuzzleBtView(Context context) {
        super(context);
        init(context);
    }

    public azthPuzzleBtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public azthPuzzleBtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds the image for btInfoList at position with wrap-content params that createItemView
     * later resizes; position must be inside the list.
     */
    public final View createPicView(int position) {
        PussleBtInfo info = btInfoList.get(position);
        azthResizableImageView imageView = new azthResizableImageView(context);
        LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(imageParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        // Ids start at 1 because RelativeLayout treats an anchor id of 0 as no rule, so an id of 0
        // on the first image would drop the RIGHT_OF and BELOW rules that point at it.
        imageView.setId(position + 1);
        azthImageLoader.loadImage(context, imageView, info.getImageUrl());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set listener replaces the routing completely. Otherwise the item's goodsId,
                // url, category, title and shopId build the route bean, in that constructor order.
                if (picInitListener != null) {
                    picInitListener.onPicClick(info);
                } else {
                    azthPageManager.openRoute(getViewContext(azthPuzzleBtView.this), new azthRouteInfoBean(info.getGoodsId(), info.getUrl(), info.getCategory(),
                            info.getTitle(), info.getShopId()));
                }
            }
        });
        return imageView;
    }

    /**
     * Returns the stored context field, which the anonymous click listeners use to reach the outer
     * view's context.
     */
    public static Context getViewContext(azthPuzzleBtView view) {
        return view.context;
    }


    /**
     * Subtracts a horizontal margin from the value of azthScreenUtils.l: with 1080 and a margin of
     * 40, items are then sized from 1040.
     */
    public void setViewMarginWidth(int viewMarginWidth) {
        this.screenWidth = azthScreenUtils.getScreenWidth(context) - viewMarginWidth;
    }

    /**
     * Makes a fixed-size image, with width and height as percentages of screenWidth and
     * pictureHeight. For example, 1080 wide with ratios 50 and 50 gives 540 by 250 pixels. Its
     * click listener does nothing.
     */
    public final View createPlaceholderView(int ratioWidth, int ratioHeight) {
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth * ratioWidth / 100,
                pictureHeight * ratioHeight / 100);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        azthImageLoader.loadImage(context, imageView, "http://img5.imgtn.bdimg.com/it/u=1180763405,2094969324&fm=26&gp=0.jpg");
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return imageView;
    }

    /**
     * Shared by all three constructors, so context and screenWidth are set before any layout
     * method runs.
     */
    public final void init(Context context) {
        this.context = context;
        screenWidth = azthScreenUtils.getScreenWidth(context);
        setBackgroundColor(getResources().getColor(R.color.background_gray));
    }

    /**
     * Shows every item in one horizontal RecyclerView, with the cell width a fraction of
     * screenWidth chosen by style: 1080 with TYPE_THREE_LIST gives 360 per cell. Styles without a
     * branch here leave itemWidth at 0.
     */
    public void setRvStyleAndDatas(int style, List<PussleBtInfo> btInfoList) {
        this.btInfoList = btInfoList;
        // Clears any earlier grid or list so that repeated calls do not stack children.
        removeAllViews();
        int itemWidth = 0;
        if (style == TYPE_ONE) {
            itemWidth = screenWidth;
        } else if (style == TYPE_LEFT1_RIHGT1) {
            itemWidth = screenWidth / 2;
        } else if (style == TYPE_THREE_LIST) {
            itemWidth = screenWidth / 3;
        } else if (style == TYPE_FOUR_LIST) {
            itemWidth = screenWidth / 4;
        } else if (style == TYPE_FIVE_LIST) {
            itemWidth = screenWidth / 5;
        }
        RecyclerView recyclerView = new RecyclerView(context);
        LayoutParams rvParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(rvParams);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(createAdapter(itemWidth));
        addView(recyclerView);
    }

    /**
     * Wraps btInfoList in NewCustomPicSlideAdapter. In this mode, taps on a child with id R.id.iv
     * always route through azthPageManager.openRoute, and the PicInitListener is not consulted.
     */
    @NonNull
    public final NewCustomPicSlideAdapter createAdapter(int itemWidth) {
        NewCustomPicSlideAdapter adapter = new NewCustomPicSlideAdapter(btInfoList, itemWidth);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PussleBtInfo info = (PussleBtInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv:
                        azthPageManager.openRoute(getViewContext(azthPuzzleBtView.this), new azthRouteInfoBean(info.getGoodsId(), info.getUrl(), info.getCategory(),
                                info.getTitle(), info.getShopId()));
                        break;
                }
            }
        });
        return adapter;
    }

    /**
     * Stores the listener and list and clears the children. It then either hands off to
     * setRvStyleAndDatas or builds the images and places them for the chosen style.
     */
    @SuppressLint("ResourceType")
    public void setStyleAndDatas(int style, List<PussleBtInfo> btInfoList, boolean isRecycleView, PicInitListener picInitListener) {
        this.picInitListener = picInitListener;
        this.btInfoList = btInfoList;
        removeAllViews();
        // RecyclerView mode is chosen only when isRecycleView is true and the list is longer than
        // the style's slot count of 1, 2, 3, 4 or 5. For example, four items with TYPE_THREE_LIST
        // scroll and three do not. The mixed styles TYPE_LEFT1_RIHGT2, TYPE_LEFT2_RIHGT1 and
        // TYPE_LEFT1_RIHGT3 always use the fixed layout.
        if ((isRecycleView && style == TYPE_ONE && this.btInfoList.size() > 1)
                || (isRecycleView && style == TYPE_LEFT1_RIHGT1 && this.btInfoList.size() > 2)
                || (isRecycleView && style == TYPE_THREE_LIST && this.btInfoList.size() > 3)
                || (isRecycleView && style == TYPE_FOUR_LIST && this.btInfoList.size() > 4)
                || (isRecycleView && style == TYPE_FIVE_LIST && this.btInfoList.size() > 5)) {
            setRvStyleAndDatas(style, btInfoList);
            return;
        }
        // An image is created for every item, but only the first five are kept in fields, and the
        // style decides how many of those are added.
        List<View>imgList = new ArrayList<>();
        for (int i = 0; i < btInfoList.size(); i++) {
            imgList.add(createPicView(i));
        }
        int listCount = imgList.size();
        if (listCount > 0) {
            view1 = imgList.get(0);
            if (listCount > 1) {
                view2 = imgList.get(1);
            }
            if (listCount > 2) {
                view3 = imgList.get(2);
            }
            if (listCount > 3) {
                view4 = imgList.get(3);
            }
            if (listCount > 4) {
                view5 = imgList.get(4);
            }
        }
        // Each call passes the view, the view it sits right of, the view it sits below, and the
        // width and height percentages. A style needs at least as many items as the views it
        // places, since createItemView reads each view's layout params.
        switch (style) {
            case TYPE_ONE:
                createItemView(view1, null, null, 100, 100);
                break;
            case TYPE_LEFT1_RIHGT1:
                createItemView(view1, null, null, 50, 100);
                createItemView(view2, view1, null, 50, 100);
                break;
            case TYPE_LEFT1_RIHGT2:
                createItemView(view1, null, null, 50, 100);
                createItemView(view2, view1, null, 50, 50);
                createItemView(view3, view1, view2, 50, 50);
                break;
            case TYPE_LEFT2_RIHGT1:
                createItemView(view1, null, null, 50, 50);
                createItemView(view2, null, view1, 50, 50);
                createItemView(view3, view1, null, 50, 100);
                break;
            // A 40 percent image fills the left; a 60 percent image sits top right, with two 30
            // percent images below it, the last one right of the third.
            case TYPE_LEFT1_RIHGT3:
                createItemView(view1, null, null, 40, 100);
                createItemView(view2, view1, null, 60, 50);
                createItemView(view3, view1, view2, 30, 50);
                createItemView(view4, view3, view2, 30, 50);
                break;
            // The value 33 is turned into an exact third inside createItemView.
            case TYPE_THREE_LIST:
                createItemView(view1, null, null, 33, 100);
                createItemView(view2, view1, null, 33, 100);
                createItemView(view3, view2, null, 33, 100);
                break;
            case TYPE_FOUR_LIST:
                createItemView(view1, null, null, 25, 100);
                createItemView(view2, view1, null, 25, 100);
                createItemView(view3, view2, null, 25, 100);
                createItemView(view4, view3, null, 25, 100);
                break;
            case TYPE_FIVE_LIST:
                createItemView(view1, null, null, 20, 100);
                createItemView(view2, view1, null, 20, 100);
                createItemView(view3, view2, null, 20, 100);
                createItemView(view4, view3, null, 20, 100);
                createItemView(view5, view4, null, 20, 100);
                break;
        }
    }

    /**
     * Overload that always uses the fixed layout, never the RecyclerView.
     */
    public void setStyleAndDatas(int style, List<PussleBtInfo> btInfoList, PicInitListener picInitListener) {
        setStyleAndDatas(style, btInfoList, false, picInitListener);
    }

    /**
     * Sets only the width, as ratioWidth percent of screenWidth, and anchors the view with
     * RelativeLayout rules before adding it; the height stays wrap-content.
     */
    public final void createItemView(View image, View left, View top, int ratioWidth, int ratioHeight) {
        LayoutParams imageParams = (LayoutParams) image.getLayoutParams();
        // 三等分时按 99 计算，使三列铺满宽度
        if (ratioWidth == 33) {
            // With 1080 pixels this gives 360 per column instead of the 356 that dividing by 100
            // would give, so three columns total 1080.
            imageParams.width = screenWidth * ratioWidth / 99;
        } else {
            imageParams.width = screenWidth * ratioWidth / 100;
        }
        // A null left or top leaves the view at the parent's left or top edge.
        if (left != null) {
            imageParams.addRule(RelativeLayout.RIGHT_OF, left.getId());
        }

        if (top != null) {
            imageParams.addRule(RelativeLayout.BELOW, top.getId());
        }
        addView(image);
    }

    /**
     * onPicClick receives the tapped item in place of the default routing in the fixed layout.
     */
    public interface PicInitListener {
        void onPicClick(PussleBtInfo info);
        void onReady();
    }
    /**
     * Data holder for one image: imageUrl is passed to the image loader, and the other five fields
     * build the route bean on click.
     */
    public static class PussleBtInfo {

        public String category;
        public String goodsId;
        public String imageUrl;
        public String shopId;
        public String title;
        public String url;

        public String getShopId() {
            return shopId;
        }

        public String getCategory() {
            return category;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
    }

}
