package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's AbstractExpandableItem, which the served 3.x
 * lacks: an item of an expandable list, with its level, its children and whether it is expanded.
 */
public abstract class AbstractExpandableItem<T> {
    protected boolean mExpandable = false;

    public boolean isExpanded() {
        return mExpandable;
    }

    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    public abstract List<T> getSubItems();

    public abstract int getLevel();
}
