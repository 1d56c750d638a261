/*
 * Shows one product's detail page inside the host activity: banner pictures, prices, description,
 * promotions, origin info, comments, after-sale terms, recommended products and, for presale
 * goods, a countdown. onCreateView binds the views, reads the goods_id argument and calls getData,
 * whose success callback parses the response into mProductIntroduce, hands it to the host
 * XProcuctDetailActivity and fills each section in turn. mProductIntroduce and mCountDownTimer are
 * the shared state: the presell methods and saleInfoAnalyse read the former, and only one timer
 * runs at a time, cancelled on pause and restarted from onResume. Several methods cast
 * getActivity() to XProcuctDetailActivity, so the host must be that activity.
 */
package com.melralin.healthexpress.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.productBean.ProductIntroduce;
import com.melralin.healthexpress.constant.GlobalConstantFlag;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.melralin.healthexpress.net.xweb.xErrorListener.NewErrorListener;
import com.melralin.healthexpress.net.xweb.xQuery.productQuery.ProductIntroduceQuery;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ItemThemeProductViewModel;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.xview.BasePopWindow;
import com.melralin.healthexpress.xview.XDialog.ProgressFactory;
import com.melralin.healthexpress.xview.XSliderIndicator.XCirclePageIndicator;
import com.example.xuyaf.mylibrary.myview.ScrollViewByListen;
import com.example.xuyaf.mylibrary.myview.fixedListView;
import com.example.xuyaf.mylibrary.simpleAdapter.CommonAdapter;
import com.example.xuyaf.mylibrary.simpleAdapter.ViewHolder;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.google.gson.Gson;
import com.drarilin.jule.logutillibrary.DateFormateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.cpacm.library.SimpleSliderLayout;
import net.cpacm.library.slider.ImageSliderView;

import org.json.JSONObject;

public class ProductIntroduceFragment extends MyBaseFragment {

    @Bind(R.id.indicator)
    XCirclePageIndicator indicator;
    // 轮播图片
    @Bind(R.id.simple_slider)
    SimpleSliderLayout simpleSlider;
    // 赠品信息
    @Bind(R.id.promotion_list_view)
    fixedListView mPromotionListView;
    // 商品名称
    @Bind(R.id.name)
    TextView goodsName;
    // 现价
    @Bind(R.id.plat_price)
    TextView platPrice;
    // 原价
    @Bind(R.id.market_price)
    TextView marketPrice;
    // 标签下的描述
    @Bind(R.id.intro_text_view)
    TextView introTextView;
    // 好评率
    @Bind(R.id.comment_rate_text_view)
    TextView commentRateTextView;
    // 评论数
    @Bind(R.id.comment_num_text_view)
    TextView commentNumTextView;
    // 评论列表
    @Bind(R.id.comment_list_view)
    fixedListView commentListView;
    // 售后提示语
    @Bind(R.id.after_sale_info)
    TextView afterSaleInfo;
    // 想要购买人数
    @Bind(R.id.sale_num_text_view)
    TextView saleNumTextView;
    // 分割线栏描述
    @Bind(R.id.divider_desc_text_view)
    TextView dividerDescTextView;
    // 点击评论区局域
    @Bind(R.id.comment_header_container)
    RelativeLayout commentHeaderContainer;
    // 售后容器
    @Bind(R.id.sale_after_container)
    RelativeLayout saleAfterContainer;
    //倒计时的天
    @Bind(R.id.cd_day_text_view)
    TextView cdDayTextView;
    //倒计时的小时
    @Bind(R.id.cd_hour_text_view)
    TextView cdHourTextView;
    //倒计时的分钟
    @Bind(R.id.cd_mini_text_view)
    TextView cdMiniTextView;
    //结束标签
    @Bind(R.id.finish_text_view)
    TextView finishTextView;
    // 用于隐藏
    @Bind(R.id.cd_day_container)
    LinearLayout cd_day_container;
    //倒计时标签
    @Bind(R.id.cd_tag_plain)
    TextView cd_tag_plain;
    /**
     * Shown only for presale products; presellFinish later gives it a fixed background and a
     * finished label.
     */
    @Bind(R.id.presell_time_container)
    RelativeLayout presellTimeContainer;
    /**
     * Used when less than a day remains and shows the time as hh:mm:ss; the day container is used
     * otherwise.
     */
    @Bind(R.id.cd_time_text_view)
    TextView cd_time_text_view;

    // 优惠信息容器
    @Bind(R.id.sale_info_container)
    ViewGroup sale_info_container;

    // 优惠信息收起展开指示器
    @Bind(R.id.sale_info_arrow)
    ImageView sale_info_arrow;
    // 错误信息提示
    @Bind(R.id.error_result_content)
    ViewGroup errorResultContent;
    // 错误提示的 更新按钮
    @Bind(R.id.again_request)
    Button agian_btn;

