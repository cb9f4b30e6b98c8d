/*
 * Lets the user set a start and end time for each weekday and stores them as JSON through
 * SessionManager. After the view is bound, initComponents fills a horizontal day picker; picking a
 * day records it in mSelectedDay and loads that day's saved times, or the default strings, into
 * the two text views. Tapping either time row opens a 24-hour TimePickerDialog whose result
 * updates the text and calls saveDateSelection, which rewrites the stored JSON for the selected
 * day. The next button asks the host activity, through mListener, to move on.
 */
package com.calnevan.SmartAppLocker.fragment;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.calnevan.SmartAppLocker.R;
import com.calnevan.SmartAppLocker.model.WhenToWork;
import com.calnevan.SmartAppLocker.utils.HorizontalPickerViewFromLayout;

import java.lang.reflect.Type;
import java.util.Calendar;

public class PreferenceFragment2 extends BaseFrgment {


    @BindView(R.id.mHorizontalPickerView)
    HorizontalPickerViewFromLayout mHorizontalPickerView;

    @BindView(R.id.txt_start_time)
    TextView mTxtStartTime;

    @BindView(R.id.txt_end_time)
    TextView mTxtEndTime;

    private View rootView;
    /**
     * Gson needs this Type both to parse the stored string into a WhenToWork and to write it back
     * in the same shape.
     */
    private Type mWhenToWorkType= new TypeToken<WhenToWork>(){}.getType();
    /**
     * Null until the picker reports a day; while it is null, saveDateSelection stores nothing, so
     * a time picked before choosing a day only changes the text view.
     */
    private String mSelectedDay;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView=inflater.inflate(R.layout.fragment_preference_fragment2,container,false);
        ButterKnife.bind(this,rootView);
        initComponents();
        return rootView;
    }


    public void initComponents()
    {


        // Day labels come from string resources in Monday-to-Sunday order, and the switches below
        // match the trimmed label against "MON" through "SUN", so a label that trims to anything
        // else leaves the times unchanged and is never saved.
        String[] arrayData={mContext.getString(R.string.monday_short),mContext.getString(R.string.tuesday_short),mContext.getString(R.string.wednesday_short),mContext.getString(R.string.thursday_short)
        ,mContext.getString(R.string.friday_short),mContext.getString(R.string.saturday_short),mContext.getString(R.string.sunday_short)};
        mHorizontalPickerView.setData(arrayData);
        mHorizontalPickerView.setSelectListener(new HorizontalPickerViewFromLayout.SelectListener() {
            @Override
            public void currentItem(String item)
            {
                if(item !=null)
                {
                    mSelectedDay=item.trim();
                    // A stored value of "{}", compared case-insensitively, is treated as having
                    // nothing to show, and the text views keep whatever they held before.
                    String whenToWork = mSessionManager.getWhenToWork();
                    if (!whenToWork.equalsIgnoreCase("{}"))
                    {
                        WhenToWork workPreference = mGson.fromJson(whenToWork, mWhenToWorkType);
                        if (workPreference != null)
                        {
                            switch (mSelectedDay)
                            {
                                case "MON":
                                    // Each time falls back to its default resource string when the
                                    // saved value is null or empty; for example, with Tuesday
                                    // saved as "08:30" to an empty end, picking TUE shows 08:30
                                    // and the default end time.
                                    mTxtStartTime.setText(workPreference.getFromTimeMonday() !=null && !TextUtils.isEmpty(workPreference.getFromTimeMonday()) ? workPreference.getFromTimeMonday() : mContext.getString(R.string.default_start_time));
                                    mTxtEndTime.setText(workPreference.getToTimeMonday() !=null && !TextUtils.isEmpty(workPreference.getToTimeMonday()) ? workPreference.getToTimeMonday() : mContext.getString(R.string.default_end_time));
                                    break;
                                case "TUE":
                                    mTxtStartTime.setText(workPreference.getFromTimeTuesday() !=null && !TextUtils.isEmpty(workPreference.getFromTimeTuesday()) ? workPreference.getFromTimeTuesday() : mContext.getString(R.string.default_start_time));
                                    mTxtEndTime.setText(workPreference.getToTimeTuesday() !=null && !TextUtils.isEmpty(workPreference.getToTimeTuesday()) ? workPreference.getToTimeTuesday() : mContext.getString(R.string.default_end_time));
                                    break;
                                case "WED":
                                    mTxtStartTime.setText(workPreference.getFromTimeWednesday() !=null && !TextUtils.isEmpty(workPreference.getFromTimeWednesday()) ? workPreference.getFromTimeWednesday() : mContext.getString(R.string.default_start_time));
                                    mTxtEndTime.setText(workPreference.getToTimeWednesday() !=null && !TextUtils.isEmpty(workPreference.getToTimeWednesday()) ? workPreference.getToTimeWednesday() : mContext.getString(R.string.default_end_time));
                                    break;
                                case "THU":
                                    mTxtStartTime.setText(workPreference.getFromTimeThursday() !=null && !TextUtils.isEmpty(workPreference.getFromTimeThursday()) ? workPreference.getFromTimeThursday() : mContext.getString(R.string.default_start_time));
                                    mTxtEndTime.setText(workPreference.getToTimeThursday() !=null && !TextUtils.isEmpty(workPreference.getToTimeThursday()) ? workPreference.getToTimeThursday() : mContext.getString(R.string.default_end_time));
                                    break;
                                case "FRI":
                                    mTxtStartTime.setText(workPreference.getFromTimeFriday() !=null && !TextUtils.isEmpty(workPreference.getFromTimeFriday()) ? workPreference.getFromTimeFriday() : mContext.getString(R.string.default_start_time));
                                    mTxtEndTime.setText(workPreference.getToTimeFriday() !=null && !TextUtils.isEmpty(workPreference.getToTimeFriday()) ? workPreference.getToTimeFriday() : mContext.getString(R.string.default_end_time));
                                    break;
                                case "SAT":
                                    mTxtStartTime.setText(workPreference.getFromTimeSaturday() !=null && !TextUtils.isEmpty(workPreference.getFromTimeSaturday()) ? workPreference.getFromTimeSaturday() : mContext.getString(R.string.default_start_time));
                                    mTxtEndTime.setText(workPreference.getToTimeSaturday() !=null && !TextUtils.isEmpty(workPreference.getToTimeSaturday()) ? workPreference.getToTimeSaturday() : mContext.getString(R.string.default_end_time));
                                    break;
                                case "SUN":
                                    mTxtStartTime.setText(workPreference.getFromTimeSunday() !=null && !TextUtils.isEmpty(workPreference.getFromTimeSunday()) ? workPreference.getFromTimeSunday() : mContext.getString(R.string.default_start_time));
                                    mTxtEndTime.setText(workPreference.getToTimeSunday() !=null && !TextUtils.isEmpty(workPreference.getToTimeSunday()) ? workPreference.getToTimeSunday() : mContext.getString(R.string.default_end_time));
                                    break;
                            }
                        }
                    }

                }
            }
        });
    }


    /**
     * One handler serves all three bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.layout_select_start_time, R.id.layout_select_end_time, R.id.btn_next})
    public void OnClick(View v)
    {
        switch (v.getId())
        {
            case R.id.layout_select_start_time:

                // The dialog opens at the current hour and minute in 24-hour mode, not at the time
                // already shown in the text view.
                Calendar calendar1= Calendar.getInstance();
                TimePickerDialog timePickerDialog1 = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        // The text is the formatted hour and the formatted minute joined by a
                        // colon, and saveDateSelection reads it back from the view.
                        mTxtStartTime.setText(mUtils.formatSingleInt(hour).concat(":").concat(mUtils.formatSingleInt(minute)));
                        // Both current texts are saved together, so changing only the start time
                        // also stores whatever end time the view shows, default included.
                        saveDateSelection(mSelectedDay);

                    }
                },calendar1.get(Calendar.HOUR_OF_DAY),calendar1.get(Calendar.MINUTE),true);
                timePickerDialog1.setTitle("Select Start Time");
                timePickerDialog1.show();
                break;
            case R.id.layout_select_end_time:

                Calendar calendar2= Calendar.getInstance();
                TimePickerDialog timePickerDialog2 = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        mTxtEndTime.setText(mUtils.formatSingleInt(hour).concat(":").concat(mUtils.formatSingleInt(minute)));
                        saveDateSelection(mSelectedDay);

                    }
                },calendar2.get(Calendar.HOUR_OF_DAY),calendar2.get(Calendar.MINUTE),true);
                timePickerDialog2.setTitle("Select End Time");
                timePickerDialog2.show();

                break;
            case R.id.btn_next:
                // The host receives this fragment's simple class name under page_flag and true
                // under flag_next, and decides from them which fragment comes next.
                Bundle bundle=new Bundle();
                bundle.putString(mContext.getString(R.string.page_flag),PreferenceFragment2.class.getSimpleName());
                bundle.putBoolean(mContext.getString(R.string.flag_next),true);
                mListener.changeFragment(bundle);
                break;
        }
    }

    /**
     * Reads both text views and the stored JSON, marks the given day as on, overwrites that day's
     * from and to times, then writes the whole object back; other days keep their stored values.
     */
    private void saveDateSelection(String day) {
        if(day !=null) {
            String start_time = mTxtStartTime.getText().toString();
            String end_time = mTxtEndTime.getText().toString();
            String whenToWork = mSessionManager.getWhenToWork();
            WhenToWork workPreference = mGson.fromJson(whenToWork, mWhenToWorkType);


            // A day string outside MON to SUN matches no case, and the parsed object is written
            // back unchanged.
            switch (day) {
                case "MON":
                    workPreference.setOnMonday(true);
                    workPreference.setFromTimeMonday(start_time);
                    workPreference.setToTimeMonday(end_time);
                    break;
                case "TUE":
                    workPreference.setOnTuesday(true);
                    workPreference.setFromTimeTuesday(start_time);
                    workPreference.setToTimeTuesday(end_time);
                    break;
                case "WED":
                    workPreference.setOnWednesday(true);
                    workPreference.setFromTimeWednesday(start_time);
                    workPreference.setToTimeWednesday(end_time);
                    break;
                case "THU":
                    workPreference.setOnThursday(true);
                    workPreference.setFromTimeThursday(start_time);
                    workPreference.setToTimeThursday(end_time);
                    break;
                case "FRI":
                    workPreference.setOnFriday(true);
                    workPreference.setFromTimeFriday(start_time);
                    workPreference.setToTimeFriday(end_time);
                    break;
                case "SAT":
                    workPreference.setOnSaturday(true);
                    workPreference.setFromTimeSaturday(start_time);
                    workPreference.setToTimeSaturday(end_time);
                    break;
                case "SUN":
                    workPreference.setOnSunday(true);
                    workPreference.setFromTimeSunday(start_time);
                    workPreference.setToTimeSunday(end_time);
                    break;
            }

            // Serialised with the same Type it was parsed with, so the next read in the picker
            // listener gets the same shape back.
            String workPreferenceJson = mGson.toJson(workPreference, mWhenToWorkType);
            mSessionManager.setWhenToWork(workPreferenceJson);
        }

    }
    /**
     * This and the following lifecycle overrides only call the superclass and add no behaviour.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }


}
