package com.fenvivio.architecturetest;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens; a FragmentActivity so that pagers of fragments can be handed it.
 */
public class BaseActivity extends FragmentActivity {
}
