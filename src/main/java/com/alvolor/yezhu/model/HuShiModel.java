/*
 * Top row of the same expandable tree: level 0 and item type 0, holding a dyh string and expanding
 * into HuShiItem rows, which in turn expand into HuShiItemString leaves.
 */
package com.alvolor.yezhu.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HuShiModel  extends AbstractExpandableItem<HuShiItem> implements MultiItemEntity {

    @Override
    public int getLevel() {
        return 0;
    }
    @Override
    public int getItemType() {
        return 0;
    }

    private String dyh;
    private List<HuShiItem> data;

    public String getDyh() {
        return dyh;
    }

    public void setDyh(String dyh) {
        this.dyh = dyh;
    }

    public List<HuShiItem> getData() {
        return data;
    }

    public void setData(List<HuShiItem> data) {
        this.data = data;
    }

    /**
     * Returns data itself, so setData decides the children; it is null until setData is called.
     */
    @Override
    public List<HuShiItem> getSubItems() {
        return data;
    }
}
