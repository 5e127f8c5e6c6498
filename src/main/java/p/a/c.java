package p.a;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

/**
 * Gives access to an OnBackPressedDispatcher.
 */
public interface c extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
