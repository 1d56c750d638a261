/*
 * Runnable that picks a call by the stored report type. Type 1 passes the owner and context with
 * null to one static method of a, type 2 passes them with -1 to another, and any other value only
 * logs.
 */
package com.tencent.android.tpush.service.c;

import android.content.Context;

class g implements Runnable {
    final a c;
    Context b;
    int a_3;

    public g(a owner, Context context, int reportType) {
        this.c = owner;
        this.b = context;
        this.a_3 = reportType;
    }

    @Override
    public void run() {
        switch (this.a_3) {
            case 1:
                a.access$2200(this.c, this.b, null);
                return;
            case 2:
                a.access$2300(this.c, this.b, -1L);
                return;
            default:
                com.tencent.android.tpush.a.a.h("SrvMessageManager", "unknown report type");
                return;
        }
    }
}
