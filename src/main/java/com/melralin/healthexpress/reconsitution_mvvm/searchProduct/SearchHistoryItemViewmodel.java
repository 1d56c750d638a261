/*
 * Holds one search-history string for a list row and turns a row click or a delete click into a
 * listener call carrying that string. Both clicks are dropped until setEventInterface has been
 * called.
 */
package com.melralin.healthexpress.reconsitution_mvvm.searchProduct;

public class SearchHistoryItemViewmodel {
    private static final String TAG = "SearchHistoryItemViewmodel";
    public String text;

    /**
     * Changing the text after construction changes what later clicks pass to the listener.
     */
    public void setText(String text) {
        this.text = text;
    }

    public SearchHistoryItemViewmodel(String text) {
        this.text = text;
    }

    private EventInterface mEventInterface;

    public void onItemClick() {
        if (mEventInterface != null) {
            mEventInterface.onItemClick(text);
        }
    }
    public void onDeleteClick() {
        if (mEventInterface != null) {
            mEventInterface.onDeleteClick(text);
        }
    }
    public interface EventInterface {
        void onItemClick(String text);
        void onDeleteClick(String text);
    }

    public void setEventInterface(EventInterface eventInterface) {
        mEventInterface = eventInterface;
    }
}
