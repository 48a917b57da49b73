package com.cytaria.tframework.tinterface;

import com.cytaria.tframework.fragment.BackHandledFragment;

/**
 * Implemented by an activity that lets its selected fragment handle Back first.
 */
public interface BackHandledInterface {

	public abstract void setSelectedFragment(BackHandledFragment selectedFragment);
}
