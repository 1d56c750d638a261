/*
 * Runs one Robolectric test per row of screens(). Each row gives a screen class, a Setup that
 * fills its starting intent (and may log a user in or start the host), and a Check on the built
 * activity. The constructor takes the columns in row order, and the label column only names the
 * run. Before each run, up() makes sure the test server is running. startsWithItsFirstData then
 * applies the setup, creates the activity through its lifecycle and polls the check, turning a
 * timeout into a failure that lists the texts the screen does show.
 */
package com.melralin.healthexpress.activity;

import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.xActivity.XCommenSecondaryActivity;
import com.melralin.healthexpress.activity.xActivity.XLabelProductSecondaryActivity;
import com.melralin.healthexpress.activity.xActivity.XPreSaleListActivity;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.reconsitution_mvvm.DialogTestActivity;
import com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoActivity;
import com.melralin.healthexpress.reconsitution_mvvm.category.CategoryPageActivity;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.CategoryProductActivity;
import com.melralin.healthexpress.reconsitution_mvvm.categorySideSlip.CategoorySlildeActivity;
import com.melralin.healthexpress.reconsitution_mvvm.choiceness.ChoicenessActivity;
import com.melralin.healthexpress.reconsitution_mvvm.flashSale.FlashSaleActivity;
import com.melralin.healthexpress.reconsitution_mvvm.recommendGoods.RecommendGoodsActivity;
import com.melralin.healthexpress.reconsitution_mvvm.saleHost.SaleHostActivity;
import com.melralin.healthexpress.reconsitution_mvvm.smsLogin.SmsLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * The screens of other versions that nothing in the program starts: each starts with the extras its
 * code reads (and the login or host screen it needs) and shows its first data from the stand-in server,
 * or its layout's title where it has none.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class OtherVersionScreensTest {

    /**
     * Runs before the activity is built, because a setup may change server data or the login as
     * well as the intent's extras.
     */
    interface Setup {
        void apply(Intent intent) throws Exception;
    }

    /**
     * Polled many times by waitFor, so it must read the screen's current state on each call and
     * change nothing.
     */
    interface Check {
        boolean holds(Activity screen);
    }

    private static final Setup NONE = intent -> { };
    /** The user with orders and messages in the data, with goods 111 among the favourites. */
    private static final Setup LOGGED_IN = intent -> {
        // The favourite row goes into the server's collections list before the login, so the
        // favourites screens find goods 111 on their first load.
        JsonObject favourite = new JsonObject();
        favourite.addProperty("user_id", "1001");
        favourite.addProperty("goods_id", "111");
        favourite.addProperty("time", "2024-06-01T10:00:00");
        ShopTestSupport.server().store.list("collections").add(favourite);
        ShopTestSupport.loginAs("13800000001", "123456");
    };

    /**
     * The "{0}" pattern names each run after the first column of its row.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row is {label, activity class, Setup, Check} in the constructor's order. Lambdas
        // inside an Object array have no target type, so inline setups and checks need a (Setup)
        // or (Check) cast. The typed fields NONE and LOGGED_IN need none.
        return Arrays.asList(new Object[][]{
                {"old order list", OrderListActivity.class, LOGGED_IN, shows("有机菠菜")},
                {"old order detail", OrderInfoActivity.class, (Setup) intent -> intent.putExtra("order_id", "2")
                        .putExtra("order_sn", "24050618300002").putExtra("state", "2").putExtra("date", "2024-05-06 18:30:00")
                        .putExtra("pay_type_id", "4,3"), shows("有机菠菜")},
                {"favourites (old)", ProductListActivity.class, (Setup) intent -> {
                    // Reuses the logged-in setup, then adds the flag that selects the favourites
                    // mode of the old list screen.
                    LOGGED_IN.apply(intent);
                    intent.putExtra("flag", "collect");
                }, shows("洋槐蜂蜜")},
                {"favourites (x)", XCollectionProductActivity.class, LOGGED_IN, shows("洋槐蜂蜜")},
                {"messages", LetterActivity.class, LOGGED_IN, shows("洋槐蜂蜜到货了")},
                {"articles", ArticListActivity.class, (Setup) intent -> ShopTestSupport.startHost(null),
                        shows("健康滋补指南")},
                {"image viewer", ImagePopupActivity.class, (Setup) intent -> intent.putExtra("index", 1).putStringArrayListExtra("list",
                        new ArrayList<>(Arrays.asList(WebApi.BaseUrl + "/images/goods_101.png", WebApi.BaseUrl + "/images/goods_103.png"))),
                        (Check) screen -> ((ViewPager) screen.findViewById(com.melralin.healthexpress.R.id.pro_detail_pic_popup)).getAdapter().getCount() == 2},
                {"place list", LocationListActivity.class, (Setup) intent -> intent.putParcelableArrayListExtra(LocationListActivity.ADDRESS_LIST,
                        new ArrayList<PoiItem>(Arrays.asList(PlaceList.places().get(0).toPoiItem()))), shows(PlaceList.places().get(0).title)},
                {"location failed", LocationFailActivity.class, NONE, shows("定位失败，请检查定位权限或网络后重试")},
                {"rules", RuleActivity.class, NONE, shows("活动规则")},
                {"presale detail", YuShouInfoActivity.class, (Setup) intent -> intent.putExtra("goods_id", "110"), shows("山核桃仁")},
                {"presale list", YuShouListActivity.class, NONE, shows("预售价:￥58.00")},
                {"album goods", XCommenSecondaryActivity.class, (Setup) intent -> intent.putExtra("moudleId", "1")
                        .putExtra("moudleName", "水果专题"), shows("烟台红富士苹果")},
                {"label goods", XLabelProductSecondaryActivity.class, (Setup) intent -> intent.putExtra("labelId", "2"), shows("有机菠菜")},
                {"presale goods", XPreSaleListActivity.class, (Setup) intent -> intent.putExtra("title", "抢鲜预售"), shows("山核桃仁")},
                {"choiceness", ChoicenessActivity.class, NONE, shows("颗粒饱满")},
                {"category page", CategoryPageActivity.class, (Setup) intent -> intent.putExtra("categoryId", "1")
                        .putExtra("subCatId", "11"), shows("烟台红富士苹果")},
                {"category side slip", CategoorySlildeActivity.class, NONE, shows("苹果梨")},
                {"sale home", SaleHostActivity.class, NONE, shows("烟台红富士苹果")},
                {"account", AccountInfoActivity.class, NONE, shows("个人中心")},
                {"flash sale", FlashSaleActivity.class, NONE, shows("有机菠菜")},
                {"recommended goods", RecommendGoodsActivity.class, NONE, shows("赣南脐橙")},
                {"sms login", SmsLoginActivity.class, NONE, shows("用户登录")},
                {"category 29 goods", CategoryProductActivity.class, NONE, shows("该分类下暂无商品")},
                {"dialog test", DialogTestActivity.class, NONE, shows("对话框测试")},
        });
    }

    /**
     * texts returns a list of the views' texts and contains compares whole elements, so a view
     * must show exactly this string; a longer text that merely includes it does not match.
     */
    private static Check shows(String text) {
        return screen -> texts(screen.getWindow().getDecorView()).contains(text);
    }

    private final Class<? extends Activity> screen;
    private final Setup setup;
    private final Check check;

    /**
     * The name parameter is consumed only by the runner's label and is not stored.
     */
    public OtherVersionScreensTest(String name, Class<? extends Activity> screen, Setup setup, Check check) {
        this.screen = screen;
        this.setup = setup;
        this.check = check;
    }

    @Before
    public void up() throws Exception {
        // Called for its effect of having the server up; the returned server is not needed here.
        ShopTestSupport.server();
    }

    @Test
    public void startsWithItsFirstData() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        setup.apply(intent);
        // setup() takes the activity through create, start, resume and visible, so its first
        // requests are sent before the check is polled.
        Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
        try {
            // waitFor signals a timeout with an AssertionError, which is caught so the failure can
            // report what the screen shows instead.
            waitFor(() -> check.holds(shown));
        } catch (AssertionError e) {
            // Always fails, with a message naming the screen class and every text found under its
            // window.
            assertTrue(screen.getSimpleName() + " shows " + texts(shown.getWindow().getDecorView()), false);
        }
    }
}
