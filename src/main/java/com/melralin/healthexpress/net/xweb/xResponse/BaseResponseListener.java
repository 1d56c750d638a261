/*
 * Volley success listener that turns a JSON string reply into calls to overridable hooks.
 * onResponse first dismisses the progress dialog given through setProgresss, then parses the body
 * and reads its integer "code". A code of 200 hands the "data" object, or null, to successDo,
 * while any other code hands the whole reply to failDo, whose default shows the reply's "msg" as a
 * long toast. A reply that fails to parse is printed and reported through UploadException, and
 * then no hook runs.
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

public abstract class BaseResponseListener implements Response.Listener<String> {

    String TAG = "BaseResponseListener";
    /**
     * Set by setProgresss and dismissed before the body is parsed, so it closes even when parsing
     * fails.
     */
    ProgressDialog mProgressDialog;
    @Override
    public void  onResponse(String response) {
     if(mProgressDialog!=null)
         mProgressDialog.dismiss();
        Logger.json(response);
        try {

            JSONObject res = new JSONObject(response);
            // A missing or non-numeric "code" throws here and goes to the catch, skipping both
            // hooks.
            int code = res.getInt("code");
            if (code == 200) {
                JSONArray dataJsonArray = res.optJSONArray("data");
                // An empty "data" array is passed on as successDo(null). A non-empty array or a
                // missing "data" is also passed on as successDo(null).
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

    public  void setProgresss(ProgressDialog progressDialog){
        mProgressDialog =progressDialog;
    }


}
