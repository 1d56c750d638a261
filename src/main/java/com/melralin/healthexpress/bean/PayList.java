package com.melralin.healthexpress.bean;

import com.melralin.healthexpress.reconsitution_mvvm.model.ConfigBean;

import java.util.List;

/**
 * Reply of the form api call getPayList: returnCode 200 lists the pay types usable for the goods, 999 means the login expired.
 */
public class PayList {
    private int returnCode;
    private String returnDesc;
    private List<ResultPayType> result;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public List<ResultPayType> getResult() {
        return result;
    }

    /**
     * One pay type of the reply; the same data as ConfigBean.PayType.
     */
    public static class ResultPayType extends ConfigBean.PayType {
    }

}
