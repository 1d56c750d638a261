/*
 * Drives the vertical RecyclerView of the featured screen, where each list element is a module
 * bean whose getType() value picks one of seven row kinds: image banner, pre-sale strip, hot-goods
 * card, hot-special strip, list module, category grid and single-module strip. onCreateViewHolder
 * inflates the row, and its holder sets up fixed parts such as layout managers, decorations and
 * heights once; onBindViewHolder then casts the module by holder class and fills it. Horizontal
 * strips restore and save their scroll position on the module through scrollToRecordPosision, and
 * user actions go to an optional ChoinessOnlickEvent whose default methods log a user-action
 * record.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.HSpaceItemDecor;
import com.melralin.healthexpress.XItemDecoration.HSpaceItemDecorOld;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessAllKinds;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessBanner;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessHotGoods;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessHotSpecial;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessLists;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessPositionRecord;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessPreSale;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessSingleBean;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessType;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.view.MyGridView;
import com.melralin.healthexpress.xview.SimpleStart;
import com.melralin.healthexpress.xview.XSliderIndicator.XCirclePageIndicator;
import com.example.xuyaf.mylibrary.simpleAdapter.CommonAdapter;
import com.example.xuyaf.mylibrary.simpleAdapter.ViewHolder;
import com.example.xuyaf.mylibrary.util.MyUtil;

import java.util.List;

import net.cpacm.library.SimpleSliderLayout;
import net.cpacm.library.slider.BaseSliderView;
import net.cpacm.library.slider.ImageSliderView;
import net.cpacm.library.slider.OnSliderClickListener;

public class ChoicenessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Module list in display order, held by reference rather than copied. Each element's getType()
     * selects the row kind, and its class must be the bean that onBindViewHolder casts to for that
     * kind; for example, a type 3 element must be a ChoicenessHotGoods.
     */
    private List<ChoicenessType> mChoicenessAllMoudule;
    /**
     * Used for inflating rows, loading images, measuring the window and converting dp to pixels in
     * the holders.
     */
    private Context context;

    public ChoicenessAdapter(List<ChoicenessType> mChoicenessAllMoudule, Context context) {
        this.mChoicenessAllMoudule = mChoicenessAllMoudule;
        this.context = context;
    }

    /**
     * Optional click target. Hot-goods and list-header touch handling is attached only if this is
     * non-null when the row binds, while banner and category clicks read it when the click
     * happens. Setting it after rows are bound therefore affects those two kinds at once and the
     * others only after they rebind.
     */
    private ChoinessOnlickEvent mChoinessOnlickEvent;

    /**
     * Callback set for the screen's clickable parts. Every method except hotGoodsBuy already sends
     * a user-action record through UserActionRecordQuery, so a subclass that overrides one and
     * still wants the record must call super.
     */
    public static abstract class ChoinessOnlickEvent {

        public void softArticleBanner(ChoicenessBanner.BannerEntry choicenessBanner) {
            UserActionRecordQuery.startQuery("精选", "banner软文", choicenessBanner.getImage_url());
        }

        public void saleListBanner(ChoicenessBanner.BannerEntry choiceBanner) {
            UserActionRecordQuery.startQuery("精选", "banner列表", choiceBanner.getSale_list_id());
        }

        public void hotGoodsClick(ChoicenessHotGoods.HotGoods hotGoods) {
            UserActionRecordQuery.startQuery("精选", "hot", "(" + hotGoods.getId() + ")" + hotGoods.getModule_title());
        }

        /**
         * Empty by default. Unlike the others, it is called during every hot-goods bind rather
         * than on a click. It hands over the buy text view and the product image so a subclass can
         * attach its own buy handling to them.
         */
        public void hotGoodsBuy(TextView buy_tv, ImageView imageView, ChoicenessHotGoods.HotGoods hotGoods) {

        }

        public void choiceListHeaderImageClick(ChoicenessLists choicenessLists) {
            UserActionRecordQuery.startQuery("精选", "list_banner_" + choicenessLists.getFine_list_module().getId(), "查看精选列表banner");
        }

        public void allKindsClick(ChoicenessAllKinds.Category category) {
            UserActionRecordQuery.startQuery("精选", "category_" + category.getId(), category.getName());
        }
    }


    public void setmChoinessOnlickEvent(ChoinessOnlickEvent mChoinessOnlickEvent) {
        this.mChoinessOnlickEvent = mChoinessOnlickEvent;
    }

    /**
     * Maps each value to a layout: 1 banner, 2 pre-sale, 3 hot goods, 4 hot special, 5 list
     * module, 6 category grid, 7 single module. The numbers must stay in step with the getType()
     * values of the module beans.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_layout_banner, parent, false);
                viewHolder = new ChoicenessBannerViewHolder(view);
                break;

            case 2:
                View preSaleView = LayoutInflater.from(context).inflate(R.layout.x_item_choiceness_pre_sale_constraint, parent, false);
                viewHolder = new ChoicenessPreSaleViewHolder(preSaleView);
                break;

            case 3:
                View hotGoodsView = LayoutInflater.from(context).inflate(R.layout.x_item_choiceness_hot_goods, parent, false);
                viewHolder = new ChoicenessHotGoodsViewHolder(hotGoodsView);
                break;

            case 4:
                View hotSpecialView = LayoutInflater.from(context).inflate(R.layout.x_item_choiceness_hot_special_constraint, parent, false);
                viewHolder = new ChoicenessHotSpecialViewHolder(hotSpecialView);
                break;

            case 5:
                View choicenessView = LayoutInflater.from(context).inflate(R.layout.x_item_choiceness_list, parent, false);
                viewHolder = new ChoicenessListsViewHolder(choicenessView);
                break;

            case 6:
                View allKindsView = LayoutInflater.from(context).inflate(R.layout.x_item_choiceness_all_kinds_constraint, parent, false);
                viewHolder = new ChoicenessAllKindsViewHolder(allKindsView);
                break;

            case 7:
                View sinelListView = LayoutInflater.from(context).inflate(R.layout.item_choiceness_single_module, parent, false);
                viewHolder = new SingleListViewHolder(sinelListView);
                break;
        }
        return viewHolder;
    }

    /**
     * Branches on the holder's class rather than the view type, then casts the module at the same
     * position to the bean that class expects. A holder created for one type paired with a bean of
     * another would fail at that cast.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChoicenessBannerViewHolder) {
            choicenessBannerSetting(holder, position);

        } else if (holder instanceof ChoicenessPreSaleViewHolder) {
            ChoicenessPreSaleViewHolder choicenessPreSaleViewHolder = (ChoicenessPreSaleViewHolder) holder;
            ChoicenessPreSale choicenessPreSale = (ChoicenessPreSale) mChoicenessAllMoudule.get(position);
            choicenessPreSaleViewHolder.mainTitleTV.setText(choicenessPreSale.getName());
            choicenessPreSaleViewHolder.subTitleTV.setText(choicenessPreSale.getSub_title());
            ChoicenessPreSaleAdapter choicenessPreSaleAdapter = new ChoicenessPreSaleAdapter(choicenessPreSale, context);
            choicenessPreSaleViewHolder.preSaleRecyclerView.setAdapter(choicenessPreSaleAdapter);
            // Restores the strip's saved scroll offset and starts recording new offsets into this
            // module.
            scrollToRecordPosision(choicenessPreSale, choicenessPreSaleViewHolder.preSaleRecyclerView);


        } else if (holder instanceof ChoicenessHotGoodsViewHolder) {
            final ChoicenessHotGoods.HotGoods hotGoods = ((ChoicenessHotGoods) mChoicenessAllMoudule.get(position)).getHot_goods();
            ChoicenessHotGoodsViewHolder choicenessHotGoodsViewHolder = (ChoicenessHotGoodsViewHolder) holder;

            // Each bind requests the product image centre-cropped into the same reused image view,
            // replacing whatever the row showed before.
            LoadUtil.loadeImageCenterCrop(context, choicenessHotGoodsViewHolder.image, hotGoods.getImage_url());
            choicenessHotGoodsViewHolder.moduleTitle.setText(hotGoods.getModule_title());
            choicenessHotGoodsViewHolder.desc.setText(hotGoods.getDescription());
            ChoicenessHotGoods.HotGoods.Comment comment = hotGoods.getComments();
            // A comment with a non-null id counts as present: stars, phone and text are filled and
            // the block is shown. Otherwise the whole comment block is hidden, so a recycled row
            // does not show another product's comment.
            if (comment.getId() != null) {
                choicenessHotGoodsViewHolder.simpleStart.setLightNum(comment.getStar());
                choicenessHotGoodsViewHolder.commentTel.setText(comment.getMobile());
                choicenessHotGoodsViewHolder.comment_desc.setText(comment.getContent());
                choicenessHotGoodsViewHolder.conmment_container.setVisibility(View.VISIBLE);
            } else {
                choicenessHotGoodsViewHolder.conmment_container.setVisibility(View.GONE);
            }
            // The price text is the yuan sign followed by the value of getPlat_price, with no
            // further formatting.
            choicenessHotGoodsViewHolder.priceTextView.setText("￥" + hotGoods.getPlat_price());
            // Cleared on every bind because the holder is reused; without it, tags from earlier
            // products would pile up. An empty tag list hides the container; otherwise one
            // inflated text view per tag is added in list order.
            choicenessHotGoodsViewHolder.tag_container.removeAllViews();
            if (hotGoods.getRecommend_tags().size() == 0) {
                choicenessHotGoodsViewHolder.tag_container.setVisibility(View.GONE);
            } else {

                for (ChoicenessHotGoods.HotGoods.RecommendTagsEntity entity : hotGoods.getRecommend_tags()) {
                    String recommedTag = entity.getName();
                    TextView tagTV = (TextView) LayoutInflater.from(context).inflate(R.layout.x_item_choiceness_hot_goods_tag_tv, choicenessHotGoodsViewHolder.tag_container, false);
                    tagTV.setText(recommedTag);
                    choicenessHotGoodsViewHolder.tag_container.addView(tagTV);
                }
                choicenessHotGoodsViewHolder.tag_container.setVisibility(View.VISIBLE);

            }

            // Without a listener, the hot-goods card gets no touch handling and hotGoodsBuy is not
            // called.
            if (mChoinessOnlickEvent != null) {


                // A fresh detector is built on each bind so its single-tap callback reports the
                // product now bound to this row.
                final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        mChoinessOnlickEvent.hotGoodsClick(hotGoods);
                        return false;
                    }
                });

                choicenessHotGoodsViewHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning true claims every touch on the row, so the detector receives
                        // the full down-to-up sequence it needs to recognise a single tap.
                        gestureDetector.onTouchEvent(event);
                        return true;
                    }
                });


                mChoinessOnlickEvent.hotGoodsBuy(choicenessHotGoodsViewHolder.buyTextView, choicenessHotGoodsViewHolder.image, hotGoods);


            }

        } else if (holder instanceof ChoicenessHotSpecialViewHolder) {
            ChoicenessHotSpecialViewHolder choicenessHotSpecialViewHolder = (ChoicenessHotSpecialViewHolder) holder;
            ChoicenessHotSpecial choicenessHotSpecial = (ChoicenessHotSpecial) mChoicenessAllMoudule.get(position);
            choicenessHotSpecialViewHolder.mainTitleTV.setText(choicenessHotSpecial.getName());
            choicenessHotSpecialViewHolder.subTitleTV.setText(choicenessHotSpecial.getSub_title());
            // A new inner adapter is created on each bind, so the strip always shows this module's
            // items even when the holder last showed another module.
            ChoicenessHotSpecialAdapter choicenessHotSpecialAdapter = new ChoicenessHotSpecialAdapter(choicenessHotSpecial, context);
            choicenessHotSpecialViewHolder.hotSpecailRecyclerView.setAdapter(choicenessHotSpecialAdapter);
            scrollToRecordPosision(choicenessHotSpecial, choicenessHotSpecialViewHolder.hotSpecailRecyclerView);


        } else if (holder instanceof ChoicenessListsViewHolder) {
            final ChoicenessLists choicenessLists = (ChoicenessLists) mChoicenessAllMoudule.get(position);
            ChoicenessListsViewHolder choicenessListsViewHolder = (ChoicenessListsViewHolder) holder;
            ChoicenessLists.FineListModule fine_list_module = choicenessLists.getFine_list_module();
            // Concatenating with an empty string turns a null URL into the text null instead of
            // passing null to the loader.
            LoadUtil.loadeImage(context, choicenessListsViewHolder.imageView, "" + fine_list_module.getImage_url());
            ChoicenessListAdapter choicenessListAdapter = new ChoicenessListAdapter(choicenessLists, context);
            choicenessListsViewHolder.recyclerView.setAdapter(choicenessListAdapter);


            if (mChoinessOnlickEvent != null) {
                // Uses the same single-tap pattern as the hot-goods card, but only on the header
                // image, so swipes on the strip below do not reach this detector.
                final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        mChoinessOnlickEvent.choiceListHeaderImageClick(choicenessLists);
                        return false;
                    }
                });
                choicenessListsViewHolder.imageView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        detector.onTouchEvent(event);
                        return true;
                    }
                });
            }

            scrollToRecordPosision(choicenessLists, choicenessListsViewHolder.recyclerView);


        } else if (holder instanceof ChoicenessAllKindsViewHolder) {


            ChoicenessAllKindsViewHolder choicenessAllKindsViewHolder = (ChoicenessAllKindsViewHolder) holder;
            ChoicenessAllKinds choicenessAllKinds = (ChoicenessAllKinds) mChoicenessAllMoudule.get(position);
            choicenessAllKindsViewHolder.mainTitleTV.setText(choicenessAllKinds.getName());
            choicenessAllKindsViewHolder.subTitleTV.setText(choicenessAllKinds.getSub_title());
            // Sets a new grid adapter over the module's category list on each bind. Each cell
            // loads its image and name and gets a click listener that reads the callback at click
            // time.
            choicenessAllKindsViewHolder.myGridView.setAdapter(new CommonAdapter<ChoicenessAllKinds.Category>(context, choicenessAllKinds.getCategory_list(), R.layout.x_item_choiceness_all_kinds_inner) {
                @Override
                public void convert(ViewHolder helper, final ChoicenessAllKinds.Category item, int position) {
                    ImageView imageView = (ImageView) helper.getView(R.id.kind_image);
                    TextView kindTextView = (TextView) helper.getView(R.id.kind_text_view);

                    LoadUtil.loadeImage(ChoicenessAdapter.this.context, imageView, item.getImage_url());
                    kindTextView.setText(item.getName());

                    RelativeLayout relativeLayout = (RelativeLayout) helper.getConvertView();
                    // Gravity cycles by position modulo 3, placing cells of a three-column grid at
                    // the left, centre and right of their slot. For example, position 4 gives 4 %
                    // 3 = 1 and is centred horizontally.
                    int column = position % 3;
                    switch (column) {
                        case 0:
                            relativeLayout.setGravity(Gravity.LEFT);
                            break;
                        case 1:
                            relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                            break;
                        case 2:
                            relativeLayout.setGravity(Gravity.RIGHT);
                            break;
                    }
                    relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mChoinessOnlickEvent != null) {
                                mChoinessOnlickEvent.allKindsClick(item);
                            }
                        }
                    });

                }
            });

        } else if (holder instanceof SingleListViewHolder) {
            SingleListViewHolder singleListViewHolder = (SingleListViewHolder) holder;

            ChoicenessSingleBean singleModuleBean = (ChoicenessSingleBean) mChoicenessAllMoudule.get(position);
            singleListViewHolder.mainTitleTV.setText(singleModuleBean.getName());
            singleListViewHolder.subTitleTV.setText(singleModuleBean.getSub_title());
            List<ChoicenessSingleBean.Product> goodsList = singleModuleBean.getGoods_list();
            RecyclerView recyclerView = singleListViewHolder.recyclerView;
            // This strip keeps the adapter created in the holder's constructor and only swaps its
            // bean and product list, unlike the other strips, which build a new adapter per bind.
            SingleRecyclerViewAdapter singleRecyclerViewAdapter = (SingleRecyclerViewAdapter) recyclerView.getAdapter();
            singleRecyclerViewAdapter.setChoicenessSingleBean(singleModuleBean);
            singleRecyclerViewAdapter.setDatas(goodsList);

            scrollToRecordPosision(singleModuleBean, recyclerView);


        }
    }

    /**
     * Rebuilds the banner slider for the module at position: one image slide per banner entry,
     * each with its own click routing. It then enables cycling and shows the page indicator only
     * when there is more than one slide.
     */
    private void choicenessBannerSetting(RecyclerView.ViewHolder holder, int position) {
        ChoicenessBannerViewHolder bannerViewHolder = (ChoicenessBannerViewHolder) holder;
        // The holder may be recycled from an earlier bind, so old slides are removed before new
        // ones are added.
        bannerViewHolder.simpleSlider.removeAllSlider();



        ChoicenessBanner choicenessBanner = (ChoicenessBanner) mChoicenessAllMoudule.get(position);
        List<ChoicenessBanner.BannerEntry> bannerBeanList = choicenessBanner.getBanner_list();
        for (int i = 0; i < bannerBeanList.size(); i++) {
            final ChoicenessBanner.BannerEntry bannerBean = bannerBeanList.get(i);
            ImageSliderView sliderView = new ImageSliderView(holder.itemView.getContext());

            LoadUtil.loadeImage(holder.itemView.getContext(), sliderView.getImageView(),
                    bannerBean.getImage_url());
            sliderView.bundle(new Bundle());

            sliderView.setOnSliderClickListener(new OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {
                    // Only SOFT_TEXT and SALE_LIST entries trigger a callback; any other type
                    // value ignores the click.
                    int type = bannerBean.getType();
                    switch (type) {
                        case ChoicenessBanner.BannerEntry.SOFT_TEXT:
                            if (mChoinessOnlickEvent != null) {
                                mChoinessOnlickEvent.softArticleBanner(bannerBean);
                            }
                            break;
                        case ChoicenessBanner.BannerEntry.SALE_LIST:
                            if (mChoinessOnlickEvent != null) {
                                mChoinessOnlickEvent.saleListBanner(bannerBean);
                            }
                            break;
                    }
                }
            });

            bannerViewHolder.simpleSlider.addSlider(sliderView);
        }
        bannerViewHolder.simpleSlider.setCycling(true);
        bannerViewHolder.simpleSlider.setAutoCycling(true);
        bannerViewHolder.simpleSlider.setLeftCycle(true);
        // With zero or one slide there is nothing to page through, so the indicator is hidden; two
        // or more slides show it.
        if (bannerBeanList.size() <= 1) {
            bannerViewHolder.indicator.setVisibility(View.GONE);


        } else {
            bannerViewHolder.indicator.setVisibility(View.VISIBLE);


        }

    }

    @Override
    public int getItemCount() {
        return mChoicenessAllMoudule.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The module's own getType() is returned unchanged, so it is the value that
        // onCreateViewHolder switches on.
        ChoicenessType choicenessType = mChoicenessAllMoudule.get(position);
        return choicenessType.getType();
    }

    class ChoicenessBannerViewHolder extends RecyclerView.ViewHolder {

        SimpleSliderLayout simpleSlider;
        XCirclePageIndicator indicator;

        public ChoicenessBannerViewHolder(View itemView) {
            super(itemView);
            simpleSlider = (SimpleSliderLayout) itemView.findViewById(R.id.simple_slider);
            indicator = (XCirclePageIndicator) itemView.findViewById(R.id.indicator);
            // The cast holds because the view was inflated against the RecyclerView parent, which
            // gives it RecyclerView layout params, a MarginLayoutParams subclass.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // Height is seven fifteenths of the window width, with the multiply done before
            // integer division; a window 1080 pixels wide gives 1080 * 7 / 15 = 504 pixels.
            layoutParams.height = Util.getWindowWidth(context) * 7 / 15;
            itemView.setLayoutParams(layoutParams);
            // The slider's display and transition durations and its indicator are set once at
            // creation, and null clears any animation listener.
            simpleSlider.setSliderDuration(3000L);
            simpleSlider.setSliderTransformDuration(1000);
            simpleSlider.setAnimationListener(null);
            simpleSlider.setViewPagerIndicator(indicator);

        }
    }

    class ChoicenessPreSaleViewHolder extends RecyclerView.ViewHolder {

        TextView mainTitleTV;
        TextView subTitleTV;
        RecyclerView preSaleRecyclerView;

        public ChoicenessPreSaleViewHolder(View itemView) {
            super(itemView);
            mainTitleTV = (TextView) itemView.findViewById(R.id.chooiceness_main_tile_tv);
            subTitleTV = (TextView) itemView.findViewById(R.id.chooiceness_sub_tile_tv);
            preSaleRecyclerView = (RecyclerView) itemView.findViewById(R.id.presale_recyclerview);
            // The layout manager and spacing decoration are set once when the holder is created.
            // Adding the decoration in onBindViewHolder instead would stack another one on each
            // rebind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            HSpaceItemDecorOld hSpaceItemDecor = new HSpaceItemDecorOld();
            hSpaceItemDecor.setEdgeSpace((int) MyUtil.dpToPx(context, 10));
            hSpaceItemDecor.setBetweenSpace((int) MyUtil.dpToPx(context, 10));
            preSaleRecyclerView.addItemDecoration(hSpaceItemDecor);
            preSaleRecyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    class ChoicenessHotSpecialViewHolder extends RecyclerView.ViewHolder {

        TextView mainTitleTV;
        TextView subTitleTV;
        RecyclerView hotSpecailRecyclerView;

        public ChoicenessHotSpecialViewHolder(View itemView) {
            super(itemView);
            mainTitleTV = (TextView) itemView.findViewById(R.id.chooiceness_main_tile_tv);
            subTitleTV = (TextView) itemView.findViewById(R.id.chooiceness_sub_tile_tv);
            hotSpecailRecyclerView = (RecyclerView) itemView.findViewById(R.id.hot_recyclerview);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            HSpaceItemDecorOld hSpaceItemDecor = new HSpaceItemDecorOld();
            hSpaceItemDecor.setEdgeSpace((int) MyUtil.dpToPx(context, 12));
            hSpaceItemDecor.setBetweenSpace((int) MyUtil.dpToPx(context, 17));
            hotSpecailRecyclerView.addItemDecoration(hSpaceItemDecor);
            hotSpecailRecyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    class ChoicenessHotGoodsViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.module_title)
        TextView moduleTitle;
        @Bind(R.id.desc)
        TextView desc;
        @Bind(R.id.price_text_view)
        TextView priceTextView;
        @Bind(R.id.simple_start)
        SimpleStart simpleStart;
        @Bind(R.id.comment_desc)
        TextView comment_desc;
        @Bind(R.id.buy_text_view)
        TextView buyTextView;
        @Bind(R.id.tag_container)
        ViewGroup tag_container;
        @Bind(R.id.comment_tel)
        TextView commentTel;
        @Bind(R.id.conmment_container)
        ViewGroup conmment_container;


        public ChoicenessHotGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Util.setHeightWithScreenWith(image, 45, 75, context);

        }
    }

    class ChoicenessListsViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        RecyclerView recyclerView;

        public ChoicenessListsViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            Util.setHeightWithScreenWith(imageView, 7, 15, context);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.module_recyclerview);
            // All list-module strips draw from one recycled-view pool, so item views scrolled out
            // of one strip can be reused by another instead of each strip keeping its own cache.
            recyclerView.setRecycledViewPool(sharedPoolByListMoudel);

            HSpaceItemDecorOld spaceItemDecor = new HSpaceItemDecorOld();
            spaceItemDecor.setEdgeSpace(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.ten));
            spaceItemDecor.setBetweenSpace(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.ten));
            recyclerView.addItemDecoration(spaceItemDecor);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChoicenessAdapter.this.context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);

        }


    }

    class ChoicenessAllKindsViewHolder extends RecyclerView.ViewHolder {

        TextView mainTitleTV;
        TextView subTitleTV;
        MyGridView myGridView;

        public ChoicenessAllKindsViewHolder(View itemView) {
            super(itemView);
            mainTitleTV = (TextView) itemView.findViewById(R.id.chooiceness_main_tile_tv);
            subTitleTV = (TextView) itemView.findViewById(R.id.chooiceness_sub_tile_tv);
            myGridView = (MyGridView) itemView.findViewById(R.id.grid_view);
        }
    }

    /**
     * Lets callers outside the adapter test a holder's kind without naming the inner class.
     */
    public static boolean isInstanceOfHotGoodsViewHolder(Object o) {
        return o instanceof ChoicenessHotGoodsViewHolder;
    }

    /**
     * 滑动到指定的位置
     */
    private void scrollToRecordPosision(final ChoicenessPositionRecord module, RecyclerView recyclerView) {
        // Clearing first matters because holders are reused: a listener left from an earlier bind
        // would keep writing scroll positions into the previous module.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Positions are saved only when scrolling settles, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    module.setFirstPostion(firstPosition);
                    // The left edge of the first attached child is stored as the offset, usually
                    // zero or negative. If that child sat 40 pixels off screen, the value is -40,
                    // and restoring with that offset brings back the same partial view.
                    View firstChilde = recyclerView.getChildAt(0);
                    if (firstChilde != null) {
                        int firstChildeLeft = firstChilde.getLeft();
                        module.setFirstPostionLeft(firstChildeLeft);
                        Log.i("firstChildeLeft", firstChildeLeft + "");
                    }
                }
            }
        });

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Applies the saved first position and offset, so a strip coming back on screen resumes
        // where the user left it.
        linearLayoutManager.scrollToPositionWithOffset(module.getFirstPostion(), module.getFirstPostionLeft());

        // A reset request wins over the restore above: the strip jumps to the start, the record is
        // zeroed and the flag is cleared so later binds restore normally.
        if (module.isResetPostion()) {
            recyclerView.scrollToPosition(0);
            module.setFirstPostion(0);
            module.setFirstPostionLeft(0);
            module.setResetPostion(false);
        }

    }


    /**
     * Swaps in a new module list by reference and redraws every row; strips then restore whatever
     * positions the new modules carry.
     */
    public void setChoicenessAllMoudule(List<ChoicenessType> choicenessAllMoudule) {
        mChoicenessAllMoudule = choicenessAllMoudule;
        notifyDataSetChanged();
    }

    class SingleListViewHolder extends RecyclerView.ViewHolder {

        TextView mainTitleTV;
        TextView subTitleTV;
        RecyclerView recyclerView;

        public SingleListViewHolder(View itemView) {
            super(itemView);
            mainTitleTV = (TextView) itemView.findViewById(R.id.main_title);
            subTitleTV = (TextView) itemView.findViewById(R.id.sub_title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The adapter is made once here and updated in onBindViewHolder through getAdapter, so
            // this holder's RecyclerView always has a SingleRecyclerViewAdapter when bound.
            SingleRecyclerViewAdapter adapter = new SingleRecyclerViewAdapter();
            recyclerView.setAdapter(adapter);
            final HSpaceItemDecor itemDecor = new HSpaceItemDecor(itemView.getContext(), 10, 10, 10);
            recyclerView.addItemDecoration(itemDecor);

        }
    }


    /**
     * Pool shared by every list-module holder's inner RecyclerView. As an instance field
     * initializer it is ready before any holder is created, even though it is declared last.
     */
    RecyclerView.RecycledViewPool sharedPoolByListMoudel = new RecyclerView.RecycledViewPool();

}
