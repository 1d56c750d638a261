/*
 * Shows one order's tracking history as a list of timestamped steps, with a map marker for the
 * newest entry. The order id arrives through the intent built by skipToThe. getData chains two
 * requests whose responses go to the WebGetOrderAction and WebGetOrderShippinger parsers, and the
 * rest of the screen reads the static OrderActionData and OrderInfoData holders. updataUI then
 * either closes the screen with a notice when there are no steps, or binds an adapter and places a
 * marker chosen by the first entry's event type. The map lives in one pre-inflated row that the
 * adapter hands out for a single dispatch entry, and the activity forwards its lifecycle calls to
 * that MapView.
 */
package com.melralin.healthexpress.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.volley.Response;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.bean.TrackBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.WebGetOrderAction;
import com.melralin.healthexpress.net.WebGetOrderShippinger;
import com.melralin.healthexpress.util.OrderActionData;
import com.melralin.healthexpress.util.OrderInfoData;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.example.xuyaf.mylibrary.util.MyUtil;

import java.util.HashMap;
import java.util.Map;

public class TrackActivity extends BaseActivity implements View.OnClickListener {

    private String courierPhone;
    private MapView mapView;
    private LinearLayout showList;
    private BitmapUtils bitmapUtils;
    private boolean key = true;
    private TextView title;
    private Button left;
    private ListView mExpressInfoListView;
    private MyProgressDialog dialog;
    private String order_id;
    /**
     * Row layout inflated once in onCreate. It holds the MapView, and getView returns this same
     * instance for the dispatch entry picked by isFisrtSending, so the map's state survives list
     * redraws.
     */
    private ViewGroup mTrackItemTwo;
    /**
     * Map controller taken from mapView in init; every marker and camera helper below draws on it.
     */
    private AMap aMap;

    /**
     * Entry point for other screens: the "order_id" extra put here is what init reads back into
     * order_id.
     */
    public static void skipToThe(Context context, String order_id) {
        Intent intent = new Intent(context, TrackActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz);
        // The map row is inflated without a parent and kept aside, so the MapView exists before
        // any list row is built and can receive onCreate right away.
        mTrackItemTwo = (ViewGroup)LayoutInflater.from(this).inflate(R.layout.item_track_two, null);
        mapView = (MapView)mTrackItemTwo.findViewById(R.id.map);
        // MapView must get onCreate before getMap is called in init; later lifecycle callbacks are
        // forwarded below.
        mapView.onCreate(savedInstanceState);
        bitmapUtils = new BitmapUtils();
        // init must run before getData, because getData sends order_id and shows dialog, and init
        // sets both.
        init();
        getData();
    }


    private void init() {
        // getMap is called only the first time, so a repeated init keeps the same map controller.
        if (aMap == null) {
            aMap = mapView.getMap();
            AMapOptions amps=new AMapOptions();
            amps.camera(new CameraPosition(new LatLng(30.60113,104.077425),0.5f, 0.5f, 0.5f));
        }
        // The id is sent as the "order_id" parameter in both requests in getData.
        order_id = getIntent().getStringExtra("order_id");
        dialog = new MyProgressDialog(this);
        dialog.setMessage("请稍候...");
        title = (TextView)findViewById(R.id.title_middle);
        left = (Button)findViewById(R.id.title_left);
        title.setText("订单追踪");
        left.setBackgroundResource(R.drawable.btn_back_style);
        left.setVisibility(View.VISIBLE);
        showList = (LinearLayout)findViewById(R.id.track_list_layout);
        mExpressInfoListView = (ListView)findViewById(R.id.express_info_list_view);
        left.setOnClickListener(this);
    }


