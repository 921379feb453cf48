package bm.fenghuo.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * First tab of SearchActivity, added under the tag "FIND". It has no view of its own.
 */
public class SearchFragment extends Fragment {
}
