/*
 * Saves the shopping cart held in UsefulData as a JSON array in a text file on external storage,
 * and loads it back. keepData builds the array text by hand from UsefulData.getCartList(), writing
 * the file when the cart has items and deleting it when the cart is empty. getData reads the whole
 * file as UTF-8 and rebuilds each object as a CartBean of type "1". A JSONException leaves
 * UsefulData.Cart_list unchanged. File errors are reported through UploadException instead of
 * being thrown, so callers get no failure signal.
 */
package com.melralin.healthexpress.util;

import android.os.Environment;
import android.util.Log;

import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartData {

    private static final String TAG = "CartData";
    /**
     * Fixed path under the external storage root; the healthexpress directory is not created here,
     * so FileOutputStream fails unless that directory already exists.
     */
    private static final String path = Environment.getExternalStorageDirectory()+"/healthexpress/cart.txt";
    private CartData(){};
    public static void keepData(){
        writData();
    }

    /**
     * readFileSdcard returns "" for a missing file, so that case leaves Cart_list untouched.
     */
    public static void getData(){
        String str = readFileSdcard();
        if(str!=null&&!str.equals("")){
            JSONArray arr = null;
            JSONObject temp = null;
            try {
                arr = new JSONArray(str);
                List<CartBean> shoppingItemList = new ArrayList<>();
                for(int i = 0;i<arr.length();i++){
                    temp= (JSONObject) arr.get(i);
                    String product = temp.getString("product");
                    String proimg = temp.getString("proimg");
                    String proprice = temp.getString("proprice");
                    String pronum = temp.getString("pronum");
                    String goods_id = temp.getString("goods_id");
                    String atime = temp.getString("atime");
                    String is_free_shipping=temp.getString("is_free_shipping");
                    String use_coupon=temp.getString("use_coupon");
                    String is_checked;
                    if(temp.getString("is_checked")==null){
                        is_checked = "1";
                    }else {
                        is_checked = temp.getString("is_checked");
                    }
                    CartBean bean = new CartBean();
                    bean.setName(product);
                    bean.setImg(proimg);
                    bean.setPrice(proprice);
                    // Counts and times are stored as strings. Integer.valueOf throws
                    // NumberFormatException on non-numeric text, and that exception is not caught
                    // by the JSONException handler.
                    bean.setNum(Integer.valueOf(pronum));
                    bean.setId(goods_id);
                    bean.setIs_no_express(is_free_shipping);
                    bean.setA_time(Integer.valueOf(atime));
                    bean.setUse_coupon(use_coupon);
                    bean.setIs_checked(is_checked);
                    // Every restored item gets type "1", which MoneyCalcLogicUtil's totals require
                    // before they count an item.
                    bean.setType("1");
                    shoppingItemList.add(bean);
                }
                UsefulData.Cart_list = shoppingItemList;
            } catch (JSONException e) {
                e.printStackTrace();
                UploadException.upException(e);
            }


        }


    }


    /**
     * Builds the array by concatenation: the first item opens it with "[", each earlier item ends
     * with "}," and the last ends with "}]". Two items give [{...},{...}]. Every value, numbers
     * included, is written between quotes, so each field is saved as a JSON string.
     */
    private static void writData(){
        String str = null;
        List<CartBean> shoppingItemList = UsefulData.getCartList();
        int size = shoppingItemList.size();
        for (int i = 0;i< shoppingItemList.size();i++){
            if(i==0){
                str="[";
            }
            String product = shoppingItemList.get(i).getName();
            String proimg = shoppingItemList.get(i).getImg();
            String proprice = shoppingItemList.get(i).getPrice();
            String pronum = ""+shoppingItemList.get(i).getNum();
            String goods_id = ""+shoppingItemList.get(i).getId();
            String atime = ""+shoppingItemList.get(i).getA_time();
            String is_free_shipping=""+shoppingItemList.get(i).getIs_no_express();
            String use_coupon = ""+shoppingItemList.get(i).getUse_coupon();
            String is_checked=""+shoppingItemList.get(i).getIs_checked();

            if(i < size -1){
                str = str + "{\"product\":\""+product+"\",";
                str = str + "\"proimg\":\""+proimg+"\",";
                str = str + "\"proprice\":\""+proprice+"\",";
                str = str + "\"pronum\":\""+pronum+"\",";
                str = str + "\"goods_id\":\""+goods_id+"\",";
                str = str + "\"is_free_shipping\":\""+is_free_shipping+"\",";
                str = str + "\"use_coupon\":\""+use_coupon+"\",";
                str = str + "\"is_checked\":\""+is_checked+"\",";

                str = str + "\"atime\":\""+atime+"\"},";
            }else {
                str = str + "{\"product\":\""+product+"\",";
                str = str + "\"proimg\":\""+proimg+"\",";
                str = str + "\"proprice\":\""+proprice+"\",";
                str = str + "\"pronum\":\""+pronum+"\",";
                str = str + "\"goods_id\":\""+goods_id+"\",";
                str = str + "\"is_free_shipping\":\""+is_free_shipping+"\",";
                str = str + "\"use_coupon\":\""+use_coupon+"\",";
                str = str + "\"is_checked\":\""+is_checked+"\",";

                str = str + "\"atime\":\""+atime+"\"}]";
            }
        }
        // With an empty cart str is still null, so the file is deleted instead of written.
        if(size==0){
            deleteData();
        }else {
            writeFileSdcard(str);
        }


    }

    /**
     * A directory at path is left in place; only a regular file is removed.
     */
    public  static  void deleteData() {
        File file = new File(path);
        if (file.exists()) { // 判断文件是否存在
            if (file.isFile()) { // 判断是否是文件
                file.delete(); // 删除文件
            }
        } else {
            Log.i(TAG, "文件不存在！");
        }
        Log.i(TAG, "deleteData");
    }

    private static void writeFileSdcard(String message) {
        if(message!=null){
            try {
                FileOutputStream fout = new FileOutputStream(path);
                byte[] bytes = message.getBytes();
                fout.write(bytes);
                fout.close();
            } catch (Exception e) {
                e.printStackTrace();
                UploadException.upException(e);
            }
        }

    }

    /**
     * Reads the whole file in one read, sized by available(), and returns "" when the file is
     * missing or the read fails.
     */
    private static String readFileSdcard() {
        String res="";
        File f = new File(path);
        if(f!=null&&f.exists()) {
            try {
                FileInputStream fin = new FileInputStream(path);
                int length = fin.available();
                byte[] buffer = new byte[length];
                fin.read(buffer);
                res = EncodingUtils.getString(buffer, "UTF-8");
                fin.close();
            } catch (Exception e) {
                e.printStackTrace();
                UploadException.upException(e);
            }
        }
        return res;
    }

}