    //改变地图视角
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Every marker helper calls this to animate the camera to its new target over 1000 ms.
        aMap.animateCamera(update, 1000, callback);
    }


    private void getData() {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("order_id", order_id);
        // First request, shown with the progress dialog. The second request is sent only from
        // inside this callback, so the two always run in order.
        WebApi.vollyoldDialog(this, dialog, "GetOrderAction", mParams, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                // The dialog closes as soon as the first reply arrives; the second request below
                // runs without it.
                dialog.dismiss();
                WebGetOrderAction.parseXML(response);
                Map<String, String> mParams = new HashMap<>();
                mParams.put("order_id", order_id);
                // Chained request for the courier details; it is sent with the same order_id as
                // the first.
                WebApi.vollyold(TrackActivity.this, "GetOrderShippinger", mParams, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        WebGetOrderShippinger.parseXML(response);
                        // Runs only after both replies have been parsed, so the adapter and map
                        // read the results of both.
                        updataUI();
                    }
                });
            }
        });
    }


    private void updataUI() {
        // With no steps there is nothing to list or place, so a blocking notice is shown instead.
        // This branch also keeps list.get(0) below from running on an empty list.
        if (OrderActionData.list.size() == 0) {
            //无法显示
            MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
            // The dialog cannot be dismissed by back or outside touch, so its button is the only
            // way out, and that button finishes the activity.
            builder.setCancelable(false);
            builder.setTitle("快健康提示");
            builder.setMessage("您的收货地址无法在地图上找到，请返回订单");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    TrackActivity.this.finish();
                }
            });
            builder.show();

        } else {
            //显示
            courierPhone = OrderInfoData.courier_phone;
            // Adapter reads OrderActionData.list directly on each call, so count, items and rows
            // follow whatever the list holds at that moment.
            mExpressInfoListView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return OrderActionData.list.size();
                }

                @Override
                public TrackBean getItem(int position) {
                    return OrderActionData.list.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = null;
                    TextView time, event, item_delivery_staus;
                    TrackBean bean = OrderActionData.list.get(position);
                    // Each event is "type#text". The part before the first '#' must be an integer,
                    // or parseInt throws; the text after it is shown in plain rows.
                    int actionType = Integer.parseInt(bean.getEvent().split("#")[0]);

                    // Only one type-3 entry, the one isFisrtSending picks, gets the shared map row
                    // with courier photo, name and phone. Every other entry, type 3 included, gets
                    // a fresh plain row.
                    if (actionType==3 && isFisrtSending(position)){
                        //如果是配送的状态并且之前没有配送相同type
                        view = mTrackItemTwo;
                        // Views are looked up in the shared map row each time this entry is drawn,
                        // since convertView is not used.
                        time = (TextView)view.findViewById(R.id.item_delivery_time);
                        item_delivery_staus = (TextView)view.findViewById(R.id.item_delivery_staus);
                        ImageView courierPhoto = (ImageView) view.findViewById(R.id.courier_photo);
                        TextView courierPhone = (TextView) view.findViewById(R.id.courier_tel);
                        TextView courierInfo = (TextView) view.findViewById(R.id.courier_info);
                        final ImageView imageView = (ImageView)view.findViewById(R.id.item_delivery_img);
                        ViewGroup infoViewGroup = (ViewGroup) view.findViewById(R.id.info_container);
                        // Tapping the courier block asks for confirmation, and only the positive
                        // button starts the call. It uses OrderInfoData.courier_phone as it stands
                        // at tap time.
                        infoViewGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialogUtil.XAlertTwoCancelDefault(TrackActivity.this, "联系快递员：" +
                                        OrderInfoData.courier_phone, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Util_Logic.callTelSomeone(TrackActivity.this, OrderInfoData.courier_phone);
                                    }
                                }).show();
                            }
                        });

                        time.setText(bean.getTime());
                        item_delivery_staus.setText("派送中");
                        // Courier photo, name and phone all come from OrderInfoData, filled
                        // alongside the second request.
                        LoadUtil.loadeImageForRound(null, TrackActivity.this, courierPhoto,OrderInfoData.courier_pic);
                        courierInfo.setText("您的订单已由" + OrderInfoData.courier_name + "配送员送出");
                        courierPhone.setText("联系配送员:  " + OrderInfoData.courier_phone);
                        Log.i(TAG, "类型2");
                        //设置圆点,
                        if (position==0){
                            //第一个小圆点
                            //设置最新小圆点
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            // Position 0 is drawn as a 15 dp green dot; every other position gets
                            // an 8 dp gray one. Both branches set size and background, so a reused
                            // view never keeps the other style.
                            layoutParams.width =(int) MyUtil.dpToPx(TrackActivity.this,15);
                            layoutParams.height =(int)MyUtil.dpToPx(TrackActivity.this,15);
                            imageView.setLayoutParams(layoutParams);

                            imageView.setBackgroundResource(R.drawable.x_shape_circle_green);
                        }else{
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.width =(int) MyUtil.dpToPx(TrackActivity.this,8);
                            layoutParams.height =(int)MyUtil.dpToPx(TrackActivity.this,8);
                            imageView.setLayoutParams(layoutParams);

                            imageView.setBackgroundResource(R.drawable.x_shape_circle_gray);
                        }

                    }else{
                         // Plain rows are inflated fresh on every call, so no state carries over
                         // between positions.
                         view = LayoutInflater.from(TrackActivity.this).inflate(R.layout.item_track_one, null);
                         time = (TextView)view.findViewById(R.id.item_delivery_time);
                         event = (TextView)view.findViewById(R.id.item_delivery_event);
                         final ImageView imageView = (ImageView)view.findViewById(R.id.item_delivery_img);
                         item_delivery_staus = (TextView)view.findViewById(R.id.item_delivery_staus);
                         ViewGroup infoViewGroup = (ViewGroup)view.findViewById(R.id.info_container);



                        time.setText(bean.getTime());
                        // Shows the text after the first '#'. An event with no '#' would make
                        // index 1 out of range.
                        event.setText(bean.getEvent().split("#")[1]);
                        if (position==0){
                            //第一个小圆点
                            //设置最新小圆点
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.width =(int) MyUtil.dpToPx(TrackActivity.this,15);
                            layoutParams.height =(int)MyUtil.dpToPx(TrackActivity.this,15);
                            imageView.setLayoutParams(layoutParams);

                            imageView.setBackgroundResource(R.drawable.x_shape_circle_green);
                        }else{
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.width =(int) MyUtil.dpToPx(TrackActivity.this,8);
                            layoutParams.height =(int)MyUtil.dpToPx(TrackActivity.this,8);
                            imageView.setLayoutParams(layoutParams);

                            imageView.setBackgroundResource(R.drawable.x_shape_circle_gray);
                        }


                        //最后一项去掉container的底部边距
                        if (position==(getCount()-1)){
                            // Only the last plain row loses the container's bottom margin. The map
                            // row is left unchanged even when it is last.
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) infoViewGroup.getLayoutParams();
                            marginLayoutParams.bottomMargin = 0;
                            infoViewGroup.setLayoutParams(marginLayoutParams);
                        }

                        // Maps the event type to the status label. Unlisted types keep whatever
                        // the layout already shows.
                        switch (actionType) {
                            case 1: {
                                // Type 1 reads as "submitted" only on the final entry; a type-1
                                // entry at any other position reads as "paid".
                                if (position==OrderActionData.list.size()-1){
                                    item_delivery_staus.setText("订单已提交");
                                    Log.i(TAG, "订单已提交");
                                }else{
                                    item_delivery_staus.setText("订单已付款");
                                    Log.i(TAG, "订单已付款");
                                }


                                break;
                            }
                            case 2: {
                                item_delivery_staus.setText("订单配货中");
                                Log.i(TAG, "订单配货中");

                                break;
                            }
                            case 3: {
                                // Reached only for type-3 entries that isFisrtSending did not
                                // pick, since the picked one took the map-row branch above.
                                item_delivery_staus.setText("22派送中");
                                Log.i(TAG, "类型1");

                                break;
                            }
                            case 4: {
                                item_delivery_staus.setText("您的订单已签收");
                                Log.i(TAG, "您的订单已签收");

                                break;
                            }
                            case 99: {
                                item_delivery_staus.setText("配送失败");
                                Log.i(TAG, "配送失败");

                                break;
                            }
                            default: {
                                break;
                            }
                        }

                    }


                    return view;
                }
            });


            //地图配送员位置初始化
            TrackBean bean = OrderActionData.list.get(0);
            // Only the entry at index 0 decides the marker. For example, an event starting "3#"
            // there places the courier icon at that entry's coordinates.
            int state = Integer.valueOf(bean.getEvent().split("#")[0]);
            switch (state) {
                case 1: {
                    moveRoom(bean,1);
                    break;
                }
                case 2: {
                    moveRoom(bean,2);
                    break;
                }
                case 3: {
                    moveRoom(bean,3);
                    break;
                }
                case 4: {
                    moveRoom(bean, 4);
                    break;
                }
                case 99: {
                    //配送失败也显示自己
                    moveRoom(bean,99);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Walks the whole list and resets result at each type-3 entry, so the last type-3 index wins.
     * Example: types [4,3,3,2,1] give true only for position 2; position 1 gets false, and any
     * non-type-3 position gets false.
     */
    private boolean isFisrtSending(int position) {
        boolean result = false;
        for (int i = 0; i < OrderActionData.list.size(); i++) {
            TrackBean bean = OrderActionData.list.get(i);
            if (bean.getEvent().split("#")[0].equals("3")){
                if (i == position){
                    result =true;
                }else{
                    result =false;
                }
            }
        }

        return result;
    }


    /**
     * Station marker for types 1 and 2. Its info window opens right away, and the camera moves
     * there at zoom 18, tilt 0, bearing 30.
     */
    private void addNz(LatLng p) {
        //nz
        aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .position(p)
                .title("配送站")
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.address_room))
                .draggable(true)).showInfoWindow();
        //设置显示的视角
        changeCamera(CameraUpdateFactory.newCameraPosition(new com.amap.api.maps2d.model.CameraPosition(p, 18, 0, 30)), null);
    }

    /**
     * Courier marker for type 3, built like the station marker with a different icon and title.
     * The camera moves the same way.
     */
    private void addCourierIcon(LatLng p) {
        //courier
        aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .position(p)
                .title("配送员")
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.address_postman))
                .draggable(true)).showInfoWindow();
        //设置显示的视角
        changeCamera(CameraUpdateFactory.newCameraPosition(new com.amap.api.maps2d.model.CameraPosition(p, 18, 0, 30)), null);

    }

    /**
     * Marks the delivery address from OrderActionData.dest_latitude/dest_longitude, not from the
     * track entry's coordinates. The marker is added only when the asynchronous reverse-geocode
     * reply arrives.
     */
    private void addMe() {
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // With a null result no marker is added and the camera stays where it is.
                if (regeocodeResult != null) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    Log.i(TAG, "onRegeocodeSearched: "+regeocodeResult.getRegeocodeAddress());
                    // The snippet joins city and district directly, then a space and the township.
                    String address = regeocodeAddress.getCity() + regeocodeAddress.getDistrict() + " "+regeocodeAddress.getTownship();
                    // The point is computed the same way as the query point below, so the marker
                    // sits exactly where the address was looked up.
                    LatLng p = new LatLng(Double.parseDouble(OrderActionData.dest_latitude)-0.006278,
                            Double.parseDouble(OrderActionData.dest_longitude)-0.006278);
                    aMap.addMarker(new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .position(p)
                            .title("客户送达位置")
                            .snippet(address)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.address_me))
                            .draggable(true)).showInfoWindow();

                    //设置显示的视角
                    changeCamera(CameraUpdateFactory.newCameraPosition(new com.amap.api.maps2d.model.CameraPosition(p, 18, 0, 30)), null);
                }
            }

            // Only reverse lookups are sent, so the forward-geocode callback has nothing to
            // handle.
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                //不做事情
            }
        });

        // The same offset is subtracted from both destination coordinates, as in moveRoom.
        LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(OrderActionData.dest_latitude)-0.006278, Double.parseDouble(OrderActionData.dest_longitude)-0.006278);
        // Looks up the address within a 200 m radius, with the point given in the "autonavi"
        // coordinate type.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,"autonavi");
        geocoderSearch.getFromLocationAsyn(query);

    }

    /**
     * Subtracts 0.006278 from both coordinates of the entry; for example, latitude "30.61" becomes
     * 30.603722. Non-numeric strings make parseDouble throw.
     */
    private void moveRoom(TrackBean bean,int flag) {
        //坐标偏移校正
        LatLng p = new LatLng(Double.parseDouble(bean.getLatitude())-0.006278,
                Double.parseDouble(bean.getLongitude())-0.006278);
        //地图显示
        if (p != null) {
            // Types 1 and 2 share the station marker, 3 uses the courier marker, and 4 and 99 mark
            // the delivery address. Any other type draws nothing.
            switch (flag){
                case 1:{
                    addNz(p);
                    break;
                }
                case 2: {
                    addNz(p);
                    break;
                }
                case 3: {
                    addCourierIcon(p);
                    break;
                }
                case 4: {
                    //送达位置逆地址查询，用于提示用户
                    addMe();
                    break;
                }
                case 99: {
                    // A failed delivery is shown the same way as a signed one, at the customer's
                    // delivery point.
                    addMe();
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }


    //mapview需要实现的生命周期方法
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into the same bundle that onCreate later passes to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The image cache is cleared together with the map's teardown when the screen is
        // destroyed.
        bitmapUtils.clearMemoryCache();
        mapView.onDestroy();
    }


    @Override
    public void onClick(View v) {
        // Only the left title button has this listener set in init, and it closes the screen.
        switch (v.getId()) {
            case R.id.title_left: {
                //返回上一页
                finish();
                break;
            }

            case R.id.title_right: {
                //刷新数据
                this.getData();

                break;
            }
            default: {
                break;

            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwarded so the map resumes rendering along with the activity.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so the map stops rendering while the activity is paused.
        mapView.onPause();
    }


}
