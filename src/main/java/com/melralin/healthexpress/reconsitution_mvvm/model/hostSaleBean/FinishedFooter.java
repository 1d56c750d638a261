/*
 * A module with no data whose constructor only sets module_type to FINISHID_FOOTER, which is 8.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

public class FinishedFooter extends HostSaleBean {
    public FinishedFooter() {
        setModule_type(FINISHID_FOOTER);
    }
}
