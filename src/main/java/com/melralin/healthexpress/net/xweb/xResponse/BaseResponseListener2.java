/*
 * Volley success listener like BaseResponseListener, but it decides success from the boolean
 * "result" field instead of a numeric code. onResponse dismisses the progress dialog set through
 * setProgresss and parses the reply. When "result" is true it passes the "data" object, or null,
 * to successDo; when it is false it passes the whole reply to failDo, whose default shows the
 * reply's "msg" as a long toast. Parse errors are printed, reported through UploadException, and
 * stop both hooks.
 */
package com.melralin.healthexpress.net.xweb.xResponse;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.orhanobut.logger.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseResponseListener2 implements Response.Listener<String> {

    /**
     * Same tag text as BaseResponseListener, so log lines from both listeners share one tag.
     */
    String TAG = "BaseResponseListener";
    ProgressDialog mProgressDialog;

    @Override
    public void onResponse(String response) {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        Logger.json(response);
        try {

            JSONObject res = new JSONObject(response);
            // A missing "result" throws and skips both hooks; a string "true" or "false" is also
            // accepted here.
            boolean result = res.getBoolean("result");
            if (result) {
                JSONArray dataJsonArray = res.optJSONArray("data");
                // An empty "data" array gives successDo(null). A non-empty array or a missing
                // "data" also gives successDo(null), as optJSONObject finds no object there.
                if (dataJsonArray != null && dataJsonArray.length() == 0) {
                    Log.e(TAG, "数据获取为空");
                    successDo(null);
                } else {
                    JSONObject jsonObject = res.optJSONObject("data");
                    successDo(jsonObject);
                }

            } else {
                failDo(res);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }

    }

    protected void successDo(JSONObject dataJson) {
    }

    protected void failDo(JSONObject dataJson) {
        try {
            Toast.makeText(BaseApplication.getInstance(), dataJson.getString("msg"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
    }

    protected void emptyDo() {
        Log.e(TAG, "数据获取为空");
        Toast.makeText(BaseApplication.getInstance(), "数据获取为空", Toast.LENGTH_LONG).show();
    }

    public void setProgresss(ProgressDialog progressDialog) {
        mProgressDialog = progressDialog;
    }


}