    /**
     * Built on the first tap of the promotion area and reused for every later tap, so its list
     * reflects the data loaded when it was first built.
     */
    private BasePopWindow mSaleInfoWindow;
    /**
     * Built on the first tap of the after-sale area and reused on later taps, in the same way as
     * mSaleInfoWindow.
     */
    private BasePopWindow mAfterInfoWindow;
    /**
     * Shown at the start of every getData call and dismissed on success; the error listener also
     * receives it.
     */
    private ProgressDialog myProgressDialog;
    /**
     * Null until the first successful response; presellCountDown returns early while it is null,
     * and saleInfoAnalyse needs it set before it is called.
     */
    private ProductIntroduce mProductIntroduce;
    private String mGoodsId;
    /**
     * The host's cart count view, taken only when the host implements CartNumberTextViewExit,
     * otherwise null. Each recommended item's view model receives it.
     */
    private TextView mCartNumTextView;
    /**
     * Mirrors the host's cart count; the watcher in onActivityCreated copies every change of the
     * host's text into it.
     */
    @Bind(R.id.gray_cart_num)
    TextView mGrayCartNum;
    /**
     * At most one timer runs: each presell method cancels the old one before starting a new one,
     * and onPause cancels it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Kept so that a reload can remove the previous decoration before adding a new one; otherwise
     * offsets would stack on every load.
     */
    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * The user id seen when the view was created or last reloaded; onResume compares it with the
     * current id to decide whether to reload.
     */
    private String mLastUserId;
    @Bind(R.id.intro_container)
    LinearLayout mIntroContainer;
    @Bind(R.id.market_price_plain)
    TextView mMarketPricePlain;
    @Bind(R.id.presell_left_container)
    LinearLayout mPresellLeftContainer;
    @Bind(R.id.presell_middle_container)
    RelativeLayout mPresellMiddleContainer;
    @Bind(R.id.send_time)
    TextView mSendTime;
    @Bind(R.id.flag_tv1)
    TextView mFlagTv1;
    @Bind(R.id.flag_tv2)
    TextView mFlagTv2;
    @Bind(R.id.sale_image)
    ImageView mSaleImage;
    @Bind(R.id.sale_title)
    TextView mSaleTitle;
    @Bind(R.id.sale_arrow)
    ImageView mSaleArrow;
    @Bind(R.id.recommend_title)
    TextView mRecommendTitle;
    @Bind(R.id.place_of_origin_textview)
    TextView mPlaceOfOriginTextview;
    @Bind(R.id.product_standard_textview)
    TextView mProductStandardTextview;
    @Bind(R.id.expiration_date_textview)
    TextView mExpirationDateTextview;
    @Bind(R.id.place_info_container)
    ViewGroup mPlaceInfoContainer;
    @Bind(R.id.product_recyclerview)
    RecyclerView mProductRecyclerview;
    @Bind(R.id.scrollView)
    ScrollViewByListen mScrollView;
    @Bind(R.id.rmd_product_container)
    LinearLayout mRmdProductContainer;


