/*
 * Pairs two ClassifySingleBean values in the slots bean1 and bean2. The no-argument constructor
 * leaves both null, and the two-argument one accepts null for either, so callers must check each
 * slot before use.
 */
package com.melralin.healthexpress.bean;

public class ClassifyBean {
    private ClassifySingleBean bean1;
    private ClassifySingleBean bean2;


    public ClassifyBean() {

    }
    public ClassifyBean(ClassifySingleBean bean1, ClassifySingleBean bean2) {
        this.bean1 = bean1;
        this.bean2 = bean2;
    }

    public ClassifySingleBean getBean1() {
        return bean1;
    }

    public void setBean1(ClassifySingleBean bean1) {
        this.bean1 = bean1;
    }

    public ClassifySingleBean getBean2() {
        return bean2;
    }

    public void setBean2(ClassifySingleBean bean2) {
        this.bean2 = bean2;
    }


}
