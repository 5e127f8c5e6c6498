package p.a;

import androidx.activity.OnBackPressedDispatcher;

import p.o.h;

/**
 * Gives access to an OnBackPressedDispatcher.
 */
public interface c extends h {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
