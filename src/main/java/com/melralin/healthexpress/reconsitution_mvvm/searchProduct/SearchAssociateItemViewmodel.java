/*
 * Wraps one search-suggestion bean for a list row and passes a click on that row, with the bean,
 * to a listener set from outside. A click before setEventInterface is called does nothing. The
 * bean field is public so code binding the row can read it directly.
 */
package com.melralin.healthexpress.reconsitution_mvvm.searchProduct;

import android.view.View;

import com.melralin.healthexpress.reconsitution_mvvm.model.search.AssociationMessageBean;

public class SearchAssociateItemViewmodel {
    private static final String TAG = "SearchAssociateItemViewmodel";
    public AssociationMessageBean associationMessageBean;


    public SearchAssociateItemViewmodel(AssociationMessageBean associationMessageBean) {
        this.associationMessageBean = associationMessageBean;
    }

    private EventInterface mEventInterface;
    /**
     * The View argument is unused; only the stored bean is handed to the listener.
     */
    public void onItemClick(View view) {
        if (mEventInterface != null) {
            mEventInterface.onItemClick(associationMessageBean);
        }
    }
    public interface EventInterface {
        void onItemClick(AssociationMessageBean associationMessageBean);
    }

    public void setEventInterface(EventInterface eventInterface) {
        mEventInterface = eventInterface;
    }
}
