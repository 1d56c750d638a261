// Stand-in for XG push (com.tencent.xinge, which no registry serves): the result callback of an operation.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
