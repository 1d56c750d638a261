/*
 * Unchecked exception that passes its message and cause straight to RuntimeException.
 */
package com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.exceptoin;

//警告异常
public class WarningException extends RuntimeException{
    //异常
    Exception mException;
    //构造函数
    public WarningException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);

    }
}
