package com.melralin.healthexpress.bean;

/**
 * Stock of one goods, read from the old service (CheckGoodsNum / GetAvailableGoodNum).
 */
public class CheckGoodsBean {
    private String id;
    private String name;
    private String num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

}