    /**
     * Subscribes to the host's cart count view once the activity exists and copies each new text
     * into mGrayCartNum. The watcher outlives this fragment's view, so it checks for null before
     * touching the field.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof CartNumberTextViewExit) {
            CartNumberTextViewExit cartNumberTextViewExit = ((CartNumberTextViewExit) getActivity());
            mCartNumTextView = cartNumberTextViewExit.getCartTextView();
            if (mCartNumTextView != null) {
                mCartNumTextView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (mGrayCartNum != null) {
                            String text = s.toString();
                            // Non-empty text makes the badge visible; empty text only clears it
                            // and leaves its visibility as it was.
                            if (!TextUtils.isEmpty(text)) {
                                if (mGrayCartNum.getVisibility() != View.VISIBLE) {
                                    mGrayCartNum.setVisibility(View.VISIBLE);
                                }
                            }
                            mGrayCartNum.setText(text);
                        }
                    }
                });
            }
        }
    }


    /**
     * The order matters: views must be bound before any field is used, the progress dialog must
     * exist before getData shows it, and goods_id must be read before getData sends it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.x_layout_pro_intro_fragment, container, false);
        ButterKnife.bind(this, view);

        // 更新购物车的 数字
        UsefulData.showCartNum(mGrayCartNum);

        // Captured here so onResume can tell whether a user logged in while this page was off
        // screen.
        mLastUserId = UserInfoData.user_id;

        new ProgressFactory();
        // The dialog is built so it cannot be cancelled by the usual means, which leaves this key
        // listener as the way out: a back key press (the down event only) cancels the request
        // tagged ProductIntroduceQuery, dismisses the dialog and finishes the activity.
        myProgressDialog = ProgressFactory.buildDisableCancel(getActivity());
        myProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    VolleyInstance.cancelRequest("ProductIntroduceQuery");
                    myProgressDialog.dismiss();
                    getActivity().finish();
                }
                // Returning true consumes every key while the dialog is up, including the back
                // key's up event, so no other handler sees them.
                return true;
            }
        });

        // Requires arguments to be set on the fragment; goods_id itself is passed to the query as
        // is, even when absent.
        mGoodsId = getArguments().getString("goods_id");

        // 重新请求数据
        agian_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        getData();

        // Forwards each scroll position to the host so it can set its title alpha from scrollY;
        // hosts of any other type are ignored.
        mScrollView.setCallBack(new ScrollViewByListen.CallBack() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt, int scrollX, int scrollY) {

                final FragmentActivity activity = getActivity();
                if (activity instanceof XProcuctDetailActivity) {
                    XProcuctDetailActivity xProcuctDetailActivity = (XProcuctDetailActivity) activity;
                    xProcuctDetailActivity.setTitleAlpha(scrollY);
                }
            }
        });

        return view;
    }

    /**
     * Shows the progress dialog, then sends the query for mGoodsId; the success callback dismisses
     * the dialog, hides the error container and, only when data is present, rebuilds every
     * section. Failures go to NewErrorListener, which is given the dialog and the error container.
     */
    private void getData() {
        myProgressDialog.show();
        ProductIntroduceQuery.startQuery(mGoodsId, new BaseResponseListener() {
            @Override
            protected void successDo(JSONObject dataJson) {
                myProgressDialog.dismiss();
                errorResultContent.setVisibility(View.GONE);
                // With a null payload only the dialog and error view change; the sections keep
                // what an earlier load put there.
                if (dataJson != null) {
                    // Gson maps the JSON text onto ProductIntroduce.Data, which is wrapped in a
                    // fresh ProductIntroduce that replaces the previous one.
                    ProductIntroduce.Data data = new Gson().fromJson(dataJson.toString(), ProductIntroduce.Data.class);
                    mProductIntroduce = new ProductIntroduce();
                    mProductIntroduce.setData(data);

                    ((XProcuctDetailActivity) getActivity()).initActivity(mProductIntroduce);

                    // 预售倒计时
                    presellCountDown();

                    // 轮播图片
                    bannerSetting(mProductIntroduce);

                    // 商品基础信息
                    goodsName.setText(data.getName());
                    // Market price is shown struck through, together with its label, only when
                    // present; for example "59.00" becomes "¥59.00". When empty, both the price
                    // and its label are hidden.
                    String market_price = data.getMarket_price();
                    if (!TextUtils.isEmpty(market_price)) {
                        marketPrice.setText("¥" + market_price);
                        MyUtil.addTextStrike(marketPrice);
                        marketPrice.setVisibility(View.VISIBLE);
                        mMarketPricePlain.setVisibility(View.VISIBLE);
                    } else {
                        marketPrice.setVisibility(View.GONE);
                        mMarketPricePlain.setVisibility(View.GONE);
                    }
                    platPrice.setText("¥" + data.getShop_price());

                    // 简介
                    String description = data.getDescription();
                    // The whole description block is hidden when there is no text, so no empty box
                    // is left behind.
                    if (TextUtils.isEmpty(description)) {
                        mIntroContainer.setVisibility(View.GONE);
                    } else {
                        mIntroContainer.setVisibility(View.VISIBLE);
                        introTextView.setText(description);
                    }


                    // 商品信息
                    goodsFlagSetting(mProductIntroduce);
                    // 优惠信息 与 跳转
                    saleInfoSetting(mProductIntroduce);

                    // 产地 保质期
                    placeInfoSetting(data);

                    // 评论
                    commentSetting(data);

                    // 售后
                    afterSaleInfo(data);

                    // 推荐商品
                    recommendGoodsSetting(data);

                }
            }
        }, new NewErrorListener(myProgressDialog, errorResultContent));
    }

    /**
     * Hides the container only when origin, specification and shelf life are all empty. Each
     * non-empty value is shown with its label prefix, such as "产地: " for place of origin; an empty
     * value leaves its row's visibility unchanged.
     */
    private void placeInfoSetting(ProductIntroduce.Data data) {
        final String place_of_origin = data.getPlace_of_origin();
        final String product_standard = data.getProduct_standard();
        final String expiration_date = data.getExpiration_date();

        if (TextUtils.isEmpty(place_of_origin) && TextUtils.isEmpty(product_standard) && TextUtils.isEmpty(expiration_date)) {
            mPlaceInfoContainer.setVisibility(View.GONE);
        } else {
            mPlaceInfoContainer.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(place_of_origin)) {
            mPlaceOfOriginTextview.setVisibility(View.VISIBLE);
            mPlaceOfOriginTextview.setText("产地: " + place_of_origin);

        }

        if (!TextUtils.isEmpty(product_standard)) {
            mProductStandardTextview.setVisibility(View.VISIBLE);
            mProductStandardTextview.setText("规格: " + product_standard);
        }

        if (!TextUtils.isEmpty(expiration_date)) {
            mExpirationDateTextview.setVisibility(View.VISIBLE);
            mExpirationDateTextview.setText("保质期: " + expiration_date);
        }


    }

