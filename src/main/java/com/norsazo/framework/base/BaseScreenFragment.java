package com.norsazo.framework.base;

import androidx.fragment.app.Fragment;

/**
 * Plain fragment base with no behaviour of its own.
 */
public class BaseScreenFragment extends Fragment {
}
