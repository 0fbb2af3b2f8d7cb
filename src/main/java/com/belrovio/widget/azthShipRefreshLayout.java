/*
 * The app's pull-to-refresh layout: the refresh layout with azthShipRefreshHeader as its header
 * when the layout gives none. Finishing the refresh also finishes a load-more (the app's lists end
 * both with finishRefresh).
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belrovio.widget.refresh.azthShipRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class azthShipRefreshLayout extends SmartRefreshLayout {
    public azthShipRefreshLayout(Context context) {
        this(context, null);
    }

    public azthShipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mRefreshHeader == null) {
            setRefreshHeader(new azthShipRefreshHeader(getContext()));
        }
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        finishLoadMore(delayed, success);
        return super.finishRefresh(delayed, success);
    }
}
