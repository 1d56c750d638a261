/*
 * Lists presale goods in a RecyclerView, with position 0 in a big-image layout and every other
 * position in a small one. Each bind cancels the holder's previous timer, fills the texts and sets
 * the buy button from the purchase limit. timeSettting then picks one of three states from the
 * start and end times: not started, selling or ended. A not-started countdown chains into a
 * selling countdown when it finishes, and both tick each second into setPresellTime. The live
 * timer is kept in the holder's countDownTimer, and the buy button's original background is kept
 * in its tag.
 */
package com.melralin.healthexpress.adapter.preSaleAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.presaleBean.PreSaleBean;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.Util;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.example.xuyaf.mylibrary.util.RichTextUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 预售页面的Adapater
 */
public class PreSaleAdapater extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        return preSaleBeanList.size();
    }

    Context context;
    /**
     * Held by reference from the constructor, and positions index straight into it, so it must not
     * change without the adapter being notified.
     */
    List<PreSaleBean> preSaleBeanList;
    private final int TYPE_ONE = 1; //大图样式type
    private final int TTYPE_TWO = 0; //小图样式type
    /**
     * Only position 0 gets the big-image type; a list of three yields types 1, 0, 0.
     */
    @Override
    public int getItemViewType(int position) {
        int type = TTYPE_TWO;
        if (position==0){  //第一个是大的显示样式
            type = TYPE_ONE;
        }
        return type;
    }
    public PreSaleAdapater(Context context, List<PreSaleBean> preSaleBeanList) {
        this.context = context;
        this.preSaleBeanList = preSaleBeanList;
    }

    /**
     * Inflates the layout that matches the view type; getItemViewType only returns these two
     * values, so the switch covers every case it produces.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CountDownViewHolder holder = null;
        switch (viewType) {
            case TYPE_ONE:
                View view = LayoutInflater.from(context).inflate(R.layout.x_item_presale1, parent, false); //大图
                holder = new TypeOneViewHoler(view);
                break;
            case TTYPE_TWO:
                View view2 = LayoutInflater.from(context).inflate(R.layout.x_item_presale2, parent, false); //小图
                holder = new TypeTwoViewHoler(view2);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        //复用的ViewHolder先取消之前的计时器
        CountDownViewHolder countDownViewHolder = (CountDownViewHolder) holder;
        // A reused holder may still run the timer of the item it showed before; left alive, that
        // timer would keep writing the old item's countdown into these views alongside the new
        // one.
        if (countDownViewHolder.countDownTimer!=null){
            countDownViewHolder.countDownTimer.cancel();
            Log.i(getClass().getName(),"计时结束");
        }
        final PreSaleBean preSaleBean = preSaleBeanList.get(position);
        if(holder instanceof TypeOneViewHoler){  //大图样式
            TypeOneViewHoler typeOneViewHoler = (TypeOneViewHoler) holder;
            // setEvent must run before timeSettting. It writes the purchase-limit text, which
            // timeSettting may replace with not-started or ended text, and which
            // presellNotStartCountDown saves to restore at the start.
            setEvent(typeOneViewHoler.buyBtn, typeOneViewHoler.image, preSaleBean);
            setValue(preSaleBean, typeOneViewHoler.image, typeOneViewHoler.name, typeOneViewHoler.platPrice, typeOneViewHoler.platPrice, typeOneViewHoler.marketPrice, typeOneViewHoler.marketPricePlainTextview, typeOneViewHoler.salePoint, typeOneViewHoler.standard,TYPE_ONE);
            //倒计时
            timeSettting(preSaleBean, typeOneViewHoler);

        }else if(holder instanceof TypeTwoViewHoler){  //小图样式
            TypeTwoViewHoler typeTwoViewHoler = (TypeTwoViewHoler) holder;
            setEvent(typeTwoViewHoler.buyBtn, typeTwoViewHoler.image, preSaleBean);
            setValue(preSaleBean, typeTwoViewHoler.image, typeTwoViewHoler.name, typeTwoViewHoler.platPrice, typeTwoViewHoler.platPrice, typeTwoViewHoler.marketPrice, typeTwoViewHoler.marketPricePlainTextview, typeTwoViewHoler.salePointTv, typeTwoViewHoler.standard,TTYPE_TWO);
            //倒计时 上面的都是公共的View

            timeSettting(preSaleBean, typeTwoViewHoler);
        }

        final String goodsId = preSaleBean.getId();
        final String salePoint = preSaleBean.getSale_point();
        // A new listener on each bind replaces the one a reused row held for its previous item; a
        // click logs the id and sale point, then calls XProcuctDetailActivity.skipToThe with the
        // id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserActionRecordQuery.startQuery("精选","pre_sale_details","("+goodsId+")"+salePoint);
                XProcuctDetailActivity.skipToThe(context,goodsId);
            }
        });
    }

    /**
     * When BuyDao.presellGoodsCanBuy rejects the item's can-buy count, the button turns gray and
     * reads 已购买, and a click only shows a toast. Otherwise it regains its original look and reads
     * 立即购买. Both branches set text, background and listener, because a reused button keeps all
     * three from its previous item.
     */
    private void setEvent(TextView buyTv, ImageView imageView, PreSaleBean preSaleBean) {
        final String goodsId = preSaleBean.getId();
        if (!BuyDao.presellGoodsCanBuy(preSaleBean.getCan_buy_num(), 0)){  //限购，没有数量购买
            buyTv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.x_shape_round_gray));
           buyTv.setText("已购买");
            buyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, "该商品已限购", Toast.LENGTH_LONG).show();
                }
            });
        }  else {  //可以购买状态
            // The tag holds the background the button had when its holder was created, saved in
            // CountDownViewHolder's constructor.
            buyTv.setBackgroundDrawable((Drawable) buyTv.getTag(R.id.buy_btn));
            buyTv.setText("立即购买");
            buyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserActionRecordQuery.startQuery("精选","pre_sale_details","("+goodsId+")点击立即购买");
                    XProcuctDetailActivity.skipToThe(context, goodsId);
                }
            });
        }
    }

    /**
     * Copies the item's image, name, prices, sale point and standard into the given views. The
     * market price label and value are hidden together when the price is empty; otherwise they are
     * shown with a ¥ prefix, so a price of 12.5 reads ¥12.5 in both row types.
     */
    private void setValue(PreSaleBean preSaleBean, ImageView imageView, TextView name, TextView salePoint, TextView plat_price, TextView market_price, TextView market_price_plain, TextView sale_point_tv, TextView standardTextView,int type) {
        LoadUtil.loadeImage(context, imageView, preSaleBean.getImage_url());
        name.setText(preSaleBean.getName_short());
        salePoint.setText(preSaleBean.getSale_point());
        plat_price.setText(preSaleBean.getPlat_price());
        sale_point_tv.setText(preSaleBean.getSale_point());
        standardTextView.setText(preSaleBean.getStandard());

        String marketPriceStr = preSaleBean.getMarket_price();
        // TextUtils.isEmpty is true for null as well as for an empty string.
        if (TextUtils.isEmpty(marketPriceStr)){ //如果市场价格为空
            market_price.setVisibility(View.GONE);
            market_price_plain.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a reused row may still carry GONE from an
            // item that had no market price.
            market_price.setVisibility(View.VISIBLE);
            market_price_plain.setVisibility(View.VISIBLE);
            switch (type){
                case TTYPE_TWO:
                    market_price .setText("¥"+marketPriceStr);
                    break;
                case TYPE_ONE:
                    market_price .setText("¥"+marketPriceStr);
                    break;
            }
        }

    }

    /**
     * A row put aside without a new item, or let go with the list, stops its countdown.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        CountDownViewHolder countDownViewHolder = (CountDownViewHolder) holder;
        if (countDownViewHolder.countDownTimer != null) {
            countDownViewHolder.countDownTimer.cancel();
        }
    }

    /**
     * 倒计时ViewHolder共有的ViewHolder
     */
    class CountDownViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.count_down_plain_text_view)
        TextView countDownPlainTextView; //倒计时文字第一部分
        @Bind(R.id.count_down_text_view)
        TextView countDownTextView;  //倒计时文字第二部分
        @Bind(R.id.time_container)
        ViewGroup time_container;  //时间容器
        @Bind(R.id.finish_text_view)
        TextView finishTextView;
        @Bind(R.id.btn_mask)
        View btn_mask;
        @Bind(R.id.buy_btn)
        Button buyBtn;
        /**
         * Set by presellNotStartCountDown or presellStartCountDown. onBindViewHolder cancels it
         * before the holder shows another item, and onViewRecycled when the row is put aside.
         */
        CountDownTimer countDownTimer;  //计时器
        public CountDownViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Saves the layout's own button background under the buy_btn key, so setEvent can put
            // it back after showing the gray limit shape.
            buyBtn.setTag(R.id.buy_btn, buyBtn.getBackground());
        }
    }
    /**
     * 大图ViewHolder
     */
    class TypeOneViewHoler extends CountDownViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.sale_point)
        TextView salePoint;

        @Bind(R.id.market_price_plain_textview)
        TextView marketPricePlainTextview;  //市场价
        @Bind(R.id.market_price)
        TextView marketPrice;

        @Bind(R.id.plat_price)
        TextView platPrice;

        @Bind(R.id.tv2)
        TextView tv2;

        @Bind(R.id.standard)
        TextView standard;

        public TypeOneViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //给文字加删除线
            MyUtil.addTextStrike(marketPrice);
            //动态改变Image的大小
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            // Applied once per holder in the constructor, so every big-image row keeps the height
            // taken from Util.getWindowWidth.
            layoutParams.height = Util.getWindowWidth(context);
            image.setLayoutParams(layoutParams);
        }
    }

    /**
     * 小图ViewHolder
     */
    class TypeTwoViewHoler extends CountDownViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.sale_point_tv)
        TextView salePointTv;
        @Bind(R.id.market_price_plain_textview)
        TextView marketPricePlainTextview;  //市场价
        @Bind(R.id.market_price)
        TextView marketPrice;
        @Bind(R.id.plat_price)
        TextView platPrice;
        @Bind(R.id.standard)
        TextView standard;//规格

        public TypeTwoViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //给文字加删除线
            MyUtil.addTextStrike(marketPrice);
        }
    }

    /**
     * 对时间进行处理
     *
     * @param preSaleBean
     * @param countDownViewHolder
     */
    private void timeSettting(final PreSaleBean preSaleBean, final CountDownViewHolder countDownViewHolder) {
        // Chooses the row state by comparing start and end against a single reading of the clock.
        // A start 90 s ahead runs a 90,000 ms countdown to the start. A past start with the end an
        // hour ahead runs a 3,600,000 ms countdown to the end. A past end shows the ended state. A
        // start or end exactly at now counts as selling.
        String startDateStr = preSaleBean.getStart_time();
        String endDateStr = preSaleBean.getEnd_time();
        try {
            long startMill = MyUtil.DateStrToMillion(startDateStr);//转换为出milln
            final long endMill = MyUtil.DateStrToMillion(endDateStr);//转换为出milln

            //当前时间
            final long nowMill = new Date().getTime();  //此为当前的时间

            if((startMill - nowMill)> 0){  //大于0，说明还没开始

                presellNotStartCountDown(startMill, nowMill, endMill, countDownViewHolder);

            }  else if((startMill - nowMill) <= 0 && (endMill - nowMill) >= 0){  //说明开始时间已结束了且结束时间还没到

                presellStartCountDown(nowMill, endMill, countDownViewHolder);

            } else{
                countDownViewHolder.buyBtn.setText("已结束");
                countDownViewHolder.btn_mask.setVisibility(View.VISIBLE);

                countDownViewHolder.time_container.setVisibility(View.GONE);
                countDownViewHolder.finishTextView.setVisibility(View.VISIBLE);
            }

        } catch (ParseException e) {
            // On a parse failure no state is set, so the countdown views keep what they showed
            // before this bind, and the exception goes to UploadException.upException.
            e.printStackTrace();
            UploadException.upException(e);
        }
    }

    /**
     * 预售还没开始的倒计时
     *
     * @param startTimeL
     * @param nowTimeL
     * @param endTimeL
     * @param countDownViewHolder
     */
    private void presellNotStartCountDown(final long startTimeL, final long nowTimeL, final long endTimeL, final CountDownViewHolder countDownViewHolder) {
        // Keeps the text setEvent wrote (已购买 or 立即购买) so it can come back when the start is
        // reached, since 未开始 covers it until then.
        final CharSequence buyText = countDownViewHolder.buyBtn.getText();
        countDownViewHolder.buyBtn.setText("未开始");
        countDownViewHolder.btn_mask.setVisibility(View.VISIBLE);

        countDownViewHolder.finishTextView.setVisibility(View.GONE);
        countDownViewHolder.time_container.setVisibility(View.VISIBLE);

        // Labels the countdown as time until the start; the timer below then runs for start minus
        // now, ticking every 1000 ms into setPresellTime.
        countDownViewHolder.countDownPlainTextView.setText("距离开始仅剩:");
        //倒计时
        countDownViewHolder.countDownTimer = new CountDownTimer(startTimeL - nowTimeL, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                //这儿是计算时间的地方millisUntilFinished
                 setPresellTime(millisUntilFinished,countDownViewHolder);
            }

            @Override
            public void onFinish() {
                //"预售已开始"，此时的当前时间即开始时间
                countDownViewHolder.buyBtn.setText(buyText);
                // Passes startTimeL as the current time, treating the finish as falling at the
                // start, so the selling timer runs for end minus start. The new timer replaces
                // countDownTimer on the holder, so later cancels stop this second phase.
                presellStartCountDown(startTimeL, endTimeL, countDownViewHolder);
            }
        }.start();
    }


    /**
     * 显示对应的时间
     * @param millisUntilFinished
     * @param countDownViewHolder
     */
    private void setPresellTime(long millisUntilFinished, CountDownViewHolder countDownViewHolder) {
        // Integer division drops partial seconds. 93,784,000 ms is 93,784 s, which is 1 day, 2
        // hours, 3 minutes and 4 seconds and shows as 01天  02时03分. 3,725,000 ms is 1 hour, 2
        // minutes and 5 seconds and shows as 01:02:05.
        long secondFinished = millisUntilFinished/1000;
        long day = secondFinished/60/60/24;

        long hour = secondFinished/60/60%24;
        long mini = secondFinished/60%60;
        long sen = secondFinished%60;

        String dayStr = getWantedTime(day+"");
        String hourStr = getWantedTime(hour+"");
        String miniStr = getWantedTime(mini+"");
        String senStr = getWantedTime(sen+"");

        // From one full day up, seconds are left out; under a day the text switches to hh:mm:ss.
        if(day>=1){  //大于1天
            if (countDownViewHolder instanceof TypeOneViewHoler){  //说明是大图ViewHolder,文字显示为 02天  03时40分，单位字号较小
                // Each map holds one piece of text under string, and the unit pieces also carry
                // size 15. The list goes to RichTextUtil.getSpannableStringFromList in the order
                // number, unit, number, unit, number, unit.
                List<HashMap<String,Object>> list = new ArrayList<>();
                HashMap<String,Object> map1 = new HashMap<>();
                map1.put("string",dayStr);

                HashMap<String,Object> map12 = new HashMap<>();
                map12.put("string","天  ");
                map12.put("size",15);

                HashMap<String,Object> map2 = new HashMap<>();
                map2.put("string",hourStr);

                HashMap<String,Object> map22 = new HashMap<>();
                map22.put("string","时");
                map22.put("size",15);

                HashMap<String,Object> map3 = new HashMap<>();
                map3.put("string",miniStr);

                HashMap<String,Object> map32 = new HashMap<>();
                map32.put("string","分");
                map32.put("size",15);

                list.add(map1);
                list.add(map12);
                list.add(map2);
                list.add(map22);
                list.add(map3);
                list.add(map32);
                countDownViewHolder.countDownTextView.setText(RichTextUtil.getSpannableStringFromList(list));
            } else { //小图ViewHolder,文字显示为 20天  03时40分
                countDownViewHolder.countDownTextView.setText(dayStr+"天  "+hourStr+"时"+miniStr+"分");
            }

        } else {  //小于1天
            countDownViewHolder.countDownTextView.setText(hourStr+":"+miniStr+":"+senStr);
        }
    }

    /**
     * Pads a one-character value with a leading zero: 7 becomes 07, while 12 or 100 stay as they
     * are.
     */
    private String getWantedTime(String value) {
        if (value.length()<2){
            value ="0"+value;
        }
        return value;
    }

    /**
     * 预售开始后的计时操作
     * @param nowTimeL
     * @param endTimeL
     * @param countDownViewHolder
     */
    private void presellStartCountDown(long nowTimeL, final long endTimeL, final CountDownViewHolder countDownViewHolder) {
        // Clears the mask and shows the time-to-end label. The buy text is left as setEvent wrote
        // it, or as presellNotStartCountDown put it back.
        countDownViewHolder.btn_mask.setVisibility(View.GONE);

        countDownViewHolder.finishTextView.setVisibility(View.GONE);
        countDownViewHolder.time_container.setVisibility(View.VISIBLE);
        countDownViewHolder.countDownPlainTextView.setText("距离结束仅剩:");
        // Runs for end minus the given now in one-second ticks, and is stored on the holder so
        // that rebinding or recycling can cancel it.
        countDownViewHolder.countDownTimer = new CountDownTimer(endTimeL - nowTimeL, 1000){
            @Override
            public void onTick(long millisUntilFinished) {

                //这儿是计算时间的地方millisUntilFinished
                setPresellTime(millisUntilFinished, countDownViewHolder);
            }

            @Override
            public void onFinish() {
                // When the end is reached, the row switches to the same ended state as
                // timeSettting's last branch.
                countDownViewHolder.buyBtn.setText("已结束");

                countDownViewHolder.btn_mask.setVisibility(View.VISIBLE);
                countDownViewHolder.finishTextView.setVisibility(View.VISIBLE);
                countDownViewHolder.time_container.setVisibility(View.GONE);
            }
        }.start();
    }


}
