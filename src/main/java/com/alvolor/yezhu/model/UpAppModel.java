/*
 * Envelope of a code and msg string beside a DataBean payload, which itself holds seven fields
 * with VERSIONCODE as the only number.
 */
package com.alvolor.yezhu.model;

public class UpAppModel {

    private DataBean data;
    /**
     * code is a String, so checking it needs equals rather than ==, and a missing code reads as
     * null.
     */
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be built on its own with no UpAppModel instance around it.
     */
    public static class DataBean {

        private String VERSIONNAME;
        private String JLBH;
        /**
         * VERSIONCODE is an int, so an absent value reads as 0 and can be compared numerically,
         * while VERSIONNAME stays free text.
         */
        private int VERSIONCODE;
        private String REMARK;
        private String CREATETIME;
        private String URL;
        private String TYPE;

        public String getVERSIONNAME() {
            return VERSIONNAME;
        }

        public void setVERSIONNAME(String VERSIONNAME) {
            this.VERSIONNAME = VERSIONNAME;
        }

        public String getJLBH() {
            return JLBH;
        }

        public void setJLBH(String JLBH) {
            this.JLBH = JLBH;
        }

        public int getVERSIONCODE() {
            return VERSIONCODE;
        }

        public void setVERSIONCODE(int VERSIONCODE) {
            this.VERSIONCODE = VERSIONCODE;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }
    }
}
