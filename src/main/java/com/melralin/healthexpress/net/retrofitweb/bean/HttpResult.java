package com.melralin.healthexpress.net.retrofitweb.bean;

/**
 * JSON envelope of the api: {"result":true|false,"code":int,"msg":"...","data":...}.
 * result true means success; otherwise code and msg tell the error (999: login expired).
 */
public class HttpResult<T> {
    private boolean result;
    private int code;
    private String msg;
    private T data;

    public boolean isResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
