/*
 * Unwraps a response envelope. It returns its "data" object only when "result" is true and data is
 * neither JSON null nor an array. Otherwise it returns null.
 */
package com.melralin.healthexpress.net.retrofitweb.rxFunc;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import rx.functions.Func1;

public class JudgeDataFunc implements Func1<JsonObject, JsonObject> {
    @Override
    public JsonObject call(JsonObject mJsonObject) {
        // Precondition: the envelope has a "result" field. Without it, get returns null and this
        // line throws.
        boolean result = mJsonObject.get("result").getAsBoolean();
        JsonElement data = mJsonObject.get("data");
        if (result) {
            //- 注：针对这种无法反序列化的也直接返回null。 "data": [] 这种。
            if (data != null && !data.isJsonNull() && !data.isJsonArray()) {
                return data.getAsJsonObject();

            }
        }
        return null;
    }
}
