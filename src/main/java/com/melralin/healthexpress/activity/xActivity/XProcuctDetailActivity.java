/*
 * Shows one product, identified by the "goodsId" extra, as a pager of tabs: introduction first,
 * with detail and comment pages added later. The activity then waits until initActivity is handed
 * the loaded ProductIntroduce. That call stores the data, adds the optional tabs, fills the
 * quantity panel and the collection icon, and asks BuyDao which buy-button callback applies. Most
 * click handlers read mProductIntroduce, so they rely on initActivity having run first. For
 * pre-sell goods the buy button's label is the state. "立即购买" opens the quantity panel and turns
 * the label into "去结算", and a second tap fills the static YushouData fields and opens
 * YuShouDealActivity. onResume can also take the goods id from a push notification's custom JSON.
 */
package com.melralin.healthexpress.activity.xActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.XLoginActivity;
import com.melralin.healthexpress.activity.YuShouDealActivity;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.baseBean.BaseGoods;
import com.melralin.healthexpress.bean.productBean.ProductIntroduce;
import com.melralin.healthexpress.constant.GlobalConstantFlag;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.ShareDao;
import com.melralin.healthexpress.fragment.ProductCommentFragment;
import com.melralin.healthexpress.fragment.ProductDetailFragment;
import com.melralin.healthexpress.fragment.ProductIntroduceFragment;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout;
import com.melralin.healthexpress.util.PayTypeUtil;
import com.melralin.healthexpress.util.UmengEvent;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.util.YushouData;
import com.melralin.healthexpress.xinterface.CantBuyInterface;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.melralin.healthexpress.xview.XToast.ToastFactory;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.google.gson.JsonObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also exposes the base class's cart count view through CartNumberTextViewExit, so other code can
 * update the badge.
 */
public class XProcuctDetailActivity extends BaseActivity implements CartNumberTextViewExit {
    /**
     * Labels for the tab strip. They are appended to mTitls in the same order as their fragments
     * go into mFragments.
     */
    private static final String INTRODUCE_TITLE = "     简介     ";
    private static final String DETAIL_TITLE = "     详情      ";
    private static final String COMMENT_TITLE = "     评价      ";

    @Bind(R.id.collection_textview)
    TextView colletionTextView;

    @Bind(R.id.buy_btn)
    Button buyBtn;

    @Bind(R.id.bottome_container)
    RelativeLayout bottomeContainer;

    /**
     * The pre-sell quantity panel. showNumControler and hideNumControler slide it with
     * translationY, and cutAddNumListener wires up its ic2_num, total_money, ic2_cut and ic2_add
     * children.
     */
    @Bind(R.id.goods_buy_num_container)
    RelativeLayout goods_buy_num_container;
    /**
     * Shown by beyondTime over the buy button, and handed out through getMaskView.
     */
    @Bind(R.id.btn_mask)
    View btn_mask;
    @Bind(R.id.header_container)
    ViewGroup mHeaderGroup;
    @Bind(R.id.title_center_text)
    TextView mTitleCenterTextView;
    @Bind(R.id.fragment_viewpager)
    ViewPager mFragmentViewpager;
    /**
     * Reads mFragments and mTitls live, so both lists must stay index-aligned and
     * notifyDataSetChanged must follow any append.
     */
    private FragmentPagerAdapter mFragmentPagerAdapter;
    @Bind(R.id.smart_tab_layout)
    MySmartTableLayout mSmartTabLayout;
    /**
     * mFragments and mTitls are parallel lists. Index 0 is the introduction page, added in
     * onCreate, and initMoudel can append detail and then comment.
     */
    private List<Fragment> mFragments;
    private List<String> mTitls;

    private String mGoodsId;
    /**
     * Module flags copied from the product data. Only the value 1 adds the matching tab.
     */
    private int mHasDetail;
    private int mHasComment;
    private TextView presellNumText;
    private TextView mPresellTotalMoney;
    private MyProgressDialog myProgressDialog;
    private ProductIntroduce mProductIntroduce;
    private ProductIntroduceFragment mProductIntroduceFragment;
    private ProductDetailFragment mProductDetailFragment;
    private ProductCommentFragment mProductCommentFragment;

