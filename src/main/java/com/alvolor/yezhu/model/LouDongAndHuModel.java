/*
 * Pairs one LouDongModel with one HuShiItemString so both travel together as a single value.
 */
package com.alvolor.yezhu.model;

public class LouDongAndHuModel {
    private LouDongModel louDongModel;//楼栋
    private HuShiItemString huShiItemString;//户室

    /**
     * Stores both references as handed in, with no null check or copy, so later changes to either
     * object show through this pair.
     */
    public LouDongAndHuModel(LouDongModel louDongModel, HuShiItemString huShiItemString) {
        this.louDongModel = louDongModel;
        this.huShiItemString = huShiItemString;
    }

    public LouDongModel getLouDongModel() {
        return louDongModel;
    }

    public void setLouDongModel(LouDongModel louDongModel) {
        this.louDongModel = louDongModel;
    }

    public HuShiItemString getHuShiItemString() {
        return huShiItemString;
    }

    public void setHuShiItemString(HuShiItemString huShiItemString) {
        this.huShiItemString = huShiItemString;
    }
}