    /**
     * Shows the first after-sale entry as a summary, or an empty string when the list is empty;
     * the list itself must not be null. Tapping the area opens a bottom popup listing every entry.
     */
    private void afterSaleInfo(ProductIntroduce.Data data) {
        final List<String> afterSaleServices = data.getAfter_sale_service();
        afterSaleInfo.setText(afterSaleServices.size() > 0 ? afterSaleServices.get(0) : "");

        saleAfterContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is inflated and wired on the first tap only; later taps just show the
                // same window again.
                if (mAfterInfoWindow == null) {
                    ViewGroup afterSaleLayout = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.x_after_sale, null);
                    mAfterInfoWindow = new BasePopWindow(afterSaleLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Caps the popup at half the window height; for example, a 1920 px window
                    // gives a 960 px limit.
                    mAfterInfoWindow.setLimitHeight(Util.getWindowHeight(getActivity()) / 2);
                    mAfterInfoWindow.init(getActivity());
                    ListView rule_list_view = (ListView) afterSaleLayout.findViewById(R.id.rule_list_view);
                    rule_list_view.setAdapter(new CommonAdapter<String>(getActivity(), afterSaleServices, R.layout.x_layout_item_alter_service) {
                        @Override
                        public void convert(ViewHolder helper, String item, int position) {
                            TextView ruleContent = (TextView) helper.getView(R.id.rule_content);
                            ruleContent.setText(item);
                        }
                    });
                    // The close image dismisses the same window, which stays built for the next
                    // tap.
                    View dis_img = afterSaleLayout.findViewById(R.id.dis_img);
                    dis_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAfterInfoWindow.dismiss();
                        }
                    });
                }
                mAfterInfoWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0, getActivity());
            }
        });

    }

    /**
     * Sets the "已抢N件" count line, for example buy_people 12 gives "已抢12件", and puts the delivery
     * time text in the divider row.
     */
    private void goodsFlagSetting(ProductIntroduce productIntroduce) {

        saleNumTextView.setText("已抢" + productIntroduce.getData().getBuy_people() + "件");
        dividerDescTextView.setText(productIntroduce.getData().getDiliver_time());
    }

    /**
     * Converts each recommended product into a CommenGoods and shows the list in a two-column
     * staggered grid. A null or empty list hides the whole section and returns before the grid is
     * touched.
     */
    private void recommendGoodsSetting(ProductIntroduce.Data data) {
        final List<ProductIntroduce.Data.RecommendGoods> goods = data.getRecommend_goods();
        List<CommenGoods> commenGoodsList = new ArrayList<>();

        if (goods == null || goods.size() == 0) {
            mRmdProductContainer.setVisibility(View.GONE);
            return;
        }

        mRmdProductContainer.setVisibility(View.VISIBLE);

        // 转换类型
        for (ProductIntroduce.Data.RecommendGoods recommendGoods : goods) {
            final CommenGoods commenGoods = new CommenGoods();

            // Unlike goods_flag below, a non-numeric goods_id is not caught here, so its
            // NumberFormatException propagates out of this method.
            commenGoods.setGoods_id(Integer.parseInt(recommendGoods.getGoods_id()));
            commenGoods.setImage_url(recommendGoods.getUrl());
            commenGoods.setGoods_name(recommendGoods.getGoods_name());
            commenGoods.setSale_point(recommendGoods.getSale_point());

            commenGoods.setMarket_price(recommendGoods.getMarket_price());
            commenGoods.setShop_price(recommendGoods.getPrice());

            commenGoods.setTag(recommendGoods.getTag());
            commenGoods.setAbout_goods(recommendGoods.getAbout_goods());
            commenGoods.setUnit(recommendGoods.getUnit());

            // A goods_flag that is null or not a number falls back to 3, so one bad flag does not
            // stop the list from being built.
            try {
                commenGoods.setGoods_flag(Integer.parseInt(recommendGoods.getGoods_flag()));
            } catch (NumberFormatException e) {
                commenGoods.setGoods_flag(3);

            }

            commenGoodsList.add(commenGoods);

        }

        // Two vertical columns; disabling nested scrolling lets the enclosing scroll view do all
        // the scrolling, with the grid laid out in full inside it.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mProductRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mProductRecyclerview.setNestedScrollingEnabled(false);

        // 设置间隔
        if (mItemDecoration != null) {
            mProductRecyclerview.removeItemDecoration(mItemDecoration);
        }
        mItemDecoration = new RecyclerView.ItemDecoration() {

            // The pixel sizes are computed once, when the decoration is created, from 5 dp and 10
            // dp.
            final int left = (int) MyUtil.dpToPx(getContext(), 5);
            final int mid = (int) MyUtil.dpToPx(getContext(), 5);
            final int top = (int) MyUtil.dpToPx(getContext(), 10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                int positionInAdapter = parent.indexOfChild(view);
                // The view type is compared with the layout id that getLayoutIdForPosition returns
                // for every position; items of any other type get no offset.
                int itemViewType = parent.getAdapter().getItemViewType(positionInAdapter);

                // 设置主题商品操作时
                if (itemViewType == R.layout.item_theme_goods) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    // 获得每个选项的的列索引
                    int spannIndex = layoutParams.getSpanIndex();

                    // The left column (span 0) gets the outer margin on its left and the middle
                    // margin on its right, and the right column gets the mirror image. With both
                    // at 5 dp, adjacent items are 10 dp apart and the outer edges keep 5 dp.
                    if (spannIndex == 0) {
                        outRect.left = left;
                        outRect.right = mid;
                    } else {
                        outRect.left = mid;
                        outRect.right = left;
                    }

                    outRect.top = top;

                }

            }
        };
        mProductRecyclerview.addItemDecoration(mItemDecoration);

        mProductRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // Each bound position gets a new ItemThemeProductViewModel holding its CommenGoods, the
        // activity and the host's cart count view, which may be null.
        RecyclerViewBaseAdapter<CommenGoods, ItemThemeProductViewModel> adapter = new RecyclerViewBaseAdapter<CommenGoods, ItemThemeProductViewModel>() {
            @Override
            protected ItemThemeProductViewModel getViewModelForPosition(MyViewHolder viewHolder, int position) {
                CommenGoods commenGoods = getItem(position);
                ItemThemeProductViewModel itemThemeProductViewModel = new ItemThemeProductViewModel();
                itemThemeProductViewModel.setActivityAndCartNum(getActivity(), mCartNumTextView);
                itemThemeProductViewModel.setCommenGoods(commenGoods);
                return itemThemeProductViewModel;
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                return R.layout.item_theme_goods;
            }
        };

        adapter.setDatas(commenGoodsList);
        mProductRecyclerview.setAdapter(adapter);

    }

    /**
     * A comment count of zero hides the parent of the rate view and the list. Otherwise it shows
     * the good-comment rate and "N人评价", for example 8 gives "8人评价", and fills the list. Comment
     * data must not be null.
     */
    private void commentSetting(ProductIntroduce.Data data) {
        ProductIntroduce.Data.Comment comment = data.getComment();
        if (comment.getComment_num() == 0) {
            ((ViewGroup) commentRateTextView.getParent()).setVisibility(View.GONE);
            commentListView.setVisibility(View.GONE);
        } else {
            commentRateTextView.setText(comment.getGood_comment_rate());
            commentNumTextView.setText(comment.getComment_num() + "人评价");
            commentListView.setAdapter(new CommonAdapter<ProductIntroduce.Data.Comment.CommentContent>(getActivity(), comment.getComment_list(), R.layout.x_layout_comment_item) {
                @Override
                public void convert(ViewHolder helper, ProductIntroduce.Data.Comment.CommentContent item, int position) {
                    RatingBar ratingBar = (RatingBar) helper.getView(R.id.rating_bar);
                    TextView telTextView = (TextView) helper.getView(R.id.tel_text_view);
                    TextView dateTextView = (TextView) helper.getView(R.id.date_text_view);
                    TextView textView = (TextView) helper.getView(R.id.content_text_view);
                    // Caps the width of each comment's text at 200 ems.
                    textView.setMaxEms(200);
                    ratingBar.setRating(item.getStar_num());
                    telTextView.setText(item.getComment_tel());
                    dateTextView.setText(item.getComment_time());
                    textView.setText(item.getComment_content());
                }
            });

            // The count can be non-zero while the list arrives empty; in that case the header and
            // the list are both hidden.
            if (comment.getComment_list().size() == 0) {
                commentHeaderContainer.setVisibility(View.GONE);
                commentListView.setVisibility(View.GONE);
            } else {
                commentHeaderContainer.setVisibility(View.VISIBLE);
                commentListView.setVisibility(View.VISIBLE);
            }

            // Tapping the header asks the host to show its fragment at index 2.
            commentHeaderContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((XProcuctDetailActivity) getActivity()).showFragment(2);
                }
            });
        }
    }

    /**
     * Fills the short promotion list and, only when a buy-gift or full-gift promotion exists,
     * shows the arrow and makes the area open a detailed popup.
     */
    private void saleInfoSetting(final ProductIntroduce productIntroduce) {

        /**
         * 设置优惠信息简介
         */
        List<ProductIntroduce.Data.SaleInfos> saleInfoses = productIntroduce.getData().getSale_infos();
        mPromotionListView.setAdapter(new CommonAdapter<ProductIntroduce.Data.SaleInfos>(getActivity(), saleInfoses, R.layout.x_layout_pro_intro_sale_info_item) {
            @Override
            public void convert(final ViewHolder helper, ProductIntroduce.Data.SaleInfos saleInfo, int position) {
                final TextView tag = (TextView) helper.getView(R.id.tag);
                final TextView desc = (TextView) helper.getView(R.id.info);
                tag.setText(saleInfo.getName());


                desc.setText(saleInfo.getDesc());

                // For gift promotions the description is replaced by the gift names joined with
                // spaces; for example gifts "A" and "B" give "A B ".
                if (saleInfo.getType() == GlobalConstantFlag.SaleInfoType.FULL_GIFT || saleInfo.getType() == GlobalConstantFlag.SaleInfoType.BUY_GIFT) {

                    StringBuilder sb = new StringBuilder();
                    List<ProductIntroduce.Data.SaleInfos.Gift> gifts = saleInfo.getGifts();

                    for (ProductIntroduce.Data.SaleInfos.Gift gift : gifts) {
                        sb.append(gift.getGoods_desc() + " ");
                    }

                    desc.setText(sb.toString());

                }
            }
        });


        // saleInfoAnalyse reads mProductIntroduce, which getData has just set to this same data,
        // so each check scans the current list.
        if (!saleInfoAnalyse(GlobalConstantFlag.SaleInfoType.BUY_GIFT) && !saleInfoAnalyse(GlobalConstantFlag.SaleInfoType.FULL_GIFT)) {
            sale_info_arrow.setVisibility(View.GONE);
        } else {
            sale_info_arrow.setVisibility(View.VISIBLE);
            /**
             * 设置跳转弹窗
             */
            sale_info_container.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The popup is built from the data captured when this listener was created,
                    // and only on the first tap; later taps reuse it.
                    if (mSaleInfoWindow == null) {
                        final ViewGroup pop_view_gift = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.x_pop_product_gift, null);
                        View dis_img = pop_view_gift.findViewById(R.id.dis_img);
                        dis_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mSaleInfoWindow != null) {
                                    mSaleInfoWindow.dismiss();
                                }
                            }
                        });

                        ListView sale_info_list_view = (ListView) pop_view_gift.findViewById(R.id.sale_info_list_view);
                        final List<ProductIntroduce.Data.SaleInfos> saleInfos = productIntroduce.getData().getSale_infos();
                        sale_info_list_view.setAdapter(new CommonAdapter<ProductIntroduce.Data.SaleInfos>(getActivity(), saleInfos, R.layout.x_pop_product_gift_item_outer) {
                            @Override
                            public void convert(ViewHolder helper, final ProductIntroduce.Data.SaleInfos saleInfo, int position) {
                                final TextView tagTV = (TextView) helper.getView(R.id.tag);
                                final TextView descTV = (TextView) helper.getView(R.id.info);
                                final ListView goods_list_view = (ListView) helper.getView(R.id.goods_list_view);

                                tagTV.setText(saleInfo.getName());
                                descTV.setText(saleInfo.getDesc());
                                // The last row shows a bottom space instead of a divider line; any
                                // other row shows the line and hides the space.
                                if (position == saleInfos.size() - 1) {
                                    helper.getView(R.id.bottom_line).setVisibility(View.GONE);
                                    helper.getView(R.id.bottom_space).setVisibility(View.VISIBLE);
                                } else {
                                    helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                                    helper.getView(R.id.bottom_space).setVisibility(View.GONE);
                                }

                                // Gift promotions show a nested list of their gifts in place of
                                // the description; tapping a gift opens that gift's own detail
                                // page through skipToThe.
                                if (saleInfo.getType() == GlobalConstantFlag.SaleInfoType.BUY_GIFT || saleInfo.getType() == GlobalConstantFlag.SaleInfoType.FULL_GIFT) {

                                    descTV.setVisibility(View.GONE);
                                    goods_list_view.setVisibility(View.VISIBLE);

                                    goods_list_view.setAdapter(new CommonAdapter<ProductIntroduce.Data.SaleInfos.Gift>(getActivity(), saleInfo.getGifts(), R.layout.x_pop_product_gift_item_in) {
                                        @Override
                                        public void convert(ViewHolder helper, final ProductIntroduce.Data.SaleInfos.Gift gift, int position) {
                                            TextView textView = (TextView) helper.getView(R.id.goods_name);
                                            textView.setText(gift.getGoods_desc());

                                            // 设置跳转
                                            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    XProcuctDetailActivity.skipToThe(getActivity(), gift.getGoods_id());
                                                }
                                            });

                                        }
                                    });
                                } else {
                                    descTV.setVisibility(View.VISIBLE);
                                    goods_list_view.setVisibility(View.GONE);
                                }
                            }
                        });

                        // The window is sized to full width and content height, capped at half the
                        // window height, then shown at the bottom of the fragment's view.
                        mSaleInfoWindow = new BasePopWindow(pop_view_gift, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mSaleInfoWindow.setLimitHeight(Util.getWindowHeight(getActivity()) / 2);
                        mSaleInfoWindow.init(getActivity());
                        mSaleInfoWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0, getActivity());
                    } else {
                        mSaleInfoWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0, getActivity());
                    }


                }
            });
        }
    }


    /**
     * Replaces the banner pictures with one slider per URL and sizes the slider as a square as
     * wide as the window, for example 1080 × 1080 on a 1080 px wide screen. Cycling is turned off;
     * the durations are set anyway.
     */
    private void bannerSetting(final ProductIntroduce productIntroduce) {
        final ProductIntroduce.Data data = productIntroduce.getData();

        List<String> banners = data.getBanners();

        // A reload replaces the pictures shown before.
        simpleSlider.removeAllSlider();
        for (int i = 0; i < banners.size(); i++) {
            ImageSliderView imageSliderView = new ImageSliderView(getContext());
            LoadUtil.loadeImage(getActivity(), imageSliderView.getImageView(), banners.get(i));
            simpleSlider.addSlider(imageSliderView);

        }

        ViewGroup.LayoutParams simplesSliderLayoutParams = simpleSlider.getLayoutParams();
        simplesSliderLayoutParams.width = Util.getWindowWidth(getContext());
        simplesSliderLayoutParams.height = Util.getWindowWidth(getContext());

        simpleSlider.setCycling(false);
        simpleSlider.setAutoCycling(false);
        simpleSlider.setSliderDuration(3000L);
        simpleSlider.setSliderTransformDuration(1000);
        simpleSlider.setAnimationListener(null);
        simpleSlider.setViewPagerIndicator(indicator);
        // A single picture needs no page dots, so the indicator is hidden when there are one or no
        // banners.
        if (banners.size() <= 1) {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads only when the user id has gone from null to set since the last load, meaning a login
     * happened while the page was paused; any other case just restarts the countdown that onPause
     * cancelled, from the current time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mLastUserId == null && UserInfoData.user_id != null) {
            getData();
            mLastUserId = UserInfoData.user_id;
        } else {
            presellCountDown();
        }
    }

    /**
     * Does nothing until data has loaded. For presale products it parses the start and end times
     * and counts down either to the start or to the end. Parse failures are logged and reported
     * through UploadException, leaving the container visible with no timer.
     */
    private void presellCountDown() {
        if (mProductIntroduce == null || mProductIntroduce.getData() == null) {
            return;
        }

        /**
         * 预售商品的处理
         */
        if (BuyDao.isPresellProduct(mProductIntroduce.getData().getGoods_flag())) {
            presellTimeContainer.setVisibility(View.VISIBLE);
            String startTime = mProductIntroduce.getData().getStart_time();
            String endTime = mProductIntroduce.getData().getEnd_time();
            try {
                Date startDate = DateFormateUtil.convert(startTime);
                Date endDate = DateFormateUtil.convert(endTime);
                final long startTimeL = startDate.getTime();
                final long nowTimeL = new Date().getTime();
                final long endTimeL = endDate.getTime();

                // For example, a start 90 000 ms after now counts 90 s to the start; a start at or
                // before now counts down to the end instead.
                if ((startTimeL - nowTimeL) > 0) {
                    presellNotStartCountDown(startTimeL, nowTimeL, endTimeL);
                } else {
                    presellStartCountDown(nowTimeL, endTimeL);
                }

            } catch (ParseException e) {
                e.printStackTrace();
                UploadException.upException(e);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                UploadException.upException(e);
            }
        } else {
            presellTimeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Before the sale opens, hides the sold count and, if the host allows buying, covers the buy
     * button with the mask and disables it with a "presale not started" label. The timer ticks
     * each second until the start, then switches to the end countdown with a fresh current time.
     */
    private void presellNotStartCountDown(final long startTimeL, final long nowTimeL, final long endTimeL) {
        XProcuctDetailActivity xProcuctDetailActivity = (XProcuctDetailActivity) getActivity();

        saleNumTextView.setVisibility(View.GONE);

        if (xProcuctDetailActivity.getCanBuy()) {
            Button buyBtn = xProcuctDetailActivity.getBuyBtn();
            xProcuctDetailActivity.getMaskView().setVisibility(View.VISIBLE);
            buyBtn.setText("预售未开始");
            buyBtn.setEnabled(false);
            buyBtn.setBackgroundColor(getResources().getColor(R.color.x_red3));
        }

        cd_tag_plain.setText("距开始");

        // Cancelling first keeps one timer writing to the views; otherwise two timers would
        // alternate their values.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            Log.i(TAG, "CountDownTimer is stop before create");
        }
        mCountDownTimer = new CountDownTimer(startTimeL - nowTimeL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setPresellTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                presellStartCountDown(new Date().getTime(), endTimeL);
            }
        }.start();
    }

    /**
     * Once the sale is open, shows the sold count only when it is non-zero and, when the host
     * allows buying and the button does not read "去结算", re-enables it as "立即购买" and hides the
     * mask. A countdown to the end then follows; an end time already past gives a non-positive
     * duration, which CountDownTimer finishes straight away, calling presellFinish.
     */
    private void presellStartCountDown(final long nowTimeL, final long endTimeL) {
        if (mProductIntroduce.getData().getBuy_people() == 0) {
            saleNumTextView.setVisibility(View.GONE);
        } else {
            saleNumTextView.setVisibility(View.VISIBLE);
        }

        XProcuctDetailActivity xProcuctDetailActivity = (XProcuctDetailActivity) getActivity();

        if (xProcuctDetailActivity.getCanBuy()) {
            Button buyBtn = xProcuctDetailActivity.getBuyBtn();
            if (!(buyBtn.getText()).equals("去结算")) {
                buyBtn.setText("立即购买");
                xProcuctDetailActivity.getMaskView().setVisibility(View.GONE);
                buyBtn.setEnabled(true);
            }
        }

        cd_tag_plain.setText("距结束");
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            Log.i(TAG, "CountDownTimer is stop before create");
        }
        Log.i(TAG, "CountDownTimer is create");
        mCountDownTimer = new CountDownTimer(endTimeL - nowTimeL, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                Log.i("倒计时", "" + millisUntilFinished);
                setPresellTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                presellFinish();
            }
        }.start();
    }

    /**
     * Splits the remaining time into whole days, hours, minutes and seconds. For example, 93 784
     * 000 ms is 93 784 s, which is 1 day 2 h 3 min 4 s, and shows the day block with unpadded
     * values.
     */
    private void setPresellTime(long millisUntilFinished) {
        long secondFinished = millisUntilFinished / 1000;
        long day = secondFinished / 60 / 60 / 24;
        long hour = secondFinished / 60 / 60 % 24;
        long mini = secondFinished / 60 % 60;
        long sen = secondFinished % 60;

        try {
            if (day >= 1) {
                cd_day_container.setVisibility(View.VISIBLE);
                cd_time_text_view.setVisibility(View.GONE);

                cdDayTextView.setText("" + day);
                cdHourTextView.setText("" + hour);
                cdMiniTextView.setText("" + mini);
            } else {
                // Below a day each part is padded to two digits; for example 3 723 000 ms shows
                // "01:02:03".
                String hourStr = "" + hour;
                String miniStr = "" + mini;
                String senStr = "" + sen;

                if (hour < 10) {
                    hourStr = "0" + hourStr;
                }

                if (mini < 10) {
                    miniStr = "0" + miniStr;
                }

                if (sen < 10) {
                    senStr = "0" + senStr;
                }

                // INVISIBLE rather than GONE keeps the day block's space in the layout.
                cd_day_container.setVisibility(View.INVISIBLE);
                cd_time_text_view.setVisibility(View.VISIBLE);
                cd_time_text_view.setText(hourStr + ":" + miniStr + ":" + senStr);
                Log.i("countTimer", hourStr + ":" + miniStr + ":" + senStr);

            }
        } catch (NullPointerException ex) {
            Log.e(TAG, ex.getLocalizedMessage());
        }
    }

    /**
     * Cancelling here stops ticks while off screen; onResume restarts the countdown from the
     * current time.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            Log.i(TAG, "CountDownTimer is stop onPause");
        }
    }

    /**
     * Cancels requests tagged ProductIntroduceQuery, the same tag the back key uses, then clears
     * the bound view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VolleyInstance.cancelRequest("ProductIntroduceQuery");
        ButterKnife.unbind(this);
    }

    /**
     * Returns the first banner's drawing cache, turning caching on when needed. Any exception,
     * such as no slider at index 0, falls back to the place_holder image.
     */
    public Bitmap getAniBitmap() {
        Bitmap itemBitmap = null;
        try {
            ImageSliderView view = (ImageSliderView) simpleSlider.getSlider(0);
            ImageView imageView = view.getImageView();
            if (!imageView.isDrawingCacheEnabled()) {
                imageView.setDrawingCacheEnabled(true);
            }
            itemBitmap = imageView.getDrawingCache();
        } catch (Exception e) {
            BitmapFactory.Options opts2 = new BitmapFactory.Options();

            //设置bitmap缩放比例
            opts2.inSampleSize = 16;
            itemBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.place_holder);
        }
        return itemBitmap;
    }

    /**
     * Marks the sale as over: fixed background, finish label shown, countdown parts hidden, and
     * the buy button masked and disabled as "已结束". Unlike the other presell paths, it does not
     * check getCanBuy.
     */
    private void presellFinish() {
        presellTimeContainer.setBackgroundColor(0xffbfbfbf);
        finishTextView.setVisibility(View.VISIBLE);
        cd_tag_plain.setVisibility(View.GONE);
        cd_day_container.setVisibility(View.INVISIBLE);
        cd_time_text_view.setVisibility(View.INVISIBLE);

        XProcuctDetailActivity xProcuctDetailActivity = (XProcuctDetailActivity) getActivity();
        xProcuctDetailActivity.getMaskView().setVisibility(View.VISIBLE);
        Button buyBtn = xProcuctDetailActivity.getBuyBtn();
        buyBtn.setText("已结束");
        buyBtn.setEnabled(false);
        buyBtn.setBackgroundColor(getResources().getColor(R.color.x_red3));

    }

    /**
     * Wired by the binder through a debounced listener; it finishes the host activity.
     */
    @OnClick(R.id.gray_back)
    public void back(View view) {
        getActivity().finish();
    }

    /**
     * Opens the cart through HostActivity, then finishes the current activity.
     */
    @OnClick(R.id.gray_cart)
    public void toCart(View view) {
        HostActivity.skipToCart(getActivity());
        getActivity().finish();
    }

    /**
     * 分析 某个优惠信息 是否存在
     *
     * @param type 优惠类型
     */
    private boolean saleInfoAnalyse(int type) {
        // Returns true on the first promotion of the given type and false when none match. It
        // needs mProductIntroduce and its sale list to be non-null.
        for (ProductIntroduce.Data.SaleInfos saleInfo : mProductIntroduce.getData().getSale_infos()) {
            if (saleInfo.getType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives out the bound badge view, which is null before onCreateView and after onDestroyView.
     */
    public TextView getCartNum() {
        return mGrayCartNum;
    }


}
