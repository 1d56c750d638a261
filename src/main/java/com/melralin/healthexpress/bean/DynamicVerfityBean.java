package com.melralin.healthexpress.bean;

/**
 * Reply of the form api call getVerifyCode: returnCode 200 gives the captcha image url in returnData; 4000/4001 ask for a new uuid.
 */
public class DynamicVerfityBean {
    private int returnCode;
    private String returnDesc;
    private String returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public String getReturnData() {
        return returnData;
    }

}
