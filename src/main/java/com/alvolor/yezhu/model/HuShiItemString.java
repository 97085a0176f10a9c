/*
 * Leaf row of the expandable tree whose parents are HuShiItem and HuShiModel, and the second half
 * of a LouDongAndHuModel pair. It is a plain holder: the default constructor leaves every String
 * null and CJSJ at 0, and each getter and setter reads or writes one field with no checks or
 * conversion. Field and accessor names are kept in upper case exactly as written, so renaming one
 * changes the name any field- or bean-based mapper sees.
 */
package com.alvolor.yezhu.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HuShiItemString  implements MultiItemEntity {
    /**
     * Type 2 sets this leaf apart from the two parent types, HuShiModel at 0 and HuShiItem at 1;
     * the adapter chooses a layout by this number, so the three values must stay distinct.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    private String LDMPXZ;
    private String JLBH;
    private String SH;
    private String FWYT;
    private String FWZT;
    private String CJZ;
    private String LDMC;
    private String FZXM;
    private String FWJS;
    /**
     * LCH and DYH share names with the parents' lch and dyh, but nothing in these classes links
     * them; leaves sit under a parent only through the lists handed to setData.
     */
    private String LCH;
    private String SSLDJLBH;
    private String DYH;
    private String FZLXDH;
    private String CJZNAME;
    /**
     * CJSJ is a long while XGSJ is a String, so an absent CJSJ reads as 0 rather than null, and
     * anything filling it must supply a whole number.
     */
    private long CJSJ;
    private String HSXXDZ;
    private String FWMJ;
    private String ZT;
    private String SBBH;
    private String XGSJ;
    private String XGZ;
    private String XGZNAME;
    private String FWXZ;
    private String RQBH;
    private String DBBH;


    public String getLDMPXZ() {
        return LDMPXZ;
    }

    public void setLDMPXZ(String LDMPXZ) {
        this.LDMPXZ = LDMPXZ;
    }

    public String getJLBH() {
        return JLBH;
    }

    public void setJLBH(String JLBH) {
        this.JLBH = JLBH;
    }

    public String getSH() {
        return SH;
    }

    public void setSH(String SH) {
        this.SH = SH;
    }

    public String getFWYT() {
        return FWYT;
    }

    public void setFWYT(String FWYT) {
        this.FWYT = FWYT;
    }

    public String getFWZT() {
        return FWZT;
    }

    public void setFWZT(String FWZT) {
        this.FWZT = FWZT;
    }

    public String getCJZ() {
        return CJZ;
    }

    public void setCJZ(String CJZ) {
        this.CJZ = CJZ;
    }

    public String getLDMC() {
        return LDMC;
    }

    public void setLDMC(String LDMC) {
        this.LDMC = LDMC;
    }

    public String getFZXM() {
        return FZXM;
    }

    public void setFZXM(String FZXM) {
        this.FZXM = FZXM;
    }

    public String getFWJS() {
        return FWJS;
    }

    public void setFWJS(String FWJS) {
        this.FWJS = FWJS;
    }

    public String getLCH() {
        return LCH;
    }

    public void setLCH(String LCH) {
        this.LCH = LCH;
    }

    public String getSSLDJLBH() {
        return SSLDJLBH;
    }

    public void setSSLDJLBH(String SSLDJLBH) {
        this.SSLDJLBH = SSLDJLBH;
    }

    public String getDYH() {
        return DYH;
    }

    public void setDYH(String DYH) {
        this.DYH = DYH;
    }

    public String getFZLXDH() {
        return FZLXDH;
    }

    public void setFZLXDH(String FZLXDH) {
        this.FZLXDH = FZLXDH;
    }

    public String getFWXZ() {
        return FWXZ;
    }

    public void setFWXZ(String FWXZ) {
        this.FWXZ = FWXZ;
    }

    public String getCJZNAME() {
        return CJZNAME;
    }

    public void setCJZNAME(String CJZNAME) {
        this.CJZNAME = CJZNAME;
    }

    public long getCJSJ() {
        return CJSJ;
    }

    public void setCJSJ(long CJSJ) {
        this.CJSJ = CJSJ;
    }

    public String getHSXXDZ() {
        return HSXXDZ;
    }

    public void setHSXXDZ(String HSXXDZ) {
        this.HSXXDZ = HSXXDZ;
    }

    public String getFWMJ() {
        return FWMJ;
    }

    public void setFWMJ(String FWMJ) {
        this.FWMJ = FWMJ;
    }

    public String getZT() {
        return ZT;
    }

    public void setZT(String ZT) {
        this.ZT = ZT;
    }

    public String getSBBH() {
        return SBBH;
    }

    public void setSBBH(String SBBH) {
        this.SBBH = SBBH;
    }

    public String getXGSJ() {
        return XGSJ;
    }

    public void setXGSJ(String XGSJ) {
        this.XGSJ = XGSJ;
    }

    public String getXGZ() {
        return XGZ;
    }

    public void setXGZ(String XGZ) {
        this.XGZ = XGZ;
    }

    public String getXGZNAME() {
        return XGZNAME;
    }

    public void setXGZNAME(String XGZNAME) {
        this.XGZNAME = XGZNAME;
    }

    public String getRQBH() {
        return RQBH;
    }

    public void setRQBH(String RQBH) {
        this.RQBH = RQBH;
    }

    public String getDBBH() {
        return DBBH;
    }

    public void setDBBH(String DBBH) {
        this.DBBH = DBBH;
    }
}
