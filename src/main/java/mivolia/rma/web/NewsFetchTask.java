/*
 * Downloads news in the background through the manager and counts the items newer than the last id
 * seen. It counts from the top of the list until it meets the stored id. Then it saves the first
 * item's id as the new marker.
 */
package mivolia.rma.web;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.util.List;
import java.util.Map;

class NewsFetchTask
    extends AsyncTask<Void, Void, List> {
    
    final NewsManager manager;
    
    NewsFetchTask(NewsManager manager) {
        this.manager = manager;
    }
    
    protected List loadNews(Void... params) {
        List result = manager.parseNews();
        if (result != null) {
            // A missing key reads as 0.
            int lastSeen = manager.prefs.getInt("last_id",  0);
            
            Integer topId = null;
            for (Object o : result) {
                Map node = (Map)o;
                int id = Integer.parseInt(node.get("id").toString());
                if (topId == null) {
                    topId = id;
                }
                // Example: stored id 5 and ids 8, 7, 5, 4 add 2 to newCount and store 8. An id
                // that is never matched counts every item.
                if (id == lastSeen) {
                    // everything's been seen up there
                    break;
                } else {
                    manager.newCount++;
                }
            }
            // An empty list leaves the stored marker unchanged.
            if (topId != null) {
                SharedPreferences.Editor editor = manager.prefs.edit();
                editor.putInt("last_id", topId);
                editor.commit();
            }
        }
        return result;
    }
    
    @Override
    protected List doInBackground(Void... params) {
        return loadNews(params);
    }
    
}
