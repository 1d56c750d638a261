/*
 * Shows a product's comment list in a pull-to-refresh, load-more XRecyclerView, using the goods id
 * taken from the fragment arguments. onCreateView wires up the views, the adapter, the divider and
 * the footer, then installs a LoadingListener and calls its onRefresh at once so the first page
 * loads immediately. A refresh resets pageIndex to 1, replaces the contents of mComments with page
 * 1 and reads the total page count. A load-more appends the page at pageIndex and then advances
 * it, so after each successful page pageIndex names the next page to fetch. The retry button runs
 * the same refresh path, and onDestroyView unbinds the views and cancels the request stored in
 * mCommentQuery.
 */
package com.melralin.healthexpress.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.DividerItemDecoration;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.adapter.productAdapter.CommentListAdapter;
import com.melralin.healthexpress.bean.productBean.ProductCommentList;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.melralin.healthexpress.net.xweb.xErrorListener.NewForRefreshErrorListener;
import com.melralin.healthexpress.net.xweb.xQuery.productQuery.ProductCommentListQuery;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener;
import com.melralin.healthexpress.xview.XFooterView.XLoadingMoreFooterForComment;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能：商品详情的评论section
 */
public class ProductCommentFragment extends MyBaseFragment {


    //标识是否有成功的请求出现过
    private boolean isEverSuccees = false;


    @Bind(R.id.comment_rate_text_view)
    TextView commentRateTextView;
    @Bind(R.id.comment_num_text_view)
    TextView commentNumTextView;
    @Bind(R.id.comment_recycler_view)
    XRecyclerView mRecyclerView;
    //当无评论时
    @Bind(R.id.no_commnet_content)
    ViewGroup noCommnetContainer;
    //当请求出错时
    @Bind(R.id.error_result_content)
    ViewGroup errorResultContent;
    @Bind(R.id.again_request)
    Button agian_btn;


    @Bind(R.id.container)
    ViewGroup mContainer;




    /**
     * 刷新的监听
     */
    private XRecyclerView.LoadingListener mLoadingListener;
    //商品id
    String mGoodsId;
    //评论集合
    List<ProductCommentList.Data.Comment> mComments;
    /**
     * The adapter holds the same mComments list that the fragment changes, so every change to that
     * list is followed by notifyDataSetChanged before the rows update.
     */
    CommentListAdapter mCommentListAdapter;
    //请求商品的评论列表query
    private StringRequest mCommentQuery;
    //第几页
    int pageIndex = 1;
    //全部页数
    int allPageNum;
    //用于处理刷新时的错误处理
    private NewForRefreshErrorListener errorListener;

