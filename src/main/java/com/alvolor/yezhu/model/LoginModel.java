/*
 * Plain holder of the object stored in LoginRootModel's user field. Every field is a String, with
 * the same flat pattern as the other models: values start as null, each setter stores its argument
 * as given and each getter hands it back unchanged. Names stay in upper case except token, so any
 * name-based mapping sees them exactly as written.
 */
package com.alvolor.yezhu.model;

public class LoginModel {

    /**
     * JLBH, CJZ, XGZ, XGZNAME, CJZNAME and ZT also appear by the same names in other model
     * classes; each class keeps its own copy, and nothing here copies values between them.
     */
    private String JLBH;
    private String ZHJLBH;
    private String SFZHM;
    private String MOBILE;
    /**
     * token is the one lower-case name here, as in ImgModel; getToken and setToken are the plain
     * bean pair for it.
     */
    private String token;
    private String ZZMM;
    private String XGZ;
    private String CJZ;
    private String ZJLX;
    private String ISJZ;
    private String YZHX;
    private String WHCD;
    private String ZJXY;
    private String SSMPJLBH;
    private String ZJHM;
    private String HYZK;
    private String GZDW;
    private String XB;
    private String MZ;
    /**
     * XGSJ is stored as text, as in HuShiItemString and LouDongModel, so ordering or arithmetic on
     * it needs an explicit parse.
     */
    private String XGSJ;
    private String CJSJ;
    private String GX;
    private String LXDH;
    private String XGZNAME;
    private String LB;
    /**
     * LXDH1 is a separate field from LXDH with its own accessors; setting one never touches the
     * other.
     */
    private String LXDH1;
    private String ZT;
    private String CJZNAME;
    private String ZY;
    private String XM;
    private String OPENID;

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getJLBH() {
        return JLBH;
    }

    public void setJLBH(String JLBH) {
        this.JLBH = JLBH;
    }

    public String getZHJLBH() {
        return ZHJLBH;
    }

    public void setZHJLBH(String ZHJLBH) {
        this.ZHJLBH = ZHJLBH;
    }

    public String getSFZHM() {
        return SFZHM;
    }

    public void setSFZHM(String SFZHM) {
        this.SFZHM = SFZHM;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getZZMM() {
        return ZZMM;
    }

    public void setZZMM(String ZZMM) {
        this.ZZMM = ZZMM;
    }

    public String getXGZ() {
        return XGZ;
    }

    public void setXGZ(String XGZ) {
        this.XGZ = XGZ;
    }

    public String getCJZ() {
        return CJZ;
    }

    public void setCJZ(String CJZ) {
        this.CJZ = CJZ;
    }

    public String getZJLX() {
        return ZJLX;
    }

    public void setZJLX(String ZJLX) {
        this.ZJLX = ZJLX;
    }

    public String getISJZ() {
        return ISJZ;
    }

    public void setISJZ(String ISJZ) {
        this.ISJZ = ISJZ;
    }

    public String getYZHX() {
        return YZHX;
    }

    public void setYZHX(String YZHX) {
        this.YZHX = YZHX;
    }

    public String getWHCD() {
        return WHCD;
    }

    public void setWHCD(String WHCD) {
        this.WHCD = WHCD;
    }

    public String getZJXY() {
        return ZJXY;
    }

    public void setZJXY(String ZJXY) {
        this.ZJXY = ZJXY;
    }

    public String getSSMPJLBH() {
        return SSMPJLBH;
    }

    public void setSSMPJLBH(String SSMPJLBH) {
        this.SSMPJLBH = SSMPJLBH;
    }

    public String getZJHM() {
        return ZJHM;
    }

    public void setZJHM(String ZJHM) {
        this.ZJHM = ZJHM;
    }

    public String getHYZK() {
        return HYZK;
    }

    public void setHYZK(String HYZK) {
        this.HYZK = HYZK;
    }

    public String getGZDW() {
        return GZDW;
    }

    public void setGZDW(String GZDW) {
        this.GZDW = GZDW;
    }

    public String getXB() {
        return XB;
    }

    public void setXB(String XB) {
        this.XB = XB;
    }

    public String getMZ() {
        return MZ;
    }

    public void setMZ(String MZ) {
        this.MZ = MZ;
    }

    public String getXGSJ() {
        return XGSJ;
    }

    public void setXGSJ(String XGSJ) {
        this.XGSJ = XGSJ;
    }

    public String getGX() {
        return GX;
    }

    public void setGX(String GX) {
        this.GX = GX;
    }

    public String getLXDH() {
        return LXDH;
    }

    public void setLXDH(String LXDH) {
        this.LXDH = LXDH;
    }

    public String getXGZNAME() {
        return XGZNAME;
    }

    public void setXGZNAME(String XGZNAME) {
        this.XGZNAME = XGZNAME;
    }

    public String getLB() {
        return LB;
    }

    public void setLB(String LB) {
        this.LB = LB;
    }

    public String getLXDH1() {
        return LXDH1;
    }

    public void setLXDH1(String LXDH1) {
        this.LXDH1 = LXDH1;
    }

    public String getZT() {
        return ZT;
    }

    public void setZT(String ZT) {
        this.ZT = ZT;
    }

    public String getCJZNAME() {
        return CJZNAME;
    }

    public void setCJZNAME(String CJZNAME) {
        this.CJZNAME = CJZNAME;
    }

    public String getZY() {
        return ZY;
    }

    public void setZY(String ZY) {
        this.ZY = ZY;
    }
}
