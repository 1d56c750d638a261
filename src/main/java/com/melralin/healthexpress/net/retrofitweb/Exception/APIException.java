/*
 * Unchecked exception for a server error response: the message goes to RuntimeException, and the
 * result code is kept and exposed through getErroCode.
 */
package com.melralin.healthexpress.net.retrofitweb.Exception;

/**
 *  服务器接口错误响应封装
 */
public class APIException  extends RuntimeException{
    public static final int TOKEN_ERROR =4001;
    public static final int Custom_CODE =-100;
    private String errorMsg;
    private int erroCode;


    public APIException(int resultCode,String msg){
        super(msg);
        this.erroCode = resultCode;
    }

    public int getErroCode() {
        return erroCode;
    }
}