    public ProductCommentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.x_layout_pro_comment_fragment, container, false);
        ButterKnife.bind(this,view);

        // The list is created before the adapter so that both share one instance; a refresh clears
        // and refills it in place rather than replacing it.
        mComments = new ArrayList<>();
        //初始化适配器
        mCommentListAdapter = new CommentListAdapter(mComments);
        mRecyclerView.setAdapter(mCommentListAdapter);
        mCommentListAdapter.notifyDataSetChanged();
        final FragmentActivity activity = this.getActivity();

        // Top padding is adjusted only when the host is XProcuctDetailActivity; in any other
        // activity the container keeps the padding from its layout.
        if (activity instanceof XProcuctDetailActivity){
            XProcuctDetailActivity xProcuctDetailActivity = (XProcuctDetailActivity) activity;
            xProcuctDetailActivity.ajustFragmentTopPadding(mContainer);
        }

        //初始化RecycleView
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        //设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        //添加线分割
        DividerItemDecoration myDividerItemDecoration = new DividerItemDecoration();
        // Android reads this colour string as AARRGGBB, so alpha 0x6f (111 of 255, about 44%
        // opacity) is laid over a grey.
        myDividerItemDecoration.setDivider(Color.parseColor("#6fa0a0a0"), 1);
        mRecyclerView.addItemDecoration(myDividerItemDecoration);

        //设置footer内容视图，并关闭item动画
        mRecyclerView.addFootView(new XLoadingMoreFooterForComment(activity));
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        mRecyclerView.setItemAnimator(null);



        //得到商品id
        mGoodsId = getArguments().getString("goods_id");
        //得到商品评论列表
        //当请求出错时再次请求
        agian_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mLoadingListener is assigned further down in this same method, before any click
                // can arrive, so retrying runs exactly the pull-down refresh.
                mLoadingListener.onRefresh();

            }
        });
        //为recycleview设置刷新监听器
        mRecyclerView.setLoadingListener(mLoadingListener = new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Every refresh restarts at page 1, and a new error listener is built for each
                // refresh; pageIndex becomes 2 only after a non-null success.
                pageIndex = 1;
                //创建刷新时的错误处理
                errorListener = new NewForRefreshErrorListener(mRecyclerView,errorResultContent,isEverSuccees);
                //查询商品评论
                mCommentQuery = ProductCommentListQuery.startQuery(mGoodsId, pageIndex + "", new BaseResponseListener() {
                    @Override
                    protected void successDo(JSONObject dataJson) {
                        //隐藏出错界面
                        errorResultContent.setVisibility(View.GONE);
                        //标记：经历过一次成功的请求
                        errorListener.setEverSuccess(true);
                        //判断（当前页面评论数为0时）
                        if (dataJson == null){
                            //显示无评论
                            noCommnetContainer.setVisibility(View.VISIBLE);
                            // Only the spinner is ended here; mComments, allPageNum and the header
                            // texts keep their previous values.
                            mRecyclerView.refreshComplete();
                        }else{
                            noCommnetContainer.setVisibility(View.GONE);
                            //清除数据
                            mComments.removeAll(mComments);
                            //得到数据对象
                            ProductCommentList.Data data = new Gson().fromJson(dataJson.toString(), ProductCommentList.Data.class);
                            // Gson parses the data object, which is wrapped in a
                            // ProductCommentList so the getters below read through getData().
                            ProductCommentList mProductCommentList = new ProductCommentList();
                            mProductCommentList.setData(data);
                            //得到总页数
                            allPageNum = mProductCommentList.getData().getAll_page();
                            //设置评论率
                            commentRateTextView.setText(mProductCommentList.getData().getGood_comment_rate());
                            //设置评论数目
                            commentNumTextView.setText(mProductCommentList.getData().getComment_num()+"人评价");
                            // The list was emptied just above, so after this call it holds exactly
                            // page 1.
                            mComments.addAll(mProductCommentList.getData().getComment_list());
                            //刷新完毕
                            mRecyclerView.refreshComplete();
                            //提醒适配器改变状态
                            mCommentListAdapter.notifyDataSetChanged();
                            //页数加1
                            pageIndex++;
                            //当总页数不大于1时，显示footer = 无更多评论
                            if (allPageNum <= 1){
                                // Example: with allPageNum 1, pageIndex is now 2 and the footer
                                // goes straight to the no-more state; with allPageNum 3, load-more
                                // can still fetch pages 2 and 3.
                                mRecyclerView.noMoreLoading();
                            }else {
                                mRecyclerView.refreshComplete();
                            }
                        }

                    }
                }, errorListener);
            }

            // The guard also covers the state before any successful refresh: allPageNum is still 0
            // and pageIndex 1, so 1 > 0 and no request is sent. Example: allPageNum 3 with pages 1
            // to 3 loaded gives pageIndex 4 > 3.
            @Override
            public void onLoadMore() {
                //当页数大于最后一页就显示：没有更多评论
                if (pageIndex > allPageNum){
                    mRecyclerView.noMoreLoading();
                }else {
                    //查询商品评论
                    mCommentQuery = ProductCommentListQuery.startQuery(mGoodsId, pageIndex + "", new BaseResponseListener() {
                        @Override
                        protected void successDo(JSONObject dataJson) {
                            // A null data object stops the loading state without advancing
                            // pageIndex, so the next load-more asks for the same page again.
                            if (dataJson != null) {
                                //得到数据对象
                                ProductCommentList.Data data = new Gson().fromJson(dataJson.toString(), ProductCommentList.Data.class);
                                ProductCommentList mProductCommentList = new ProductCommentList();
                                mProductCommentList.setData(data);
                                // The total page count and the header texts are re-read from every
                                // page, so a changed total takes effect at the next onLoadMore
                                // check.
                                allPageNum = mProductCommentList.getData().getAll_page();
                                commentRateTextView.setText(mProductCommentList.getData().getGood_comment_rate());
                                //设置评论数目
                                commentNumTextView.setText(mProductCommentList.getData().getComment_num()+"人评价");
                                // Logs the page just appended next to the total, before pageIndex
                                // is advanced.
                                Log.i("pageNum",pageIndex+"---"+allPageNum);
                                //添加数据
                                mComments.addAll(mProductCommentList.getData().getComment_list());
                                mCommentListAdapter.notifyDataSetChanged();
                                mRecyclerView.loadMoreComplete();
                                // pageIndex is advanced only after the page has been appended, so
                                // a failed request leaves it on the page that failed and a retry
                                // fetches that page again.
                                pageIndex++;
                            } else {
                                mRecyclerView.loadMoreComplete();
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Load-more errors show a toast and end the loading state; the comments
                            // already loaded stay on screen.
                            Toast.makeText(activity, VolleyInstance.analyzeVolleyError(error),Toast.LENGTH_SHORT).show();
                            mRecyclerView.loadMoreComplete();

                        }
                    });
                }
            }
        });
        // Calls the refresh directly so the first page is requested as soon as the view is built,
        // without a pull gesture.
        mLoadingListener.onRefresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (mCommentQuery != null){
            // mCommentQuery holds only the most recently started request, whether a refresh or a
            // load-more, so that request is the one cancelled here.
            mCommentQuery.cancel();
        }
        VolleyInstance.cancelRequest("ProductDetailQuery");
    }
}
