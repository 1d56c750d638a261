/*
 * Parses sample responses with Gson and prints how the "act_msg" member under "data" shows up when
 * it is absent, an empty object or JSON null. An absent member gives Java null from
 * getAsJsonObject, "{}" gives an object of size 0, and null gives a JsonNull element from get. Two
 * tests pass the result to Util.isEmptyJsonObject and print its verdict. Nothing is asserted, and
 * every result goes only to standard output.
 */
package lanrovia;

import com.melralin.healthexpress.util.Util;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import junit.framework.TestCase;

public class JsonUnitTest extends TestCase {

    public void testNull1() {
        String jsonStr1 = "{\"data\":{\"user_info\":{\"user_score\":\"10\",\"sign_score\":\"18136\",\"sign_count\":\"69\",\"sign_rank\":\"6\"}}}";
        JsonParser jsonParser = new JsonParser();
        // act_msg is absent here, so getAsJsonObject returns null and the helper receives null.
        JsonObject act_msg_json = ((JsonObject) jsonParser.parse(jsonStr1)).getAsJsonObject("data").getAsJsonObject("act_msg");
        boolean isNull = Util.isEmptyJsonObject(act_msg_json);
        if (isNull) {
            System.out.println("jsonStr1 act_msg is null");
        } else {
            System.out.println("jsonStr1 act_msg is not null");
        }
    }

    public void testNull2() {
        String jsonStr2 = "{\"data\":{\"act_msg\":{},\"user_info\":{\"user_score\":\"10\",\"sign_score\":\"18136\",\"sign_count\":\"69\",\"sign_rank\":\"6\"}}}";
        JsonParser jsonParser = new JsonParser();
        // Here act_msg is "{}", so the helper receives an empty JsonObject that is not null.
        JsonObject act_msg_json = ((JsonObject) jsonParser.parse(jsonStr2)).getAsJsonObject("data").getAsJsonObject("act_msg");
        boolean isNull = Util.isEmptyJsonObject(act_msg_json);
        if (isNull) {
            System.out.println("jsonStr2 act_msg is null");
        } else {
            System.out.println("jsonStr2 act_msg is not null");
        }
    }

    public void testJsonNull() {
        String jsonStr = "{\"data\":{\"act_msg\":null,\"user_info\":{\"user_score\":\"10\",\"sign_score\":\"18136\",\"sign_count\":\"69\",\"sign_rank\":\"6\"}}}";
        JsonParser jsonParser = new JsonParser();
        // get is used because a JSON null comes back as a JsonNull element, and getAsJsonObject
        // would fail to cast that to JsonObject.
        JsonElement jsonElement = ((JsonObject) jsonParser.parse(jsonStr)).getAsJsonObject("data").get("act_msg");
        if (jsonElement.isJsonNull()) {
            System.out.println("act_msg is null");

        } else {
            System.out.println("act_msg is not null");
        }
    }

    public void testJsonExit() {
        String jsonStr = "{\"data\":{\"user_info\":{\"user_score\":\"10\",\"sign_score\":\"18136\",\"sign_count\":\"69\",\"sign_rank\":\"6\"}}}";
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonElement = ((JsonObject) jsonParser.parse(jsonStr)).getAsJsonObject("data").getAsJsonObject("act_msg");
        // A missing key yields Java null, so this branch prints "act_msg is null".
        if (jsonElement == null) {
            System.out.println("act_msg is null");

        } else {
            System.out.println("act_msg is not null");
        }
    }

    public void testJsonSize() {
        String jsonStr = "{\"data\":{\"act_msg\":{},\"user_info\":{\"user_score\":\"10\",\"sign_score\":\"18136\",\"sign_count\":\"69\",\"sign_rank\":\"6\"}}}";
        JsonParser jsonParser = new JsonParser();
        JsonObject act_msg_json = ((JsonObject) jsonParser.parse(jsonStr)).getAsJsonObject("data").getAsJsonObject("act_msg");
        // size counts members, so "{}" gives 0 and the "is null" message prints even though the
        // object exists.
        if (act_msg_json.size()==0){
            System.out.println("act_msg is null");
        }else{
            System.out.println("act_msg is not null");
        }
    }
}
