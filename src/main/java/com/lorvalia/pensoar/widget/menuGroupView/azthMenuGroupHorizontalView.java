/*
 * Shows menu beans as a horizontally scrolling grid, with a small pointer bar below it that tracks
 * how far the list has scrolled. initView inflates the layout and sizes a column as one fifth of
 * the screen width. setMenuDatas then installs a grid layout manager, the adapter and two
 * listeners. A one-shot global-layout listener measures the pointer track and sets the pointer
 * width from the ratio of visible to total items, and the scroll listener moves the pointer by the
 * first visible position. The adapter reads the static column width and the icon sizes each time
 * it binds a cell.
 */
package com.lorvalia.pensoar.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthMenuGroupHorizontalView extends RelativeLayout {
    /**
     * Static, so every instance shares one value and the last initView or setMargin call wins. The
     * adapter reads it when it binds a cell, and 0 keeps the item layout's own width.
     */
    public static int columnWidth = 0;
    Context context;
    /**
     * iconSize is 40dp. maxIconSize is 50dp capped at the column width less 10dp, and it is used
     * when iconSizeType is 1.
     */
    public int iconSize;
    public int maxIconSize;
    LinearLayoutManager layoutManager;
    MenuGroupViewScrollListener menuGroupViewScrollListener;
    private RecyclerView.OnScrollListener scrollListener;
    int pointerLeft;
    int pointerRight;
    RecyclerView recyclerView;
    public int totalCount;
    /**
     * visibleCount and totalCount both come from the layout manager on the first layout;
     * totalCount is read again on every scroll.
     */
    public int visibleCount;
    View pointer;
    /**
     * Pointer width in pixels; it stays 0 until the first layout pass has run.
     */
    int pointerWidth = 0;
    /**
     * Width of the pointer track, measured once on the first layout; each scroll offset is a share
     * of it.
     */
    public int layoutWidth = 0;
    ChoicenessCommodityAdapter mAdvAdapter;
    LinearLayout pointer_layout;

    public azthMenuGroupHorizontalView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Recomputes the column width for a view that is margin pixels narrower than the screen. The
     * remaining width is cut into five columns and the remainder becomes left padding. For
     * example, a 1080px screen with margin 35 leaves 1045, remainder 0 and columns of 209; with
     * margin 33 it leaves 1047, padding 2 and columns of 209. The icon sizes are then derived
     * again from the new column.
     */
    public void setMargin(int margin) {
        int leftScreenWidth = azthScreenUtils.getScreenWidth(this.context) - margin;
        int remainWidth = leftScreenWidth % 5;
        if (remainWidth == 0) {
            setPadding(0, 0, 0, 0);
            columnWidth = leftScreenWidth / 5;
        } else {
            setPadding(remainWidth, 0, 0, 0);
            columnWidth = leftScreenWidth / 5;
        }
        this.iconSize = azthCommonUtils.dip2px(this.context, 40.0f);
        this.maxIconSize = azthCommonUtils.dip2px(this.context, 50.0f);
        // The cap keeps the large icon at least 10dp narrower than a column. At density 3, a 209px
        // column gives min(150, 179) = 150px, while a 160px column gives min(150, 130) = 130px.
        this.maxIconSize = Math.min(this.maxIconSize, columnWidth - azthCommonUtils.dip2px(this.context, 10.0f));
    }

    /**
     * Binds the list and rebuilds the grid. column becomes the span count of a horizontal
     * GridLayoutManager, so it sets how many rows the items stack in while the grid scrolls
     * sideways. spacingType picks 10dp of padding: 1 on top, 2 at the bottom, 3 on both, and any
     * other value none. Each call replaces the scroll listener set by the previous call.
     */
    public void setMenuDatas(List<azthMenuGroupBean> list, boolean showDescription, int column, int spacingType, final int iconSizeType, MenuGroupViewListener listener) {
        this.layoutManager = new GridLayoutManager(this.context, column);
        // Orientation 0 is horizontal.
        this.layoutManager.setOrientation(0);
        this.recyclerView.setLayoutManager(this.layoutManager);
        int list_size = list.size();
        // The pointer track shows only for more than four items; with four or fewer it is set gone
        // from the start.
        if (list_size > 4) {
            this.pointer_layout.setVisibility(View.VISIBLE);
        } else {
            this.pointer_layout.setVisibility(View.GONE);
        }
        // Runs on the first layout after binding and removes itself at once. The sizes below are
        // therefore taken once per call, after the grid has laid out its visible children.
        this.pointer_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                azthMenuGroupHorizontalView.this.layoutWidth = azthMenuGroupHorizontalView.this.pointer_layout.getWidth();
                azthMenuGroupHorizontalView.this.pointer_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                azthMenuGroupHorizontalView.this.visibleCount = azthMenuGroupHorizontalView.this.layoutManager.getChildCount();
                azthMenuGroupHorizontalView.this.totalCount = azthMenuGroupHorizontalView.this.layoutManager.getItemCount();
                // without items there is nothing to size the pointer against
                if (azthMenuGroupHorizontalView.this.totalCount == 0) {
                    return;
                }
                // pointer takes the share of the track that the visible items take of all items
                azthMenuGroupHorizontalView.this.pointerWidth = (azthMenuGroupHorizontalView.this.layoutWidth * ((azthMenuGroupHorizontalView.this.visibleCount * 100) / azthMenuGroupHorizontalView.this.totalCount)) / 100;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) azthMenuGroupHorizontalView.this.pointer.getLayoutParams();
                layoutParams.width = azthMenuGroupHorizontalView.this.pointerWidth;
                azthMenuGroupHorizontalView.this.pointerLeft = azthMenuGroupHorizontalView.this.pointer.getLeft();
                azthMenuGroupHorizontalView.this.pointerRight = azthMenuGroupHorizontalView.this.pointerWidth;
                // Places the pointer at the left end with its new width right away, without
                // waiting for the next layout pass.
                azthMenuGroupHorizontalView.this.pointer.layout(0, azthMenuGroupHorizontalView.this.pointer.getTop(), azthMenuGroupHorizontalView.this.pointerWidth, azthMenuGroupHorizontalView.this.pointer.getBottom());
                // Equal widths mean every item is already visible, so there is nothing to scroll
                // and the track is hidden.
                if (azthMenuGroupHorizontalView.this.pointerWidth == azthMenuGroupHorizontalView.this.layoutWidth) {
                    azthMenuGroupHorizontalView.this.pointer_layout.setVisibility(View.GONE);
                }
            }
        });
        if (this.scrollListener != null) {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
        }
        this.recyclerView.addOnScrollListener(this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstItem = azthMenuGroupHorizontalView.this.layoutManager.findFirstVisibleItemPosition();
                azthMenuGroupHorizontalView.this.totalCount = azthMenuGroupHorizontalView.this.layoutManager.getItemCount();
                // Shifts the track contents by the first visible item's share of the track; a
                // negative scrollTo moves the pointer right. With item 3 first of 12 on a 300px
                // track: 300/12 = 25, then 25*300/100 = 75, giving scrollTo(-75).
                azthMenuGroupHorizontalView.this.pointer_layout.scrollTo(-((firstItem * 100) / azthMenuGroupHorizontalView.this.totalCount * azthMenuGroupHorizontalView.this.layoutWidth / 100), 0);
                // Once the last item is on screen, the pointer is pinned exactly at the right end,
                // whatever rounding the share above gave. With a 300px track and a 123px pointer,
                // that is scrollTo(-177).
                if (azthMenuGroupHorizontalView.this.layoutManager.findLastVisibleItemPosition() + 1 == azthMenuGroupHorizontalView.this.totalCount) {
                    azthMenuGroupHorizontalView.this.pointer_layout.scrollTo(-(azthMenuGroupHorizontalView.this.layoutWidth - azthMenuGroupHorizontalView.this.pointerWidth), 0);
                }
                // If a scroll listener is set, it gets the first visible adapter position on every
                // scroll step.
                if (azthMenuGroupHorizontalView.this.menuGroupViewScrollListener != null) {
                    azthMenuGroupHorizontalView.this.menuGroupViewScrollListener.onScrollPositionChanged(firstItem);
                }
            }
        });
        int margin = azthCommonUtils.dip2px(getContext(), 10.0f);
        // Only iconSizeType 1 counts; any other value gives the 40dp icon. The adapter also
        // receives column as its span count.
        this.mAdvAdapter = new ChoicenessCommodityAdapter(this.context, showDescription, iconSizeType == 1, column, list, listener);
        this.recyclerView.setAdapter(this.mAdvAdapter);
        int paddingTop = (spacingType == 1 || spacingType == 3) ? margin : 0;
        int paddingBottom = 0;
        if (spacingType == 2 || spacingType == 3) {
            paddingBottom = margin;
        }
        this.recyclerView.setPadding(0, paddingTop, 0, paddingBottom);
    }

    /**
     * The listener is read on each scroll, so it can be set before or after setMenuDatas.
     */
    public void setMenuGroupViewScrollListener(MenuGroupViewScrollListener listener) {
        this.menuGroupViewScrollListener = listener;
    }

    public azthMenuGroupHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Shared by both constructors. It looks up the grid, the pointer track and the pointer, which
     * every later method uses, and it turns off nested scrolling on the grid. Column and icon
     * sizes are worked out as in setMargin with a margin of 0.
     */
    public final void initView(Context context, AttributeSet attributeset) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.azthmenu_gridding_layout_two, this, true);
        this.recyclerView = findViewById(R.id.menu_two_rv);
        this.pointer_layout = findViewById(R.id.pointer_layout);
        this.pointer = findViewById(R.id.pointer);
        this.recyclerView.setNestedScrollingEnabled(false);
        // five columns across the screen; the remainder goes to the left padding
        int screenWidth = azthScreenUtils.getScreenWidth(context);
        // For example, a 1082px screen leaves remainder 2 for padding and gives columns of 216px.
        int remainWidth = screenWidth % 5;
        if (remainWidth == 0) {
            columnWidth = screenWidth / 5;
        } else {
            setPadding(remainWidth, 0, 0, 0);
            columnWidth = screenWidth / 5;
        }
        this.iconSize = azthCommonUtils.dip2px(context, 40.0f);
        this.maxIconSize = azthCommonUtils.dip2px(context, 50.0f);
        this.maxIconSize = Math.min(this.maxIconSize, columnWidth - azthCommonUtils.dip2px(context, 10.0f));
    }

    /**
     * Short form: padding on both top and bottom (spacingType 3) and the regular 40dp icon
     * (iconSizeType 0).
     */
    public void setMenuDatas(List<azthMenuGroupBean> list, boolean showDescription, int column, MenuGroupViewListener listener) {
        setMenuDatas(list, showDescription, column, 3, 0, listener);
    }

    /**
     * Gets the tapped item's adapter position and bean; when a listener is given, it replaces the
     * default route opening.
     */
    public interface MenuGroupViewListener {
        void onItemClick(int position, azthMenuGroupBean bean);
    }

    public interface MenuGroupViewScrollListener {
        void onScrollPositionChanged(int position);
    }

    /**
     * Binds one bean per cell and sizes the cell and icon from the outer view's fields at bind
     * time. A change to columnWidth or the icon sizes therefore reaches only cells bound after it.
     */
    public class ChoicenessCommodityAdapter extends azthRecyclerViewBaseAdapter<azthMenuGroupBean> {
        public MenuGroupViewListener listener;
        public boolean showDescription;
        public int spacing;
        public int spanCount;
        public boolean useFullWidth;

        public ChoicenessCommodityAdapter(Context context, boolean showDescription, boolean useFullWidth, int spanCount, List<azthMenuGroupBean> beans, MenuGroupViewListener listener) {
            super(context, R.layout.azthitem_menu_two_view, beans);
            this.listener = listener;
            this.showDescription = showDescription;
            this.useFullWidth = useFullWidth;
            this.spanCount = spanCount;
            this.spacing = azthCommonUtils.dip2px(context, 10.0f);
        }

        @Override // com.belrovio.widget.azthRecyclerViewBaseAdapter
        public void convert(azthViewHolder holder, final azthMenuGroupBean menuGroupBean) {
            LinearLayout llroot = holder.getView(R.id.menu_two_rootLayout);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llroot.getLayoutParams();
            // A column width of 0 keeps the width from the item layout.
            if (azthMenuGroupHorizontalView.columnWidth != 0) {
                layoutParams.width = azthMenuGroupHorizontalView.columnWidth;
            }
            llroot.setLayoutParams(layoutParams);
            ImageView imageView = holder.getView(R.id.i_menu_icon1);
            LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // The icon is always square: maxIconSize when useFullWidth is set, otherwise iconSize.
            imgLayoutParams.width = this.useFullWidth ? azthMenuGroupHorizontalView.this.maxIconSize : azthMenuGroupHorizontalView.this.iconSize;
            imgLayoutParams.height = this.useFullWidth ? azthMenuGroupHorizontalView.this.maxIconSize : azthMenuGroupHorizontalView.this.iconSize;
            imageView.setLayoutParams(imgLayoutParams);
            azthImageLoader.loadImage(this.mContext, imageView, menuGroupBean.getImageUrl());
            holder.setText(R.id.i_menu_name1, menuGroupBean.getMenuName());
            // Visibility is set on every bind, so a recycled cell never keeps a description from
            // its previous bean.
            if (this.showDescription) {
                holder.setText(R.id.i_menu_des1, menuGroupBean.getDescription());
                holder.setVisibility(R.id.i_menu_des1, 0);
            } else {
                holder.setVisibility(R.id.i_menu_des1, 8);
            }
            // A new click listener is set on every bind. The position is read from the holder at
            // click time, so it reflects any moves since binding.
            holder.setOnClickListener(R.id.menu_two_rootLayout, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    if (ChoicenessCommodityAdapter.this.listener != null) {
                        ChoicenessCommodityAdapter.this.listener.onItemClick(holder.getAdapterPosition(), menuGroupBean);
                    } else {
                        // With no listener, the tap opens the route built from the bean's five
                        // route fields.
                        azthPageManager.openRoute(ChoicenessCommodityAdapter.this.mContext, new azthRouteInfoBean(menuGroupBean.getRouteTarget(), menuGroupBean.getRouteParam(), menuGroupBean.getRouteExtra(), menuGroupBean.getRouteSource(), menuGroupBean.getRouteValue()));
                    }
                }
            });
        }
    }
}
