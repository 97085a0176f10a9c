/*
 * Plain serializable holder of twenty-five fields, all Strings except the long CJSJ, each with a
 * getter and setter that store and return the value unchanged. It is the first half of a
 * LouDongAndHuModel pair and shares several field names, such as JLBH, LDMPXZ and LDMC, with
 * HuShiItemString, though nothing here links the two.
 */
package com.alvolor.yezhu.model;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the JVM derives one from the
 * class shape; adding, removing or retyping a field changes it, and copies serialized before the
 * change can no longer be read back.
 */
public class LouDongModel implements Serializable {
    /**
     * Every field type here is a String or a long, both serializable, so the whole object can be
     * written out without extra handling.
     */
    private String SSQY;
    private String DCFJS;
    private String JLBH;
    private String LDMPXZ;
    private String CJZ;
    private String LDMC;
    private String ORGID;
    private String BZ;
    private String SSQYDH;
    /**
     * GISX, GISY and GISDZ are text, not numbers; anything that needs them as numbers must parse
     * them and handle null.
     */
    private String GISY;
    private String MPH;
    private String DZL;

    private String CJZNAME;
    /**
     * CJSJ is a long, so a missing value reads as 0, unlike XGSJ, which stays a String and reads
     * as null.
     */
    private long CJSJ;
    private String DH;
    private String LCS;
    private String GISX;
    private String DYS;
    private String GISDZ;
    private String XGSJ;
    private String SSQYMC;
    private String ZT;
    private String XGZ;
    private String XGZNAME;
    private String DZLMC;

    public String getDZLMC() {
        return DZLMC;
    }

    public void setDZLMC(String DZLMC) {
        this.DZLMC = DZLMC;
    }

    public String getDCFJS() {
        return DCFJS;
    }

    public void setDCFJS(String DCFJS) {
        this.DCFJS = DCFJS;
    }

    public String getJLBH() {
        return JLBH;
    }

    public void setJLBH(String JLBH) {
        this.JLBH = JLBH;
    }

    public String getLDMPXZ() {
        return LDMPXZ;
    }

    public void setLDMPXZ(String LDMPXZ) {
        this.LDMPXZ = LDMPXZ;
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

    public String getORGID() {
        return ORGID;
    }

    public void setORGID(String ORGID) {
        this.ORGID = ORGID;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public String getSSQYDH() {
        return SSQYDH;
    }

    public void setSSQYDH(String SSQYDH) {
        this.SSQYDH = SSQYDH;
    }

    public String getGISY() {
        return GISY;
    }

    public void setGISY(String GISY) {
        this.GISY = GISY;
    }

    public String getMPH() {
        return MPH;
    }

    public void setMPH(String MPH) {
        this.MPH = MPH;
    }

    public String getDZL() {
        return DZL;
    }

    public void setDZL(String DZL) {
        this.DZL = DZL;
    }

    public String getSSQY() {
        return SSQY;
    }

    public void setSSQY(String SSQY) {
        this.SSQY = SSQY;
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

    public String getDH() {
        return DH;
    }

    public void setDH(String DH) {
        this.DH = DH;
    }

    public String getDYS() {
        return DYS;
    }

    public void setDYS(String DYS) {
        this.DYS = DYS;
    }

    public String getZT() {
        return ZT;
    }

    public void setZT(String ZT) {
        this.ZT = ZT;
    }

    public String getLCS() {
        return LCS;
    }

    public void setLCS(String LCS) {
        this.LCS = LCS;
    }

    public String getGISX() {
        return GISX;
    }

    public void setGISX(String GISX) {
        this.GISX = GISX;
    }

    public String getSSQYMC() {
        return SSQYMC;
    }

    public void setSSQYMC(String SSQYMC) {
        this.SSQYMC = SSQYMC;
    }

    public String getXGZ() {
        return XGZ;
    }

    public void setXGZ(String XGZ) {
        this.XGZ = XGZ;
    }

    public String getXGSJ() {
        return XGSJ;
    }

    public void setXGSJ(String XGSJ) {
        this.XGSJ = XGSJ;
    }

    public String getGISDZ() {
        return GISDZ;
    }

    public void setGISDZ(String GISDZ) {
        this.GISDZ = GISDZ;
    }
    public String getXGZNAME() {
        return XGZNAME;
    }

    public void setXGZNAME(String XGZNAME) {
        this.XGZNAME = XGZNAME;
    }

}
