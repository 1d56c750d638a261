/*
 * Shows the shopping cart as a data-bound list whose row layout and row view model are both picked
 * from each item's class and type string, and sends check, quantity and delete actions from rows
 * to CartViewmodel. onCreateContentView inflates the binding and creates the view model. initView
 * runs in onActivityCreated and sets up the list and the notice bar from that binding. disPlayMsg
 * and notifyItemChanged use fields that initView sets, so they only work after it has run.
 * onResume starts the view model only when the host's tab adapter reports clicked position 2.
 */
package com.melralin.healthexpress.reconsitution_mvvm.cart;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.BigDividerItemDecoration;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.cartBean.GoodsAndGifts;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.databinding.CartFragmentBinding;
import com.melralin.healthexpress.databinding.ItemCartGoodsAndGiftBinding;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.util.Arith;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.example.xuyaf.mylibrary.util.RichTextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartFragment extends LoadingStatusFragment{

    private CartViewmodel mCartViewmodel;
    private CartFragmentBinding mCartFragmentBinding;

    private RecyclerView mCartRecycelrView;

    public static CartFragment newInstance(){
        return new CartFragment();
    }

    /**
     * Any model set here is replaced when onCreateContentView builds its own CartViewmodel, so it
     * only takes effect if set after view creation.
     */
    public void setCartViewmodel(CartViewmodel viewModel){
        this.mCartViewmodel = viewModel;
    }

    /**
     * Returns whatever the field holds at call time, which is null before onCreateContentView
     * unless setCartViewmodel was called.
     */
    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mCartViewmodel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowStausMask(true);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mCartFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment,
                container, false);
        // The view model gets this fragment as well as the activity, and the binding is given this
        // same instance.
        mCartViewmodel = new CartViewmodel(getActivity(), this);
        mCartFragmentBinding.setViewmodel(mCartViewmodel);
        return mCartFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        HostActivity hostActivity = (HostActivity) getActivity();
        // Resuming on any other clicked position does not start the view model, so no reload
        // happens there.
        if (hostActivity.getTabAdapter().getClickeButtonPostion() ==2){
            mCartViewmodel.start();
        }
    }

    private TextView mNoteMsgTV;
    private View mNoteMsgLayout;
    private void initView(){
        mNoteMsgTV = mCartFragmentBinding.noteMsg1;
        mNoteMsgLayout = mCartFragmentBinding.msgLayout;
        mCartFragmentBinding.closeMsgIamgeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNoteMsgLayout.setVisibility(View.GONE);
            }
        });
        mCartRecycelrView = mCartFragmentBinding.cartRecyclerView;
        LinearLayoutManager layout =new LinearLayoutManager(getContext());
        mCartRecycelrView.setLayoutManager(layout);
        // Fixed size tells RecyclerView that adapter changes do not alter its own size, so item
        // updates skip a full relayout of the list.
        mCartRecycelrView.setHasFixedSize(true);
        mCartRecycelrView.setItemViewCacheSize(10);
        mCartRecycelrView.setDrawingCacheEnabled(true);
        mCartRecycelrView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        BigDividerItemDecoration decor = new BigDividerItemDecoration();
        // Gray divider 10 dp high, converted to pixels and truncated to int.
        decor.setDivider(getResources().getColor(R.color.bg_gray_9),(int)MyUtil.dpToPx(getContext(),10));
        mCartRecycelrView.addItemDecoration(decor);
        mCartRecycelrView.setAdapter(new RecyclerViewBaseAdapter(){

            @Override
            protected Object getViewModelForPosition(final MyViewHolder viewHolder, final int position) {
                // These branches must stay in step with getLayoutIdForPosition: a CartBean of type
                // "1" with num 0 gets item_cart_empty and an ItemEmptyViewModel. A type "1" bean
                // with num 3, or a type "2" bean, gets layout id 0 and a null view model.
                Object item = getItem(position);
                Object viewModel = null;
                if (item instanceof GoodsAndGifts){
                    viewModel = new ItemGoodsAndGiftViewModel((GoodsAndGifts) item);
                    ((ItemGoodsAndGiftViewModel)viewModel).setItemEvent(new ItemGoodsAndGiftViewModel.ItemEvent() {
                        @Override
                        public void onCheckedChange(CheckBox checkBox,CartBean cartBean) {
                            boolean checked = checkBox.isChecked();
                            // Sends the box's state after the change, keyed by the bean id.
                            mCartViewmodel.checkGoods(cartBean.getId(),checked);
                        }

                        @Override
                        public void onAddClicked(View view,CartBean cartBean) {
                            mCartViewmodel.changeGoodsNum(cartBean.getId(),cartBean.getNum() + 1);
                        }

                        @Override
                        public void onReduceClicked(View view,CartBean cartBean) {
                            // Example: num 3 requests 2, but num 1 gives 0 and is ignored, so this
                            // button never asks for less than 1.
                            int dstNum = cartBean.getNum() - 1;
                            if (dstNum>=1)
                                mCartViewmodel.changeGoodsNum(cartBean.getId(),dstNum);
                        }
                    });
                }else if (item instanceof CartBean){
                    CartBean cartBean = (CartBean) item;
                    String type = cartBean.getType();
                    if ("3".equals(type) || "4".equals(type)){
                        // Full-gift rows return at once and get no event handler, so they cannot
                        // act on the cart.
                        return new ItemFullGiftViewModel((CartBean) item);
                    }else if ("1".equals(type)){
                        int num = cartBean.getNum();
                        if (num == 0){
                            viewModel =new ItemEmptyViewModel((CartBean) item);
                            ((ItemEmptyViewModel)viewModel).setEmptyItemEvent(new ItemEmptyViewModel.EmptyItemEvent() {
                                @Override
                                public void deleteGoods(CartBean cartBean) {
                                    // Ignores a null bean instead of deleting by id.
                                    if (cartBean !=null)
                                        mCartViewmodel.deleteGoods(cartBean.getId());
                                }
                            });
                        }
                    }
                }

                return viewModel;
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                Object item = getItem(position);
                // Items matching no branch below keep 0 as their layout id.
                int layoutId =0;
                if (item instanceof GoodsAndGifts){
                    layoutId = R.layout.item_cart_goods_and_gift;
                }else if (item instanceof CartBean){
                    CartBean cartBean = (CartBean) item;
                    String type = cartBean.getType();
                    if ("3".equals(type) || "4".equals(type))
                        return R.layout.item_cart_full_gift;
                    if ("1".equals(type)){
                        int num = cartBean.getNum();
                        if (num == 0)
                            return R.layout.item_cart_empty;
                    }
                }
                return layoutId;
            }

            @Override
            public void onCreatedViewHolder(MyViewHolder myViewHolder) {
                super.onCreatedViewHolder(myViewHolder);
                ViewDataBinding viewDataBinding = myViewHolder.getBinding();
                // Only goods-and-gift rows hold a nested gift list. Its layout manager and adapter
                // are attached once per created holder, so a recycled holder keeps them when it is
                // bound again.
                if (viewDataBinding instanceof ItemCartGoodsAndGiftBinding){
                    ItemCartGoodsAndGiftBinding itemCartGoodsAndGiftBinding = (ItemCartGoodsAndGiftBinding)viewDataBinding;
                    RecyclerView giftRecyclerview = itemCartGoodsAndGiftBinding.giftRecyclerview;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                            LinearLayoutManager.VERTICAL,false);
                    giftRecyclerview.setLayoutManager(linearLayoutManager);
                    RecyclerViewBaseAdapter<CartBean, ItemGiftViewModel>adapter = new
                            RecyclerViewBaseAdapter<CartBean, ItemGiftViewModel>(){

                                @Override
                                protected ItemGiftViewModel getViewModelForPosition(MyViewHolder viewHolder,
                                        int position) {

                                    // Each gift row wraps its CartBean in an ItemGiftViewModel,
                                    // and all gift rows share one layout.
                                    return new ItemGiftViewModel(getItem(position));
                                }

                                @Override
                                protected int getLayoutIdForPosition(int position) {
                                    return R.layout.item_cart_gift;
                                }
                            };
                    giftRecyclerview.setAdapter(adapter);
                }
            }
        });
    }

    public void disPlayMsg(String msg1, final String msg2){
        // shipping is true when the stored start_shipping_amount compares equal to zero. In that
        // case, or when both messages are empty, the postage description is shown instead.
        boolean shipping = Arith.compareToZero(PrefeHelper.getStringVallue("start_shipping_amount"))==0;
        String postage_description = PrefeHelper.getStringVallue("postage_description");
        if (!shipping && !(TextUtils.isEmpty(msg1) && TextUtils.isEmpty(msg2))){
            mNoteMsgLayout.setVisibility(View.VISIBLE);
            mNoteMsgTV.setMinLines(2);
            // Declared final because the layout listener below appends msg2 to this same list
            // after msg1 has been measured.
            final List<HashMap<String,Object>> list = new ArrayList<>();
            HashMap<String, Object> map1 = new HashMap<>();
            map1.put("string",msg1);
            map1.put("size",12);
            list.add(map1);
            mNoteMsgTV.setText(RichTextUtil.getSpannableStringFromList(list));
            // once msg1 is laid out, append msg2 on a new line if msg1 fits on a single line
            mNoteMsgTV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                    .OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // If msg1 already wraps onto two or more lines, msg2 follows it directly in
                    // smaller, colored text.
                    if (mNoteMsgTV.getLineCount()>=2){
                        HashMap<String, Object> map2 = new HashMap<>();
                        map2.put("string",msg2);
                        map2.put("size",11);
                        map2.put("color",mNoteMsgTV.getResources().getColor(R.color.text_color_1));
                        list.add(map2);
                    }else {
                        HashMap<String, Object> map2 = new HashMap<>();
                        // Otherwise any CRLFs inside msg2 are removed and a single CRLF is put in
                        // front. Example: a one-line "A" and "B\r\nC" becomes "A", then "BC" on
                        // the next line.
                        map2.put("string","\r\n"+msg2.replace("\r\n",""));
                        map2.put("size",11);
                        map2.put("color",mNoteMsgTV.getResources().getColor(R.color.text_color_1));
                        list.add(map2);
                    }
                    mNoteMsgTV.setText(RichTextUtil.getSpannableStringFromList(list));
                    // The listener removes itself because the setText just above triggers another
                    // layout, which would otherwise append msg2 again on every pass.
                    mNoteMsgTV.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        }else {
            // Without a shipping message, a non-empty postage_description is shown on one line;
            // with none, the bar is hidden.
            if (!TextUtils.isEmpty(postage_description)) {
                mNoteMsgLayout.setVisibility(View.VISIBLE);
                mNoteMsgTV.setMinLines(1);
                mNoteMsgTV.setText(postage_description);
            }else {
                mNoteMsgLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected View getEmptyLaoutView() {

        // Inflated with no parent, so the root's layout params from the XML are not applied until
        // the caller adds it.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.cart_empty, null);
        viewGroup.findViewById(R.id.go_to_bybutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static host reference may be null, and then the button does nothing.
                if (HostActivity.host != null)
                    HostActivity.host.choseSalePage();
            }
        });
        return viewGroup;

    }


    /**
     * Rebinds only the rows on screen. Example: first 3 and last 7 notify 5 items starting at 3.
     * Rows off screen are bound fresh when they scroll in.
     */
    public void notifyItemChanged(){
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mCartRecycelrView.getLayoutManager();
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        // NO_POSITION comes back when no row is visible, such as for an empty list, and then
        // nothing is notified.
        if (firstPosition != RecyclerView.NO_POSITION) {
            mCartRecycelrView.getAdapter().notifyItemRangeChanged(firstPosition,lastPosition-firstPosition+1);
        }
    }
}
