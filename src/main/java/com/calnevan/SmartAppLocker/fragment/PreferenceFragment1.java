/*
 * Inflates its layout, binds the days toggle and the next button through ButterKnife, and on a
 * next tap sends its host a Bundle naming this page and setting the next flag. mContext and
 * mListener come from BaseFrgment, and the host answers by showing the second page.
 */
package com.calnevan.SmartAppLocker.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnevan.SmartAppLocker.R;

/**
 * First preference page: the days toggle and the next button.
 */
public class PreferenceFragment1 extends BaseFrgment {

    @BindView(R.id.toggle_days)
    ToggleButton toggleButtonDays;

    private View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView=inflater.inflate(R.layout.fragment_preference_fragment1,container,false);
        // Binding must follow inflation because it looks up toggle_days and btn_next inside
        // rootView; the click handler is only wired once this has run.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @OnClick(R.id.btn_next)
    public void onClick(View v)
    {
        Bundle bundle=new Bundle();
        // This tells the host which page raised the request. The host decides what page comes next.
        bundle.putString(mContext.getString(R.string.page_flag),PreferenceFragment1.class.getSimpleName());
        bundle.putBoolean(mContext.getString(R.string.flag_next),true);
        mListener.changeFragment(bundle);
    }
}
