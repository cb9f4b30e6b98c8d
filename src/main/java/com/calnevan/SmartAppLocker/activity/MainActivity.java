/*
 * Acts as the FragmentInteraction callback for its pages. Each page's Bundle names the page by its
 * simple class name and sets the next flag, and changeFragment maps that pair to a page to show or
 * to finish().
 */
package com.calnevan.SmartAppLocker.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calnevan.SmartAppLocker.R;
import com.calnevan.SmartAppLocker.fragment.PreferenceFragment1;
import com.calnevan.SmartAppLocker.fragment.PreferenceFragment2;
import com.calnevan.SmartAppLocker.utils.FragmentInteraction;

/**
 * Launcher activity. It hosts the preference pages, one at a time, and moves between them when a
 * page asks for the next one.
 */
public class MainActivity extends FragmentActivity implements FragmentInteraction
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// With a saved state, the fragment manager already brings back the page that was shown,
		// and showFragment uses replace, so adding the first page here would throw that page away.
		if (savedInstanceState == null)
		{
			showFragment(new PreferenceFragment1());
		}
	}

	@Override
	public void changeFragment(Bundle bundle)
	{
		String page = bundle.getString(getString(R.string.page_flag));
		// A Bundle without the next flag, or naming an unknown page, changes nothing.
		if (bundle.getBoolean(getString(R.string.flag_next)))
		{
			if (PreferenceFragment1.class.getSimpleName().equals(page))
			{
				showFragment(new PreferenceFragment2());
			}
			else if (PreferenceFragment2.class.getSimpleName().equals(page))
			{
				// The second page is the last one: the preferences flow ends here.
				finish();
			}
		}
	}

	private void showFragment(Fragment fragment)
	{
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
	}
}
