/*
 * Hosts the choiceness screen: it places one ChoicenessFragment in the content container and gives
 * it a ChoicenessViewmodel bound to this activity. A restored fragment is reused rather than
 * replaced.
 */
package com.melralin.healthexpress.reconsitution_mvvm.choiceness;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;

public class ChoicenessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choiceness);
        ChoicenessFragment choicenessFragment = findOrCreateFragment();
        ChoicenessViewmodel choicenessViewmodel = createViewModel();
        // A fresh view model is created on every onCreate and injected into the fragment,
        // including a fragment kept from before recreation, so the fragment always holds a model
        // tied to the current activity.
        choicenessFragment.setChoicenessViewmodel(choicenessViewmodel);
    }

    private ChoicenessFragment findOrCreateFragment() {
        ChoicenessFragment choicenessFragment = (ChoicenessFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_container);
        if (choicenessFragment == null) {
            choicenessFragment = ChoicenessFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), choicenessFragment, R.id.content_container);
        }
        return choicenessFragment;
    }

    private ChoicenessViewmodel createViewModel() {
        return new ChoicenessViewmodel(this);
    }
}
