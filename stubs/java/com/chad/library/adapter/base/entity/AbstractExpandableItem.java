package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's AbstractExpandableItem, which the served 3.x
 * lacks: an item of an expandable list, with its level and its children.
 */
public abstract class AbstractExpandableItem<T> {
    public abstract List<T> getSubItems();

    public abstract int getLevel();
}
