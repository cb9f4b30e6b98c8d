/*
 * Supplies the shared base for the app's fragments: on attach it stores the context, builds Utils,
 * Gson and SessionManager helpers, and takes the host activity as its FragmentInteraction
 * listener. Subclasses rely on these fields being set before their views are created.
 */
package com.calnevan.SmartAppLocker.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.calnevan.SmartAppLocker.utils.FragmentInteraction;
import com.calnevan.SmartAppLocker.utils.SessionManager;
import com.calnevan.SmartAppLocker.utils.Utils;

public class BaseFrgment extends Fragment
{
	public Context mContext;
	public Utils mUtils;
	public Gson mGson;
	public SessionManager mSessionManager;

	public FragmentInteraction mListener;
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		this.mContext=context;

		mUtils=new Utils(context);
		mGson=new Gson();
		mSessionManager=new SessionManager(context);
		// A host that does not implement FragmentInteraction fails at attach time with a
		// RuntimeException, so mListener is never left null after onAttach returns.
		if (context instanceof FragmentInteraction)
		{
			mListener = (FragmentInteraction) context;
		}
		else
		{
			throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
		}
	}
}
