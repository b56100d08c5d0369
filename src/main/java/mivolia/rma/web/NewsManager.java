/*
 * Owns the news feed: its URL, a private preferences file holding the last seen id, and the
 * current background fetch. refreshNews replaces the fetch task. getNewsList waits on that task,
 * so refreshNews must run once before getNewsList or fetchTask is still null. NewsFetchTask calls
 * parseNews on its worker thread and raises newCount, which readers see through getNewCount.
 */
package mivolia.rma.web;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import mivolia.rma.RelaxMelodiesApp;
import mivolia.rma.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NewsManager {
    
    final SharedPreferences prefs;
    
    private final String newsUrl;
    private NewsFetchTask fetchTask;
    
    private boolean loadFailed;
    
    int newCount;
    
    public NewsManager(Context context) {
        RelaxMelodiesApp app = (RelaxMelodiesApp)context.getApplicationContext();
        String xmlPath = app.getString(ResourceIds.web_link_news_xml);
        // The market name fills the format arguments of the resource string.
        this.newsUrl = String.format(xmlPath, app.getMarketName());
        this.prefs = context.getSharedPreferences("mivolia.rma.news", Context.MODE_PRIVATE);
    }
    
    final List parseNews() {
        List<NewsItem> result = null;
        
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // Parsing by URI downloads the document, so this must run off the main thread.
            Document doc = dBuilder.parse(newsUrl);
            
            // Matches "news" elements at any depth below the root, in document order.
            NodeList nList = doc.getDocumentElement().getElementsByTagName("news");
            
            result = new ArrayList<NewsItem>();
            
            for (int temp = 0; temp < nList.getLength(); temp++) {
                Node nNode = nList.item(temp);
                result.add(new NewsItem(nNode));
            }
            
            this.loadFailed = false;
            
        } catch (Exception e) {
            Log.e("NewsManager", "Can't get news list", e);
            this.loadFailed = true;
            result = null;
        }
        
        return result;
    }
    
    public int getNewCount() {
        return this.newCount;
    }
    
    public void resetNewCount() {
        this.newCount = 0;
    }
    
    public List<Map> getNewsList() {
        // After a failed load, a fresh task is started and waited on, giving one retry per call.
        if (loadFailed) {
            refreshNews();
        }
        List<Map> result = null;
        try {
            result = fetchTask.get();
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
            Log.e("NewsManager", "ExecutionException while getting list of news from task.", e);
            throw new RuntimeException(e);
        }
        return result;
    }
    
    public void refreshNews() {
        if (fetchTask != null) {
            // Interrupts any running fetch before replacing it.
            fetchTask.cancel(true);
        }
        fetchTask = new NewsFetchTask(this);
        fetchTask.execute();
    }
    
}