    /**
     * Set to true by both can-buy callbacks in setBuyLogic and to false by both cannot-buy
     * callbacks. Other code reads it through getCanBuy.
     */
    private boolean mCanBuy;
    /**
     * The header alpha last computed by setTitleAlpha. onPageSelected restores it when the user
     * returns to page 0.
     */
    private float mLastRecoredAlpha = 0;
    protected int UMENG_FLAG = 1;

    /**
     * Records an analytics event through UmengEvent, then starts the screen with the "goodsId"
     * extra.
     */
    public static void skipToThe(Context context, String goodsId) {
        UmengEvent.look_product_detail(context);
        Intent intent = new Intent(context, XProcuctDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    /**
     * Skips the analytics event and adds FLAG_ACTIVITY_NEW_TASK, which Android requires when
     * starting an activity from a context that is not an activity.
     */
    public static void skipToTheInNewTask(Context context, String goodsId) {
        Intent intent = new Intent(context, XProcuctDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procuct_detail);
        // mCartNumTextView and the title views used below come from BaseActivity, not from the
        // @Bind fields, so they are usable before ButterKnife.bind.
        UsefulData.showCartNum(mCartNumTextView);
        myProgressDialog = new MyProgressDialog(this);
        mGoodsId = getIntent().getStringExtra("goodsId");
        mFragments = new ArrayList<>();
        mTitls = new ArrayList<>();

        mTitltleRightImage.setImageResource(R.drawable.shopping_cart);
        // The cart button finishes the host screen if one exists, opens the cart through
        // HostActivity.skipToCart, and closes this screen.
        mRightContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HostActivity.host != null) {
                    HostActivity.host.finish();
                }
                HostActivity.skipToCart(XProcuctDetailActivity.this);
                XProcuctDetailActivity.this.finish();
            }
        });

        // Must come after setContentView and before any @Bind field is touched.
        // mFragmentViewpager, mHeaderGroup and the others are null until this line.
        ButterKnife.bind(this);

        mFragments.add(mProductIntroduceFragment = new ProductIntroduceFragment());
        mTitls.add(INTRODUCE_TITLE);

        // At most three pages exist (introduction, detail, comment), so a limit of 2 keeps every
        // page alive while the others are shown.
        mFragmentViewpager.setOffscreenPageLimit(2);
        mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitls.get(position);
            }
        };
        mFragmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mHeaderGroup.setAlpha(mLastRecoredAlpha);
                        break;
                    default:
                        mHeaderGroup.setAlpha(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mFragmentViewpager.setAdapter(mFragmentPagerAdapter);
        // With no id, the introduction fragment gets no arguments here. onResume may still supply
        // the id from a push payload and call fragmentConfig then.
        if (!TextUtils.isEmpty(mGoodsId)) {
            fragmentConfig();
        } else {
            Log.e(TAG, "goodId为空,可能是传入时为空，也可能是点击通知进入的原因");
        }
        // The header starts invisible. setTitleAlpha fades it in as the introduction content
        // scrolls.
        mHeaderGroup.setAlpha(0);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Called from onCreate, or from onResume when the id arrives through a push payload. Only the
     * introduction fragment gets arguments here; the other fragments get theirs when initMoudel
     * creates them.
     */
    private void fragmentConfig() {
        Bundle introduceBundle = new Bundle();
        introduceBundle.putString("goods_id", mGoodsId);
        mProductIntroduceFragment.setArguments(introduceBundle);
    }

    /**
     * Order matters here. mProductIntroduce is set first because setCollection, cutAddNumListener
     * and intiPresellNum all read it. cutAddNumListener must run before intiPresellNum, which
     * writes to the presellNumText and mPresellTotalMoney views that cutAddNumListener looks up.
     */
    public void initActivity(ProductIntroduce productIntroduce) {
        mProductIntroduce = productIntroduce;
        ProductIntroduce.Data data = mProductIntroduce.getData();
        mHasDetail = data.getHas_detail_module();
        mHasComment = data.getHas_comment_module();
        mTitleCenterTextView.setText(data.getName());

        initMoudel();

        //数量控制器的数量点击事件监听器
        cutAddNumListener();

        //初始化预售数量控制器
        intiPresellNum();

        //是否被收藏
        setCollection(data.getIs_collected().equals("1"));

        //数量控制器的隐藏要在商品标记属性被传入activity之后执行(是不是预定商品的显示)
        if (data.getGoods_flag().equals(GlobalConstantFlag.ProductFlag.PRESELL)) {
            hideNumControler();
        }

        bottomeContainer.setVisibility(View.VISIBLE);
        // The panel is shown so the buy controls appear only once data exists. setBuyLogic runs
        // last, so the button label its callback picks overrides the "立即购买" that hideNumControler
        // may have set.
        setBuyLogic(data.getGoods_flag(), data.getCan_buy_num(), data.getGoods_number(), data.getIs_on_sale());
    }

    /**
     * Example: has_detail_module 1 and has_comment_module 0 give the pages [introduction, detail]
     * with titles [简介, 详情], and the tab strip is shown. If both flags are 0, only the introduction
     * page remains and the strip is hidden.
     */
    private void initMoudel() {
        if (mHasDetail == 1) {
            mProductDetailFragment = new ProductDetailFragment();
            Bundle detailBundle = new Bundle();
            detailBundle.putString("goods_id", mGoodsId);
            mProductDetailFragment.setArguments(detailBundle);
            mFragments.add(mProductDetailFragment);
            mTitls.add(DETAIL_TITLE);

        }

        if (mHasComment == 1) {
            mProductCommentFragment = new ProductCommentFragment();
            Bundle commmentBundle = new Bundle();
            commmentBundle.putString("goods_id", mGoodsId);
            mProductCommentFragment.setArguments(commmentBundle);
            mFragments.add(mProductCommentFragment);
            mTitls.add(COMMENT_TITLE);
        }

        // The adapter reported a count of 1 when it was attached in onCreate. Without this call
        // the pager would not show the appended pages.
        mFragmentViewpager.getAdapter().notifyDataSetChanged();

        if (mHasDetail == 0 && mHasComment == 0) {
            mSmartTabLayout.setVisibility(View.GONE);
        } else {
            mSmartTabLayout.setAccurateDistributeEvenly(true);
            // Wired to the pager only after the page list is final, so the strip creates one tab
            // per page.
            mSmartTabLayout.setViewPager(mFragmentViewpager);
            mSmartTabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: the count shows 3 and shop_price is "12.5". Minus sets the count to 2 and the total
     * to BaseDao.price(25.0). At 1, minus does nothing, so the count never goes below 1. Plus
     * increases the count only when BuyDao.presellGoodsCanBuy accepts the current count against
     * can_buy_num; otherwise it shows a limit toast.
     */
    private void cutAddNumListener() {
        presellNumText = (TextView) goods_buy_num_container.findViewById(R.id.ic2_num);
        mPresellTotalMoney = (TextView) goods_buy_num_container.findViewById(R.id.total_money);
        goods_buy_num_container.findViewById(R.id.ic2_cut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int haveBuy = Integer.parseInt(presellNumText.getText().toString());
                if (haveBuy > 1) {
                    float shopPrice = Float.parseFloat(mProductIntroduce.getData().getShop_price());
                    presellNumText.setText((--haveBuy) + "");
                    mPresellTotalMoney.setText("￥ " + BaseDao.price((haveBuy) * shopPrice));
                }
            }
        });

        goods_buy_num_container.findViewById(R.id.ic2_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int haveBuy = Integer.parseInt(presellNumText.getText().toString());
                boolean canBuy = BuyDao.presellGoodsCanBuy(mProductIntroduce.getData().getCan_buy_num(), haveBuy);
                if (canBuy) {
                    presellNumText.setText((++haveBuy) + "");
                    mPresellTotalMoney.setText("￥ " + BaseDao.price((haveBuy) * getShopPrice()));
                } else {
                    Toast.makeText(XProcuctDetailActivity.this, "该商品已限购", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Updates both the model's is_collected flag and the icon, because collection() chooses add or
     * del from that flag. setBounds is needed because setCompoundDrawables draws a drawable using
     * its own bounds.
     */
    public void setCollection(boolean collected) {
        if (collected) {
            mProductIntroduce.getData().setIs_collected("1");
            Drawable top = getResources().getDrawable(R.drawable.collection_full);
            top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
            colletionTextView.setCompoundDrawables(null, top, null, null);
        } else {
            mProductIntroduce.getData().setIs_collected("0");
            Drawable top = getResources().getDrawable(R.drawable.pruduct_detail_collection);
            top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
            colletionTextView.setCompoundDrawables(null, top, null, null);
        }
    }


    /**
     * BuyDao.buyLogicCallBackInProcuctDetail picks which callback runs, in this order: can buy,
     * cannot buy (with a reason code), reserve handling, and reserve cannot buy. goodsFlag and
     * canBuyNum are final because the listeners below capture them.
     */
    public void setBuyLogic(final String goodsFlag, final int canBuyNum, int goods_num, String isOnSale) {
        BuyDao.buyLogicCallBackInProcuctDetail(mGoodsId, goodsFlag, canBuyNum, goods_num, isOnSale,
                //0 可以购买的回调函数
                new Runnable() {
                    @Override
                    public void run() {
                        mCanBuy = true;
                        if (goodsFlag.equals(GlobalConstantFlag.ProductFlag.NORMALPROUCT)) {
                            buyBtn.setText("加入购物车");
                        }else if(goodsFlag.equals(GlobalConstantFlag.ProductFlag.RESERVE)){
                            buyBtn.setText("立即预定");
                        }
                        buyBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Checks again at tap time, so a limit reached since the screen
                                // opened turns the button into the limited state instead of
                                // buying.
                                if (!BuyDao.normalGoodsCanBuy(canBuyNum, mGoodsId)) {
                                    setBuyBtnCancel();
                                } else {
                                    // Example: the button is at (100, 1800) in the window, 200px
                                    // wide, and 35dp converts to 105px. The start point becomes
                                    // (200, 1590): the button's horizontal centre, lifted by twice
                                    // 35dp. It is passed with the introduction fragment's bitmap
                                    // and the cart count view to buyNormalProduct3.
                                    int [] startLoation = new int[2];
                                    buyBtn.getLocationInWindow(startLoation);
                                    startLoation[0] += buyBtn.getWidth()/2;
                                    startLoation[1] -= (int) MyUtil.dpToPx(XProcuctDetailActivity.this,35) * 2 ;
                                    Bitmap showedBitmap = mProductIntroduceFragment.getAniBitmap();
                                    BuyDao.buyNormalProduct3(XProcuctDetailActivity.this, mGoodsId, goodsFlag, mCartNumTextView, startLoation,showedBitmap,
                                            new Runnable() {

                                                @Override
                                                public void run() {
                                                    // After a successful purchase, a minimal BaseGoods
                                                    // carrying only the id and the limit is handed to
                                                    // dealAfterBuy2. dealAfterBuy2 may run the callback
                                                    // that locks the button with cantNumLimit.
                                                    BaseGoods goods = new BaseGoods();
                                                    goods.setId(mGoodsId);
                                                    goods.setCan_buy_num(canBuyNum);
                                                    BuyDao.dealAfterBuy2(goods, new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            cantNumLimit();
                                                        }
                                                    });
                                                }
                                            });
                                }
                            }
                        });
                    }
                },

                //不可以购买的回调函数
                new CantBuyInterface() {
                    @Override
                    public void run(int reasonCode) {
                        mCanBuy = false;
                        // Reason 0 is the purchase limit, 1 is out of stock, 2 is not on sale, and
                        // 3 is past the order time. Any other code only clears mCanBuy and leaves
                        // the button as it was.
                        switch (reasonCode) {
                            case 0:
                                cantNumLimit();
                                break;
                            case 1:
                                cantNumZero();
                                break;
                            case 2:
                                cantNotSale();
                                break;
                            case 3:
                                beyondTime();
                                break;
                        }
                    }
                },
                //预定的商品的处理
                new Runnable() {
                    @Override
                    public void run() {
                        mCanBuy = true;
                        buyBtn.setText("立即购买");
                        buyBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The label is compared with literal strings. Any wording change
                                // must match the labels set in showNumControler, hideNumControler
                                // and the line above.
                                if (buyBtn.getText().toString().equals("去结算")) {
                                    if (!Util_Logic.isLogin()) {
                                        AlertDialogUtil.XAlertTwo(XProcuctDetailActivity.this,
                                                "登录后才可以购买哦", "去登录", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        XLoginActivity.skipToThe(XProcuctDetailActivity.this);
                                                        dialog.dismiss();
                                                    }
                                                },
                                                "继续逛", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                        ).show();
                                    } else {
                                        UmengEvent.go_to_deal_in_product_detail(XProcuctDetailActivity.this);
                                        // YuShouDealActivity reads the order from these static
                                        // YushouData fields, so every field must be set before
                                        // startActivity. The quantity is the text currently shown
                                        // in the panel.
                                        YushouData.id = mGoodsId;
                                        YushouData.cart_id = mProductIntroduce.getData().getCat_id();
                                        YushouData.yushou_num = presellNumText.getText().toString().trim();
                                        YushouData.shop_price = mProductIntroduce.getData().getShop_price();
                                        YushouData.is_today_sale = mProductIntroduce.getData().getIs_today_sale() + "";
                                        // For same-day sale goods, the shared delivery-time text
                                        // is reset to its selection prompt.
                                        if (YushouData.is_today_sale.equals("1")) {
                                            UsefulData.ys_time = "请选择配送时间";
                                        }
                                        YushouData.goods_alias = mProductIntroduce.getData().getName();
                                        //图片地址
                                        try {
                                            // An empty banner list leaves YushouData.img
                                            // empty.
                                            YushouData.img = mProductIntroduce.getData().getBanners().get(0);
                                        } catch (IndexOutOfBoundsException e) {
                                            YushouData.img = "";
                                            Log.e(TAG, "banner size is 0");
                                        }
                                        // Each flag becomes "1" when any sale_infos entry has the
                                        // matching type, otherwise "0".
                                        YushouData.is_no_express = saleInfoAnalyse(GlobalConstantFlag.SaleInfoType.FREE_EXPRESSION) ? "1" : "0";
                                        UsefulData.is_no_express = YushouData.is_no_express.equals("1");
                                        YushouData.use_coupon = saleInfoAnalyse(GlobalConstantFlag.SaleInfoType.CAN_USE_COUPON) ? "1" : "0";
                                        // A missing or empty pay type falls back to
                                        // PayTypeUtil.ALL_PAY_TYPE_STRING.
                                        YushouData.pay_type = TextUtils.isEmpty(mProductIntroduce.getData().getPay_type()) ? PayTypeUtil.ALL_PAY_TYPE_STRING
                                                : mProductIntroduce.getData().getPay_type();
                                        YushouData.best_time = mProductIntroduce.getData().getReceive_time();
                                        YushouData.title = mProductIntroduce.getData().getDiliver_time();

                                        Intent intent = new Intent(XProcuctDetailActivity.this, YuShouDealActivity.class);
                                        startActivity(intent);
                                    }
                                } else if (buyBtn.getText().toString().equals("立即购买")) {
                                    UmengEvent.buy_pre_sale_detail(XProcuctDetailActivity.this);
                                    showNumControler();
                                }
                            }
                        });
                    }
                },

                //预定的商品逻辑判断处理
                new CantBuyInterface() {
                    @Override
                    public void run(int reasonCode) {
                        mCanBuy = false;
                        // Only codes 0 to 2 are handled here. Any other code just leaves mCanBuy
                        // false.
                        switch (reasonCode) {
                            case 0:
                                cantNumLimit();
                                break;
                            case 1:
                                cantNumZero();
                                break;
                            case 2:
                                cantNotSale();
                                break;
                        }
                    }
                }
        );
    }


    @OnClick(R.id.mask)
    public void mask(View view) {
        // Tapping the mask outside the panel collapses it and restores the "立即购买" label.
        hideNumControler();
    }

    @OnClick(R.id.share_textview)
    public void shareProduct(View view) {
        // The first banner serves as the share image. The image URL is left empty when the list is
        // null or empty.
        ProductIntroduce.Data data = mProductIntroduce.getData();
        String imgUrl = "";
        List<String> banners = data.getBanners();
        if (banners != null && banners.size() > 0) {
            imgUrl = banners.get(0);
        }
        ShareDao.showShare(this, data.getName(), mGoodsId,  data.getDescription(), imgUrl,data.getGoods_flag());
    }

    /**
     * 显示数量控制器
     */
    private void showNumControler() {
        // The new label makes the next tap on the buy button go to checkout. The listener is
        // cleared so taps on the panel background do nothing.
        buyBtn.setText("去结算");
        goods_buy_num_container.setVisibility(View.VISIBLE);
        goods_buy_num_container.setOnClickListener(null);
        // Example: with a bottom bar 150px tall and num_controler_height at 120px, the panel
        // slides from -150 to -270 in 200 ms. The mask appears when the animation ends or is
        // cancelled, so a tap outside the panel can close it.
        ObjectAnimator animatory = ObjectAnimator.ofFloat(goods_buy_num_container, "translationY",
                new float[]{
                        -bottomeContainer.getHeight(),
                        -bottomeContainer.getHeight() - getResources().getDimension(R.dimen.num_controler_height)
                });
        animatory.setDuration(200);
        animatory.start();
        animatory.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                findViewById(R.id.mask).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                findViewById(R.id.mask).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    /**
     * 数量控制器移位到正常位置
     */
    public void hideNumControler() {
        // The mask hides at once, while the panel slides back to translationY 0 and only becomes
        // GONE when that animation ends. A cancelled animation leaves it visible.
        buyBtn.setText("立即购买");
        findViewById(R.id.mask).setVisibility(View.GONE);
        ObjectAnimator animatory = ObjectAnimator.ofFloat(goods_buy_num_container, "translationY", new float[]{0});
        animatory.setDuration(200);
        animatory.start();
        animatory.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                goods_buy_num_container.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * 控制viewager跳转到哪个fragment
     * @param postion
     */
    public void showFragment(int postion) {
        // ViewPager clamps the position to the range of existing pages.
        mFragmentViewpager.setCurrentItem(postion);
    }


    /*已限购*/
    private void setBuyBtnCancel() {
        Toast.makeText(XProcuctDetailActivity.this, "该商品已限购", Toast.LENGTH_LONG).show();
        buyBtn.setText("已购买");
        buyBtn.setBackgroundColor(getResources().getColor(R.color.gray1));
        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(XProcuctDetailActivity.this, "该商品已限购", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Resets the panel to a count of 1 at one unit's price. It requires cutAddNumListener to have
     * assigned both text views.
     */
    private void intiPresellNum() {
        presellNumText.setText("1");
        mPresellTotalMoney.setText("￥ " + BaseDao.price(1 * getShopPrice()));
    }

    /**
     * Returns true as soon as any entry's type equals the given type. An empty list gives false.
     */
    private boolean saleInfoAnalyse(int type) {
        for (ProductIntroduce.Data.SaleInfos saleInfo : mProductIntroduce.getData().getSale_infos()) {
            if (saleInfo.getType() == type) {
                return true;
            }
        }
        return false;
    }

    public Button getBuyBtn() {
        return buyBtn;
    }

    private float getShopPrice() {
        // The price is parsed from its string on each call, and Float.parseFloat throws
        // NumberFormatException on non-numeric text.
        return Float.parseFloat(mProductIntroduce.getData().getShop_price());
    }

    /*收藏*/
    @OnClick(R.id.collection_textview)
    public void collection(View view) {
        if (!Util_Logic.isLogin()) {
            AlertDialogUtil.XAlertTwo(XProcuctDetailActivity.this,
                    "登录后才可以收藏哦", "去登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            XLoginActivity.skipToThe(XProcuctDetailActivity.this);
                            dialog.dismiss();
                        }
                    },
                    "继续逛", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }
            ).show();
        } else {
            final String s = mProductIntroduce.getData().getIs_collected().equals("1") ? "del" : "add";
            RetrofitInstance.getUserCollect()
                    .addOrDel(CommenDao.getUpUID(), mGoodsId + "", s)
                    .compose(new OringalTransform<JsonObject>())
                    .subscribe(new ProgressSubscriber<JsonObject>(new SimpleSubscriberOnNextListener<JsonObject>() {
                        @Override
                        public void onNext(JsonObject jsonObject) {
                            if (s.equals("add")) {
                                setCollection(true);
                                ToastFactory.getSucCollectionToast(XProcuctDetailActivity.this,
                                        getString(R.string.collection_success)).show();
                            } else {
                                setCollection(false);
                                ToastFactory.getWarningToast(XProcuctDetailActivity.this,
                                        getString(R.string.collection_cancel)).show();
                            }
                        }
                        @Override
                        public void onError(Exception e) {
                            super.onError(e);
                            if (s.equals("add")) {
                                ToastFactory.getWarningToast(XProcuctDetailActivity.this, "收藏失败").show();
                            } else {
                                ToastFactory.getWarningToast(XProcuctDetailActivity.this, "取消失败").show();
                            }
                        }
                    }, this));
        }
    }

    /**
     * Greys the button and replaces any buy listener with one that only shows the limit toast.
     */
    private void cantNumLimit() {
        buyBtn.setText("已购买");
        buyBtn.setBackgroundColor(getResources().getColor(R.color.gray1));
        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(XProcuctDetailActivity.this, "该商品已限购", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The empty listener replaces any earlier buy handler, so taps do nothing while the product is
     * out of stock.
     */
    private void cantNumZero() {
        buyBtn.setText("补货中");
        buyBtn.setBackgroundColor(getResources().getColor(R.color.gray1));
        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * The empty listener replaces any earlier buy handler, so taps do nothing while the product is
     * not on sale.
     */
    private void cantNotSale() {
        buyBtn.setText("已下架");
        buyBtn.setBackgroundColor(getResources().getColor(R.color.gray1));
        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * The label stays "立即预定", but btn_mask is shown, and a tap only explains the cutoff hour taken
     * from BaseApplication.getPreSellTime.
     */
    private void beyondTime() {
        buyBtn.setText("立即预定");
        btn_mask.setVisibility(View.VISIBLE);
        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(XProcuctDetailActivity.this, "请在" + BaseApplication.getPreSellTime() + "点之前预定商品", Toast.LENGTH_LONG).show();
            }
        });
    }

    public boolean getCanBuy() {
        return mCanBuy;
    }

    public View getMaskView() {
        return btn_mask;
    }


    //XG推送相关
    @Override
    protected void onResume() {
        super.onResume();
        // The result is non-null when the push SDK reports that a notification opened this screen.
        // The payload's goodsId is used only if the intent carried none, and optString yields an
        // empty string when the key is missing. The back arrow is then routed through
        // finishRecievPushMsg. A malformed payload is logged and passed to UploadException.
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
        if (click != null) {
            // 判断是否来自信鸽的打开方式
            String customJsonStr = click.getCustomContent();

            if (customJsonStr != null && customJsonStr.length() != 0) {
                try {
                    JSONObject customJson = new JSONObject(customJsonStr);
                    String goodsId = customJson.optString("goodsId");
                    Log.i("pushGoodsId", goodsId);
                    if (TextUtils.isEmpty(mGoodsId)) {
                        mGoodsId = goodsId;
                        fragmentConfig();
                    }
                    mTitleLeftContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finishRecievPushMsg();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    UploadException.upException(e);
                }
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onActivityStarted in onResume.
        XGPushManager.onActivityStoped(this);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down event of back triggers the push exit path. The event still reaches
        // super, so the normal back handling runs as well.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishRecievPushMsg();
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Does something only when no host screen exists, as after opening from a notification. It
     * then starts the host and finishes this screen; otherwise normal back navigation is left
     * alone.
     */
    private void finishRecievPushMsg() {
        if (HostActivity.host == null) {
            HostActivity.skipToThe(this);
            finish();
        }
    }

    public void setTitleAlpha(int contentScrollY) {
        // Example: with a header 150px tall, scrolling 225px gives 225 / 150 / 3 = 0.5. The header
        // becomes fully opaque at three header heights of scroll.
        float ratio = contentScrollY * 1f/mHeaderGroup.getHeight() / 3f;
        mLastRecoredAlpha = ratio;
        mHeaderGroup.setAlpha(ratio);
    }

    private int getTitleHeight() {
        // Returns 0 when the header is not bound.
        return mHeaderGroup != null ? mHeaderGroup.getHeight() : 0;
    }

    public void ajustFragmentTopPadding(ViewGroup rootView) {
        // Sets the given root's top padding to the header height and keeps the other three
        // paddings, so fragment content starts below the header that overlays it.
        rootView.setPadding(rootView.getPaddingLeft(),getTitleHeight(),rootView.getPaddingRight(),rootView.getPaddingBottom());
    }

    @Override
    public TextView getCartTextView() {
        return mCartNumTextView;
    }
}
