/*
 * Builds the news list adapter on a worker thread and installs it on the activity on the main
 * thread. It gets the app's NewsManager, zeroes its unseen count and waits for the fetched list.
 * It falls back to a single-message adapter when either the manager or the list is null.
 */
package mivolia.rma.web;

import android.os.AsyncTask;
import android.widget.BaseAdapter;

import mivolia.rma.RelaxMelodiesApp;
import mivolia.rma.ResourceIds;

import java.util.List;
import java.util.Map;

class NewsAdapterTask
    extends AsyncTask<Void, Void, BaseAdapter> {
    
    final NewsActivity activity;
    
    NewsAdapterTask(NewsActivity activity) {
        this.activity = activity;
    }
    
    protected BaseAdapter buildAdapter(Void... params) {
        BaseAdapter result;
        RelaxMelodiesApp app = (RelaxMelodiesApp)activity.getApplicationContext();
        NewsManager manager = app.getWebManager();
        if (manager == null) {
            result = activity.createAdapter(activity.getString(ResourceIds.news_activity_error_fetching_newsmanager));
        } else {
            // Zeroes the unseen-item counter that NewsFetchTask raises, since the list is about to
            // be shown.
            manager.resetNewCount();
            // Blocks until the manager's fetch task finishes, which is why this only runs from
            // doInBackground.
            List<Map> newsList = manager.getNewsList();
            if (newsList == null) {
                result = activity.createAdapter(activity.getString(ResourceIds.news_activity_error_fetching_news));
            } else {
                result = new NewsListAdapter(activity, newsList, app.getLruCache());
            }
        }
        return result;
    }
    
    protected void displayAdapter(BaseAdapter result) {
        activity.setListAdapter(result);
    }
    
    @Override
    protected BaseAdapter doInBackground(Void... params) {
        return buildAdapter(params);
    }
    
    /**
     * AsyncTask calls this on the main thread, so touching the activity's list view is allowed
     * here.
     */
    @Override
    protected void onPostExecute(BaseAdapter result) {
        displayAdapter(result);
    }
    
}
