/* Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library.adapter.base, not served): an
 * item that says which of BaseMultiItemQuickAdapter's layouts shows it. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
