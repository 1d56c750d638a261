/*
 * Wraps one hot-search bean for a tag view and passes a click on it, with the bean, to the
 * listener given by setEventInterface. Before a listener is set, clicks are ignored.
 */
package com.melralin.healthexpress.reconsitution_mvvm.searchProduct;

import com.melralin.healthexpress.reconsitution_mvvm.model.search.HotSearchBean;

public class SearchHotItemViewModel {
    public HotSearchBean hotSearchBean;
    public SearchHotItemViewModel(HotSearchBean hotSearchBean) {
        this.hotSearchBean = hotSearchBean;
    }

    private EventInterface mEventInterface;
    public void onItemClick(){
        if (mEventInterface!=null){
            mEventInterface.onItemClick(hotSearchBean);
        }
    }

    public interface EventInterface{
        void onItemClick(HotSearchBean hotSearchBean);
    }

    public void setEventInterface(EventInterface eventInterface){
        mEventInterface = eventInterface;
    }
}
