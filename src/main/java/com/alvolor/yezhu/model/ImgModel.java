/*
 * Plain holder of twelve String fields with a getter and setter for each, no constructor logic and
 * no checks; nothing here derives or converts a value, so each getter returns whatever was last
 * set, or null.
 */
package com.alvolor.yezhu.model;

public class ImgModel {

    private String JLBH;
    private String FJMC;
    /**
     * token is the only lower-case field name; its accessors getToken and setToken follow usual
     * bean naming, while the upper-case fields keep their names as written, so a mapper matching
     * by name must see token in lower case.
     */
    private String token;
    private String XGZNAME;
    private String CJZ;
    private String CJZNAME;
    private String FJLJ;
    private String ORGID;
    private String XGZ;
    /**
     * FJSIZE is held as text, not a number, so any size arithmetic needs an explicit parse and
     * must handle null.
     */
    private String FJSIZE;
    private String FJOID;
    private String FJLX;

    public String getJLBH() {
        return JLBH;
    }

    public void setJLBH(String JLBH) {
        this.JLBH = JLBH;
    }

    public String getFJMC() {
        return FJMC;
    }

    public void setFJMC(String FJMC) {
        this.FJMC = FJMC;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getXGZNAME() {
        return XGZNAME;
    }

    public void setXGZNAME(String XGZNAME) {
        this.XGZNAME = XGZNAME;
    }

    public String getCJZ() {
        return CJZ;
    }

    public void setCJZ(String CJZ) {
        this.CJZ = CJZ;
    }

    public String getCJZNAME() {
        return CJZNAME;
    }

    public void setCJZNAME(String CJZNAME) {
        this.CJZNAME = CJZNAME;
    }

    public String getFJLJ() {
        return FJLJ;
    }

    public void setFJLJ(String FJLJ) {
        this.FJLJ = FJLJ;
    }

    public String getORGID() {
        return ORGID;
    }

    public void setORGID(String ORGID) {
        this.ORGID = ORGID;
    }

    public String getXGZ() {
        return XGZ;
    }

    public void setXGZ(String XGZ) {
        this.XGZ = XGZ;
    }

    public String getFJSIZE() {
        return FJSIZE;
    }

    public void setFJSIZE(String FJSIZE) {
        this.FJSIZE = FJSIZE;
    }

    public String getFJOID() {
        return FJOID;
    }

    public void setFJOID(String FJOID) {
        this.FJOID = FJOID;
    }

    public String getFJLX() {
        return FJLX;
    }

    public void setFJLX(String FJLX) {
        this.FJLX = FJLX;
    }
}
