/*
 * Builds each pager page as a fragment that keeps its position in its arguments and, when its view
 * is created, asks the hosting activity's two builders for the matching page.
 */
package mivolia.rma;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;

/**
 * Fragment holding a view page. Will fill itself with the appropriate view page depending
 * on the received position.
 */
public class PageFragment extends SherlockFragment {
    static PageFragment newInstance(int position) {
        PageFragment pageFragment = new PageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelaxMelodiesActivity activity = (RelaxMelodiesActivity) getActivity();
        SoundGridBuilder soundsAdapter = activity.getSoundsAdapter();
        BinauralPageBuilder binauralAdapter = activity.getBinauralAdapter();

        int position = this.getArguments().getInt("position", 0);

        // Positions below the binaural page count become binaural pages, and the rest are shifted
        // down; with 2 binaural pages, position 3 becomes sound page 1.
        return position < binauralAdapter.getPageCount() ?
            binauralAdapter.getPage(position) :
            soundsAdapter.getPage(position - binauralAdapter.getPageCount());
    }
}
