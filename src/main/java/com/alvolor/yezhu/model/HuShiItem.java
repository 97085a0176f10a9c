/*
 * Middle row of a three-level expandable list: level 1, item type 1, placed under a HuShiModel and
 * expanding into HuShiItemString rows.
 */
package com.alvolor.yezhu.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HuShiItem extends AbstractExpandableItem<HuShiItemString> implements MultiItemEntity {
    @Override
    public int getLevel() {
        return 1;
    }
    @Override
    public int getItemType() { return 1; }
    private String lch;
    private List<HuShiItemString> data;

    public String getLch() {
        return lch;
    }

    public void setLch(String lch) {
        this.lch = lch;
    }

    public List<HuShiItemString> getData() {
        return data;
    }

    public void setData(List<HuShiItemString> data) {
        this.data = data;
    }

    /**
     * Children are read straight from data, so the list passed to setData is what expands; it is
     * null until set.
     */
    @Override
    public List<HuShiItemString> getSubItems() {
        return data;
    }
}
