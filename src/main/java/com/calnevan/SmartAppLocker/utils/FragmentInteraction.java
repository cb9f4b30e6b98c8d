/*
 * The single-method contract between pages and host. The Bundle keys are the page_flag and
 * flag_next string resources, read on both sides.
 */
package com.calnevan.SmartAppLocker.utils;

import android.os.Bundle;

/**
 * Callback that every host of a BaseFrgment implements. A page hands it a Bundle that says which
 * page asks and what it asks for, and the host decides which page to show.
 */
public interface FragmentInteraction
{
	void changeFragment(Bundle bundle);
}
